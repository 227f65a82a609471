/*
 * Connects each view field of an AdapterAnswer.AnswerViewHolder to the matching view in its
 * inflated row, and releases them again. The constructor fills every field from the source view
 * and keeps the holder until unbind clears it.
 */
package com.brasato.modules.forum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterAnswer$AnswerViewHolder_ViewBinding implements Unbinder {
  private AdapterAnswer.AnswerViewHolder target;

  public AdapterAnswer$AnswerViewHolder_ViewBinding(AdapterAnswer.AnswerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name only appears in the error raised when a required view is absent.
    target.programView = Utils.findRequiredViewAsType(source, R.id.program_view, "field 'programView'", CardView.class);
    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tv_heading'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tvQuatedanswer = Utils.findRequiredViewAsType(source, R.id.tv_quatedanswer, "field 'tvQuatedanswer'", TextView.class);
    target.tv_quoted_name = Utils.findRequiredViewAsType(source, R.id.tv_quoted_name, "field 'tv_quoted_name'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AdapterAnswer.AnswerViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programView = null;
    target.tv_heading = null;
    target.tv_user_name = null;
    target.tv_date = null;
    target.tv_reply = null;
    target.tvQuatedanswer = null;
    target.tv_quoted_name = null;
  }
}
