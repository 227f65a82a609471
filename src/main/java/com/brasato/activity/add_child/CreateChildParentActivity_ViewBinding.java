/*
 * Looks up the create-child-parent screen's views in a root view and stores them in the activity's
 * fields. It also attaches click handlers to four of those views, forwarding each click to an
 * activity method. Every lookup is required, so a missing id or a view of the wrong class throws
 * while the binding is being built. unbind reverses both steps: it nulls the activity's view
 * fields and removes the four listeners, and it can run only once per binding.
 */
package com.brasato.activity.add_child;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class CreateChildParentActivity_ViewBinding implements Unbinder {
    private CreateChildParentActivity target;

    /**
     * These four clickable views are kept here so unbind can still reach them and detach their
     * listeners after the activity's own fields have been nulled.
     */
    private View viewSaveTv;

    private View viewUserImageIv;

    private View viewDobLinear;

    private View viewGenderLinear;

    /**
     * Searches from the window's decor view, so any view anywhere in the activity's window can be
     * matched by id.
     */
    public CreateChildParentActivity_ViewBinding(CreateChildParentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateChildParentActivity_ViewBinding(final CreateChildParentActivity target, View source) {
        this.target = target;

        View view;
        target.tvDob = Utils.findRequiredViewAsType(source, R.id.dob_tv, "field 'tvDob'", CustomTextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'tvGender'", CustomTextView.class);
        // One lookup feeds both the field and the listener; the description names both so the
        // exception message says which binding failed if save_tv is absent.
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'tvSave' and method 'onSaveBtnClick'");
        target.tvSave = Utils.castView(view, R.id.save_tv, "field 'tvSave'", CustomTextView.class);
        viewSaveTv = view;
        // ButterKnife's debouncing listener drops a second click that arrives before its re-enable
        // runs, so a quick double tap does not call onSaveBtnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveBtnClick();
            }
        });
        target.tvHeading = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'tvHeading'", CustomTextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.quest_tv, "field 'tvQuestion'", CustomTextView.class);
        target.edtFname = Utils.findRequiredViewAsType(source, R.id.fname_et, "field 'edtFname'", CustomEditText.class);
        target.edtLname = Utils.findRequiredViewAsType(source, R.id.lname_et, "field 'edtLname'", CustomEditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'edtEmail'", CustomEditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'edtPhone'", CustomEditText.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'rlMain'", RelativeLayout.class);
        // Like save_tv, this view is bound to a field and also given a click handler; the view is
        // kept in viewUserImageIv for unbind.
        view = Utils.findRequiredView(source, R.id.user_image_iv, "field 'ivUserImage' and method 'selectUserImage'");
        target.ivUserImage = Utils.castView(view, R.id.user_image_iv, "field 'ivUserImage'", ImageView.class);
        viewUserImageIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectUserImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.dob_linear, "field 'llDob' and method 'onDobClick'");
        target.llDob = Utils.castView(view, R.id.dob_linear, "field 'llDob'", LinearLayout.class);
        viewDobLinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDobClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.gender_linear, "field 'llGender' and method 'onGenderClick'");
        target.llGender = Utils.castView(view, R.id.gender_linear, "field 'llGender'", LinearLayout.class);
        viewGenderLinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGenderClick();
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", CustomTextView.class);
        target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'countryCodePicker'", CountryCodePicker.class);
    }

    @Override
    public void unbind() {
        CreateChildParentActivity target = this.target;
        // Clearing this.target before the rest of the work makes any second unbind fail here,
        // rather than dereferencing views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDob = null;
        target.tvGender = null;
        target.tvSave = null;
        target.tvHeading = null;
        target.tvQuestion = null;
        target.edtFname = null;
        target.edtLname = null;
        target.edtEmail = null;
        target.edtPhone = null;
        target.rlMain = null;
        target.ivUserImage = null;
        target.llDob = null;
        target.llGender = null;
        target.scrollView = null;
        target.tittle = null;
        target.countryCodePicker = null;

        // The anonymous listeners capture the final target parameter, so removing them stops these
        // views from keeping the activity referenced after unbind.
        viewSaveTv.setOnClickListener(null);
        viewSaveTv = null;
        viewUserImageIv.setOnClickListener(null);
        viewUserImageIv = null;
        viewDobLinear.setOnClickListener(null);
        viewDobLinear = null;
        viewGenderLinear.setOnClickListener(null);
        viewGenderLinear = null;
    }
}
