/*
 * Resolves the views of one home section row by id into the holder's fields. Each lookup is
 * required, so a missing view fails at bind time and not later. unbind drops the target first, so
 * a second call throws IllegalStateException, and then it nulls every field it set.
 */
package com.brasato.activity.homemodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterHome$ViewHolderProgramList_ViewBinding implements Unbinder {
  private AdapterHome.ViewHolderProgramList target;

  public AdapterHome$ViewHolderProgramList_ViewBinding(AdapterHome.ViewHolderProgramList target,
      View source) {
    this.target = target;

    // This inner RecyclerView is the one AdapterHome fills with up to five programs of the
    // section.
    target.recyclerViewProgramItems = Utils.findRequiredViewAsType(source, R.id.recycler_view_program_items, "field 'recyclerViewProgramItems'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", CustomTextView.class);
    target.view_all_tv = Utils.findRequiredViewAsType(source, R.id.view_all_tv, "field 'view_all_tv'", CustomTextView.class);
    target.rlMainRelativeLAyout = Utils.findRequiredViewAsType(source, R.id.main_relativeLayout, "field 'rlMainRelativeLAyout'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rlTop'", RelativeLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    target.ivForward = Utils.findRequiredViewAsType(source, R.id.forward_iv, "field 'ivForward'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterHome.ViewHolderProgramList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields lets the guard above reject any repeated call.
    this.target = null;

    target.recyclerViewProgramItems = null;
    target.tvTitle = null;
    target.view_all_tv = null;
    target.rlMainRelativeLAyout = null;
    target.rlTop = null;
    target.line1 = null;
    target.ivForward = null;
  }
}
