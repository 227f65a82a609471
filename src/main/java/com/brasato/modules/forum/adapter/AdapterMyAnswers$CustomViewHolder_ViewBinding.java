/*
 * Connects the question heading, the asker's name, the nested answer list, the actions row, the
 * divider, the card and the tappable frame of an AdapterMyAnswers.CustomViewHolder to its row's
 * views. unbind drops them again.
 */
package com.brasato.modules.forum.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterMyAnswers$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterMyAnswers.CustomViewHolder target;

  public AdapterMyAnswers$CustomViewHolder_ViewBinding(AdapterMyAnswers.CustomViewHolder target,
      View source) {
    this.target = target;

    // Required lookups fail and report the quoted field name when the id is not present under
    // source.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", CustomTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.rvAns = Utils.findRequiredViewAsType(source, R.id.rv_ans, "field 'rvAns'", RecyclerView.class);
    target.llActions = Utils.findRequiredViewAsType(source, R.id.ll_actions, "field 'llActions'", LinearLayout.class);
    // The divider is looked up as a plain View, so no cast is applied to it.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.program_view = Utils.findRequiredViewAsType(source, R.id.program_view, "field 'program_view'", CardView.class);
    target.layout_frame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layout_frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdapterMyAnswers.CustomViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.tvName = null;
    target.rvAns = null;
    target.llActions = null;
    target.viewLine2 = null;
    target.program_view = null;
    target.layout_frame = null;
  }
}
