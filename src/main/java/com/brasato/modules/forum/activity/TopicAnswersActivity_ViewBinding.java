/*
 * Connects TopicAnswersActivity's view fields to the views with the matching ids, then clears them
 * again on unbind. Each field is looked up as a required view, and unbind releases every reference
 * and may only run once.
 */
package com.brasato.modules.forum.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class TopicAnswersActivity_ViewBinding implements Unbinder {
  private TopicAnswersActivity target;

  /**
   * Uses the activity window's decor view as the root in which all ids are looked up.
   */
  public TopicAnswersActivity_ViewBinding(TopicAnswersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicAnswersActivity_ViewBinding(TopicAnswersActivity target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted field name identifies the field in the error if the
    // id is missing or the view has a different type.
    target.rv_topicsAnswers = Utils.findRequiredViewAsType(source, R.id.rv_topics_answers, "field 'rv_topicsAnswers'", RecyclerView.class);
    target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", TextView.class);
    // backView is declared as a plain View, so no type check or cast is needed.
    target.backView = Utils.findRequiredView(source, R.id.back_view, "field 'backView'");
    target.cv_Askqstn = Utils.findRequiredViewAsType(source, R.id.cv_ask_qstn, "field 'cv_Askqstn'", CardView.class);
    target.cv_Postqstn = Utils.findRequiredViewAsType(source, R.id.cv_post_qstn, "field 'cv_Postqstn'", CardView.class);
    target.tvQuest = Utils.findRequiredViewAsType(source, R.id.tv_quest, "field 'tvQuest'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btnReply'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainLayout'", RelativeLayout.class);
    target.edAnswer = Utils.findRequiredViewAsType(source, R.id.ed_answer, "field 'edAnswer'", EditText.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", CustomTextView.class);
  }

  /**
   * The target is cleared first, so a second call fails with IllegalStateException instead of
   * nulling fields again.
   */
  @Override
  public void unbind() {
    TopicAnswersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once the binding is
    // released.
    target.rv_topicsAnswers = null;
    target.tvNoRecord = null;
    target.backView = null;
    target.cv_Askqstn = null;
    target.cv_Postqstn = null;
    target.tvQuest = null;
    target.tvUser = null;
    target.tvDate = null;
    target.btnReply = null;
    target.mainLayout = null;
    target.edAnswer = null;
    target.txtHeader = null;
  }
}
