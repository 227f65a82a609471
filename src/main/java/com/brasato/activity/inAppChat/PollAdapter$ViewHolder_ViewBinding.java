/*
 * Assigns a PollAdapter.ViewHolder's option label, vote count and background container from an
 * item_poll_options row, and nulls them on unbind, which throws if it is called a second time.
 */
package com.brasato.activity.inAppChat;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class PollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PollAdapter.ViewHolder target;

  public PollAdapter$ViewHolder_ViewBinding(PollAdapter.ViewHolder target, View source) {
    this.target = target;

    // rl_top has to be a RelativeLayout, because PollAdapter swaps its background to mark the
    // option the current user picked.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.selection_1 = Utils.findRequiredViewAsType(source, R.id.selection_1, "field 'selection_1'", CustomTextView.class);
    target.selection_count = Utils.findRequiredViewAsType(source, R.id.selection_count, "field 'selection_count'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    PollAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.selection_1 = null;
    target.selection_count = null;
  }
}
