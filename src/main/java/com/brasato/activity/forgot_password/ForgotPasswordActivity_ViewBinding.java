/*
 * ButterKnife binding for ForgotPasswordActivity. The constructor looks up each bound view by id
 * under the source view and assigns it to the activity's package-visible field. It also routes
 * submit button clicks through a debouncing listener to onSubmitClick. unbind nulls those fields
 * and detaches the listener.
 */
package com.brasato.activity.forgot_password;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomButton;
import com.brasato.custom_views.CustomEditText;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    private View submitBtnView;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        // The decor view is used as the lookup root, so this only works after setContentView has
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type.
        target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_Et, "field 'emailEt'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.submit_Btn, "field 'submit_Btn' and method 'onSubmitClick'");
        target.submit_Btn = Utils.castView(view, R.id.submit_Btn, "field 'submit_Btn'", CustomButton.class);
        // Kept so that unbind can remove the click listener later.
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitClick();
            }
        });
        target.scrollParentLayout = Utils.findRequiredViewAsType(source, R.id.scroll_Parent_Layout, "field 'scrollParentLayout'", NestedScrollView.class);
        target.relativeMain = Utils.findRequiredViewAsType(source, R.id.relative_Main, "field 'relativeMain'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEt = null;
        target.submit_Btn = null;
        target.scrollParentLayout = null;
        target.relativeMain = null;

        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
