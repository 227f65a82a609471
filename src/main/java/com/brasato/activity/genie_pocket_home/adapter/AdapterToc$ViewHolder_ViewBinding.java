/*
 * Looks up the label and image views of an AdapterToc.ViewHolder inside its item view and assigns
 * them to the holder's fields; unbind clears them again.
 */
package com.brasato.activity.genie_pocket_home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class AdapterToc$ViewHolder_ViewBinding implements Unbinder {
  private AdapterToc.ViewHolder target;

  public AdapterToc$ViewHolder_ViewBinding(AdapterToc.ViewHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.imgToc = Utils.findRequiredViewAsType(source, R.id.img_toc, "field 'imgToc'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterToc.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.imgToc = null;
  }
}
