/*
 * Connects IssueListAdapter.CustomViewHolder to its row layout. The constructor assigns the issue
 * text view and the surrounding layout by id. unbind nulls both fields and forgets the holder, and
 * it throws if called a second time.
 */
package com.brasato.activity.report;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class IssueListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private IssueListAdapter.CustomViewHolder target;

  public IssueListAdapter$CustomViewHolder_ViewBinding(IssueListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Throws with an exception naming the field when the row has no tv_issue view or that view is
    // of another type.
    target.mTvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'mTvIssue'", CustomTextView.class);
    target.mlBase = Utils.findRequiredViewAsType(source, R.id.rl_issue, "field 'mlBase'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IssueListAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIssue = null;
    target.mlBase = null;
  }
}
