/*
 * Looks up the five views of one card row by id and stores them in a MyHolder, then clears those
 * fields on unbind. Each lookup fails at once if the view is missing from the row or has another
 * type, and unbinding twice throws.
 */
package com.brasato.activity.cardlist.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class CardListingAdapter$MyHolder_ViewBinding implements Unbinder {
  private CardListingAdapter.MyHolder target;

  public CardListingAdapter$MyHolder_ViewBinding(CardListingAdapter.MyHolder target, View source) {
    this.target = target;

    // The row's own view is the search root, so each id must exist in the inflated item layout.
    target.tvCardBrand = Utils.findRequiredViewAsType(source, R.id.card_brand_tv, "field 'tvCardBrand'", CustomTextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.card_number_tv, "field 'tvCardNum'", CustomTextView.class);
    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.card_holder_name_tv, "field 'tvCardHolderName'", CustomTextView.class);
    target.tvExpiry = Utils.findRequiredViewAsType(source, R.id.valid_tv, "field 'tvExpiry'", CustomTextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardListingAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardBrand = null;
    target.tvCardNum = null;
    target.tvCardHolderName = null;
    target.tvExpiry = null;
    target.ivDelete = null;
  }
}
