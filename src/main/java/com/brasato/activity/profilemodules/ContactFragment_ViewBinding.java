/*
 * Looks up the contact screen's list, empty-state text, refer button and a second layout under a
 * root view that the caller supplies, and stores them in the fragment's fields. Each id must be
 * present with the stated view type, or the lookup throws an exception that names the field.
 * unbind sets all four fields back to null.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataFoundTv = Utils.findRequiredViewAsType(source, R.id.no_data_found_tv, "field 'noDataFoundTv'", CustomTextView.class);
    target.referButton = Utils.findRequiredViewAsType(source, R.id.refer_button, "field 'referButton'", RelativeLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rel1, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // Only one unbind is allowed; the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noDataFoundTv = null;
    target.referButton = null;
    target.relativeLayout = null;
  }
}
