/*
 * Connects an EditProfileActivity to its layout by storing the tab layout and parent layout found
 * under a root view. Debounced clicks on the back view go to onBackBtnCLick. unbind nulls those
 * fields and removes the listener, and it throws if called twice.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brasato.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View backBtnView;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
        target.profile_tab = Utils.findRequiredViewAsType(source, R.id.profile_tab, "field 'profile_tab'", TabLayout.class);
        target.parent_rl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parent_rl'", RelativeLayout.class);
    // back_iv is bound only for its click handler, so the activity has no field for it and unbind
    // clears only the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackBtnCLick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnCLick();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.profile_tab = null;
        target.parent_rl = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
