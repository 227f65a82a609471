/*
 * Fills the product name, price and image fields of an AgencyProductAdapter row holder from the
 * row view, taking the image from the view whose id is iv_agency. Each lookup must find that id
 * with the expected type. unbind clears the three fields and throws on a second call.
 */
package com.brasato.activity.programdetails.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AgencyProductAdapter$MyHolder_ViewBinding implements Unbinder {
  private AgencyProductAdapter.MyHolder target;

  public AgencyProductAdapter$MyHolder_ViewBinding(AgencyProductAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", CustomTextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", CustomTextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_agency, "field 'ivProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    AgencyProductAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductPrice = null;
    target.ivProduct = null;
  }
}
