/*
 * Fills the view fields of a CardAdapter.MyHolder from one inflated card row and clears them
 * again. The constructor finds seven views by id in the row and writes each one into the holder
 * field of the same name. unbind then hands the holder back with all seven fields set to null.
 */
package com.brasato.activity.productpayment.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class CardAdapter$MyHolder_ViewBinding implements Unbinder {
  private CardAdapter.MyHolder target;

  /**
   * Each lookup fails at once, with a message naming the field, if the row lacks the id or the
   * view has a different type. A layout change that drops or retypes one of these views breaks
   * here, not later on a null field.
   */
  public CardAdapter$MyHolder_ViewBinding(CardAdapter.MyHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_selection, "field 'ivSelect'", ImageView.class);
    target.tvCardBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvCardBrand'", CustomTextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", CustomTextView.class);
    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tv_card_holder, "field 'tvCardHolderName'", CustomTextView.class);
    target.tvExpiry = Utils.findRequiredViewAsType(source, R.id.tv_expiry, "field 'tvExpiry'", CustomTextView.class);
    target.tvCvv = Utils.findRequiredViewAsType(source, R.id.tv_cvv, "field 'tvCvv'", CustomTextView.class);
    target.edtCvv = Utils.findRequiredViewAsType(source, R.id.edt_cvv, "field 'edtCvv'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    CardAdapter.MyHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice. The holder
    // fields are then nulled so the holder stops pointing at the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvCardBrand = null;
    target.tvCardNumber = null;
    target.tvCardHolderName = null;
    target.tvExpiry = null;
    target.tvCvv = null;
    target.edtCvv = null;
  }
}
