/*
 * Looks up SetPasswordActivity's two password fields and root layout under a given root view, and
 * attaches a debounced click to save_tv. Only the click view is kept here, because the activity
 * has no field for it and unbind() must still detach its listener.
 */
package com.brasato.activity.set_password;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;

/**
 * Binds the two password fields and the snackbar root, and wires save_tv to onSaveClick.
 * unbind() clears them and may run only once.
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View saveTvView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Uses the window's decor view as the root, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", CustomEditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", CustomEditText.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // save_tv is bound for its click alone. The description string names the method, so a missing
    // view reports which binding failed.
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
    SetPasswordActivity target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;
    target.edtConfirmPassword = null;
    target.rlMain = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
