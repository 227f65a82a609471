/*
 * Fills ChangePasswordActivity's three password fields and root layout from the view tree, and
 * routes debounced clicks on back_iv and save_tv. The two click views are kept in this class's
 * fields because the activity holds no field for them. That way unbind() can still detach their
 * listeners.
 */
package com.brasato.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;

/**
 * Binds the three password fields and the snackbar root, and wires back_iv and save_tv to their
 * handlers. unbind() clears them and may run only once.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View backIvView;
  private View saveTvView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Lookups run under the decor view, so the activity's layout must be set before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", CustomEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", CustomEditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", CustomEditText.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // One local view variable is reused for every click target, so its value is copied into
    // backIvView before it is reassigned for save_tv.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backIvView = view;
    // Debounced, so a fast second tap on back does not call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onSaveClick'");
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A null target shows bindings were already cleared, and a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldPassword = null;
    target.edtPassword = null;
    target.edtConfirmPassword = null;
    target.rlMain = null;

    // Each listener captured target, so removing them ends the views' hold on the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
