/*
 * Fills a result row holder's grade and description fields from its item view and sets them back
 * to null in unbind.
 */
package com.brasato.activity.pip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class ResultAdapter$HotTopicViewHolder_ViewBinding implements Unbinder {
  private ResultAdapter.HotTopicViewHolder target;

  public ResultAdapter$HotTopicViewHolder_ViewBinding(ResultAdapter.HotTopicViewHolder target,
      View source) {
    this.target = target;

    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultAdapter.HotTopicViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_grade = null;
    target.tv_desc = null;
  }
}
