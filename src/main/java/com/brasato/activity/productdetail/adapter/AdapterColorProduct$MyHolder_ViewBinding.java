/*
 * Wires an AdapterColorProduct.MyHolder to its item view: the constructor finds the required text
 * view and stores it in the holder, and unbind drops that reference.
 */
package com.brasato.activity.productdetail.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterColorProduct$MyHolder_ViewBinding implements Unbinder {
  private AdapterColorProduct.MyHolder target;

  @UiThread
  public AdapterColorProduct$MyHolder_ViewBinding(AdapterColorProduct.MyHolder target, View source) {
    this.target = target;

    // The color holder reuses the tv_size id from the size layout; findRequiredViewAsType throws
    // if the view is absent or is not a CustomTextView.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvColor'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterColorProduct.MyHolder target = this.target;
    // A second unbind call throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
  }
}
