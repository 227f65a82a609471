/*
 * Finds a product row's size list, name, price and image views by id in the given root and assigns
 * them to the holder. Unbind nulls the same four fields and detaches the target.
 */
package com.brasato.activity.agencyproduct.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ProductListAdapter$MyHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.MyHolder target;

  public ProductListAdapter$MyHolder_ViewBinding(ProductListAdapter.MyHolder target, View source) {
    this.target = target;

    // Any of these lookups fails if its id is missing from the row layout or if the view has
    // another type.
    target.rvSize = Utils.findRequiredViewAsType(source, R.id.rv_size, "field 'rvSize'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvName'", CustomTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvPrice'", CustomTextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.MyHolder target = this.target;
    // Calling unbind twice throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSize = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ivImage = null;
  }
}
