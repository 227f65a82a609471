/*
 * Binds a ProductSizeAdapter.MyHolder to its item view: the constructor looks up the required
 * tv_size text view and stores it in tvSize, and unbind clears that field.
 */
package com.brasato.activity.productdetail.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ProductSizeAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProductSizeAdapter.MyHolder target;

  @UiThread
  public ProductSizeAdapter$MyHolder_ViewBinding(ProductSizeAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSizeAdapter.MyHolder target = this.target;
    // Unbinding twice throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSize = null;
  }
}
