/*
 * Looks up the ten views that AdapterTopicsQuestions.TPQViewHolder uses in an inflated row,
 * assigns them to the holder's fields, and clears them again in unbind. Unlike the topic row
 * binding, it has no edit icon. The constructor runs first, and a second unbind throws.
 */
package com.brasato.modules.forum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class AdapterTopicsQuestions$TPQViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private AdapterTopicsQuestions.TPQViewHolder target;

  public AdapterTopicsQuestions$TPQViewHolder_ViewBinding(
      AdapterTopicsQuestions.TPQViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the row or its view is not
    // of the given class.
    target.program_view = Utils.findRequiredViewAsType(source, R.id.program_view, "field 'program_view'", CardView.class);
    target.tv_topics = Utils.findRequiredViewAsType(source, R.id.tv_topics, "field 'tv_topics'", TextView.class);
    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tv_heading'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_replying_username = Utils.findRequiredViewAsType(source, R.id.tv_replying_username, "field 'tv_replying_username'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_num_answers = Utils.findRequiredViewAsType(source, R.id.tv_num_answers, "field 'tv_num_answers'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_question_count = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tv_question_count'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterTopicsQuestions.TPQViewHolder target = this.target;
    // Rejects a repeated unbind. The reference is cleared next, before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.program_view = null;
    target.tv_topics = null;
    target.tv_heading = null;
    target.tv_name = null;
    target.tv_question = null;
    target.tv_replying_username = null;
    target.tv_date = null;
    target.tv_num_answers = null;
    target.tv_answer = null;
    target.tv_question_count = null;
  }
}
