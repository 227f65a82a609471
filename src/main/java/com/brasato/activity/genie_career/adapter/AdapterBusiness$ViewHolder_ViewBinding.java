/*
 * Looks up the label, table-of-contents image and bookmark image of an AdapterBusiness row by id
 * and assigns them to its ViewHolder. unbind sets the same fields back to null.
 */
package com.brasato.activity.genie_career.adapter;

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

    // Each lookup is required. A layout that lacks one of these ids, or holds a view of another
    // type under it, fails here when the binding is built.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.imgToc = Utils.findRequiredViewAsType(source, R.id.img_toc, "field 'imgToc'", ImageView.class);
    target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterBusiness.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes the null check above reject a second unbind
    // call.
    this.target = null;

    target.tvItem = null;
    target.imgToc = null;
    target.img_bookmark = null;
  }
}
