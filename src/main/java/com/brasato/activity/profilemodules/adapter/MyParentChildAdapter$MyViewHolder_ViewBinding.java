/*
 * Connects the child/parent row views to their holder. The constructor looks up each of eight
 * required views by id, checks its class and stores it in the holder. unbind clears all eight
 * fields and forgets the holder. Because unbind nulls the target first and throws when it is
 * already null, it can run only once per binding.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyParentChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private MyParentChildAdapter.MyViewHolder target;

  public MyParentChildAdapter$MyViewHolder_ViewBinding(MyParentChildAdapter.MyViewHolder target, View source) {
    this.target = target;

    // If any id is missing from the row, or holds a view of another class, construction ends with
    // an error naming the quoted field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", CustomTextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'year'", CustomTextView.class);
    target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", CustomTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.del_button = Utils.findRequiredViewAsType(source, R.id.del_button, "field 'del_button'", ImageButton.class);
    // program_enrolled_btn is looked up as a CustomTextView, so the row must declare it with that
    // class.
    target.program_enrolled_btn = Utils.findRequiredViewAsType(source, R.id.program_enrolled_btn, "field 'program_enrolled_btn'", CustomTextView.class);
    target.iv_agency_arrow = Utils.findRequiredViewAsType(source, R.id.iv_agency_arrow, "field 'iv_agency_arrow'", ImageView.class);
    target.item_childparent = Utils.findRequiredViewAsType(source, R.id.item_childparent, "field 'item_childparent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyParentChildAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.year = null;
    target.age_tv = null;
    target.img = null;
    target.del_button = null;
    target.program_enrolled_btn = null;
    target.iv_agency_arrow = null;
    target.item_childparent = null;
  }
}
