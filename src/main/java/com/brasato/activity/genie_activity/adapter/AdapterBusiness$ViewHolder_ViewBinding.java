/*
 * Links the three row views of AdapterBusiness.ViewHolder. The constructor looks up tv_item,
 * img_toc and img_bookmark in the row view and stores them in the holder, and fails if a view is
 * missing or has the wrong type. unbind nulls the same fields.
 */
package com.brasato.activity.genie_activity.adapter;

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

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.imgToc = Utils.findRequiredViewAsType(source, R.id.img_toc, "field 'imgToc'", ImageView.class);
    target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterBusiness.ViewHolder target = this.target;
    // unbind can succeed only once, because the first call sets target to null and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.imgToc = null;
    target.img_bookmark = null;
  }
}
