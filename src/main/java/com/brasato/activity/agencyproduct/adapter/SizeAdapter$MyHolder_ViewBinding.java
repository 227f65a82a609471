/*
 * Binds the size text view of a size row into the holder's tvSize field and nulls that field again
 * on unbind.
 */
package com.brasato.activity.agencyproduct.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class SizeAdapter$MyHolder_ViewBinding implements Unbinder {
  private SizeAdapter.MyHolder target;

  public SizeAdapter$MyHolder_ViewBinding(SizeAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    SizeAdapter.MyHolder target = this.target;
    // Unbind may run only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSize = null;
  }
}
