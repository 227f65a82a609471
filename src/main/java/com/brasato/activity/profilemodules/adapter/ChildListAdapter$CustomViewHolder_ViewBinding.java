/*
 * Binds the single text view of a child row to its holder field and fails at once if the id is
 * absent or not a TextView. Unbinding nulls that field.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class ChildListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ChildListAdapter.CustomViewHolder target;

  public ChildListAdapter$CustomViewHolder_ViewBinding(ChildListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.tv_spinner_item = Utils.findRequiredViewAsType(source, R.id.tv_spinner_item, "field 'tv_spinner_item'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildListAdapter.CustomViewHolder target = this.target;
    // Unbinding twice throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spinner_item = null;
  }
}
