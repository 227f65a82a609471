/*
 * Attaches the six view fields of AdapterCategory.ViewHolder to views found by id in the category
 * row: the title text, the card, the nested subcategory list, the box layout, the more row and the
 * arrow image. unbind clears them all again, and ButterKnife.bind in the holder's constructor
 * finds this class by its name.
 */
package com.brasato.activity.genie_major.adapter;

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

    // A missing id, or a view of another type, makes the lookup throw, with the quoted field name
    // in the message.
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
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.cvText = null;
    target.rvSubcategory = null;
    target.rlBoxLayout = null;
    target.llMore = null;
    target.ivIndication = null;
  }
}
