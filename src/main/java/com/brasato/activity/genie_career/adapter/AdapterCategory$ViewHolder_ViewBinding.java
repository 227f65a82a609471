/*
 * Looks up six child views of a category row by id and assigns them to the AdapterCategory
 * ViewHolder: the label, the card, the nested RecyclerView, the box layout, the more link and the
 * arrow indicator. unbind nulls them all and clears its target, so calling it a second time throws
 * IllegalStateException.
 */
package com.brasato.activity.genie_career.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class AdapterCategory$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCategory.ViewHolder target;

  public AdapterCategory$ViewHolder_ViewBinding(AdapterCategory.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. An inflated row missing any of these ids, or holding a view of
    // another type under one, fails while the holder is built rather than later during binding.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.cvText = Utils.findRequiredViewAsType(source, R.id.cv_text, "field 'cvText'", CardView.class);
    target.rvSubcategory = Utils.findRequiredViewAsType(source, R.id.rv_subcategory, "field 'rvSubcategory'", RecyclerView.class);
    target.rlBoxLayout = Utils.findRequiredViewAsType(source, R.id.rl_box_layout, "field 'rlBoxLayout'", RelativeLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.ivIndication = Utils.findRequiredViewAsType(source, R.id.ivIndication, "field 'ivIndication'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterCategory.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes the null check above catch a repeated unbind.
    this.target = null;

    target.tvItem = null;
    target.cvText = null;
    target.rvSubcategory = null;
    target.rlBoxLayout = null;
    target.llMore = null;
    target.ivIndication = null;
  }
}
