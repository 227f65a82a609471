/*
 * Connects the heading row holder to its layout: the constructor fetches the heading label, the
 * three count labels and the card by id from the row view into the holder's fields, and unbind
 * releases them.
 */
package com.brasato.modules.forum.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterMyHeadings$CustomViewHolder_ViewBinding implements Unbinder {
  private AdapterMyHeadings.CustomViewHolder target;

  public AdapterMyHeadings$CustomViewHolder_ViewBinding(
      AdapterMyHeadings.CustomViewHolder target, View source) {
    this.target = target;

    // Any id missing from the row, or bound to a view of another class, makes the lookup throw,
    // naming the field quoted here.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", CustomTextView.class);
    target.tvNumTopics = Utils.findRequiredViewAsType(source, R.id.tv_num_topics, "field 'tvNumTopics'", CustomTextView.class);
    target.tvNumQuestions = Utils.findRequiredViewAsType(source, R.id.tv_num_questions, "field 'tvNumQuestions'", CustomTextView.class);
    target.tvNumAnswers = Utils.findRequiredViewAsType(source, R.id.tv_num_answers, "field 'tvNumAnswers'", CustomTextView.class);
    target.programView = Utils.findRequiredViewAsType(source, R.id.program_view, "field 'programView'", CardView.class);
  }

  @Override
  public void unbind() {
    AdapterMyHeadings.CustomViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.tvNumTopics = null;
    target.tvNumQuestions = null;
    target.tvNumAnswers = null;
    target.programView = null;
  }
}
