/*
 * Connects the question row holder to its layout. Each holder field, from the card and text labels
 * to the edit and delete icons, is looked up by id in the row view. unbind drops those references,
 * and it can run only once.
 */
package com.brasato.modules.forum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class AdapterMyQuestions$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterMyQuestions.CustomViewHolder target;

  public AdapterMyQuestions$CustomViewHolder_ViewBinding(AdapterMyQuestions.CustomViewHolder target,
      View source) {
    this.target = target;

    // Labels here are typed as plain TextView; a lookup throws if its id is missing or the view is
    // not an instance of the requested class.
    target.program_view = Utils.findRequiredViewAsType(source, R.id.program_view, "field 'program_view'", CardView.class);
    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tv_heading'", TextView.class);
    target.tv_replying_username = Utils.findRequiredViewAsType(source, R.id.tv_replying_username, "field 'tv_replying_username'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_num_answers = Utils.findRequiredViewAsType(source, R.id.tv_num_answers, "field 'tv_num_answers'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterMyQuestions.CustomViewHolder target = this.target;
    // Nulling target before the fields are cleared means a second unbind throws rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.program_view = null;
    target.tv_heading = null;
    target.tv_replying_username = null;
    target.tv_date = null;
    target.tv_num_answers = null;
    target.tv_answer = null;
    target.ivDelete = null;
    target.ivEdit = null;
  }
}
