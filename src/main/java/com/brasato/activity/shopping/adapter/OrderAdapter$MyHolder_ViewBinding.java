/*
 * Fills the eight view fields of an OrderAdapter.MyHolder from the views of one order row and
 * clears them again on unbind. The constructor takes the row's root view as source and looks up
 * each id inside it, casting each result to ImageView or CustomTextView. No click listeners are
 * attached.
 */
package com.brasato.activity.shopping.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class OrderAdapter$MyHolder_ViewBinding implements Unbinder {
  private OrderAdapter.MyHolder target;

  /**
   * Each lookup is required, so a row layout missing one of these ids makes the bind fail instead
   * of leaving a field null.
   */
  public OrderAdapter$MyHolder_ViewBinding(OrderAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwner'", CustomTextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", CustomTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomTextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", CustomTextView.class);
    target.tvColour = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColour'", CustomTextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", CustomTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAddress'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.MyHolder target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvOwner = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvSize = null;
    target.tvColour = null;
    target.tvQty = null;
    target.tvAddress = null;
  }
}
