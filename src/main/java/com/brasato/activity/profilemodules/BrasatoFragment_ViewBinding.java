/*
 * Connects a BrasatoFragment's list and no-data text fields to views inside the given layout root,
 * and detaches them again; unbind may run only once, as a second call throws.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class BrasatoFragment_ViewBinding implements Unbinder {
  private BrasatoFragment target;

  public BrasatoFragment_ViewBinding(BrasatoFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the named class, so the
    // layout must hold both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.no_data_found_tv, "field 'tvNoData'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BrasatoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoData = null;
  }
}
