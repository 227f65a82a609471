/*
 * Attaches the three view fields of AdapterBusiness.ViewHolder to views found by id in the row
 * view, and sets them back to null in unbind. ButterKnife.bind in the holder's constructor reaches
 * this class by its name, and unbind may run only once.
 */
package com.brasato.activity.genie_major.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class AdapterBusiness$ViewHolder_ViewBinding implements Unbinder {
  private AdapterBusiness.ViewHolder target;

  public AdapterBusiness$ViewHolder_ViewBinding(AdapterBusiness.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type, and the
    // quoted field name goes into the error message.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.imgToc = Utils.findRequiredViewAsType(source, R.id.img_toc, "field 'imgToc'", ImageView.class);
    target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterBusiness.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.imgToc = null;
    target.img_bookmark = null;
  }
}
