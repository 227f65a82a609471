/*
 * Binds the one text view of a school list row, found by the id tv_spinner_item, into the holder's
 * tvSpinnerItem field. unbind clears it once and throws if it is called again.
 */
package com.brasato.activity.signupmodule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class SchoolListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SchoolListAdapter.CustomViewHolder target;

  public SchoolListAdapter$CustomViewHolder_ViewBinding(SchoolListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.tvSpinnerItem = Utils.findRequiredViewAsType(source, R.id.tv_spinner_item, "field 'tvSpinnerItem'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    SchoolListAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpinnerItem = null;
  }
}
