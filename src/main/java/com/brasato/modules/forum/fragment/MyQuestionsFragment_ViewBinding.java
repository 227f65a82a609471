/*
 * Binds MyQuestionsFragment's list, empty-state label, edit card, input field, reply button and
 * root layout to the views found by id in the inflated layout, and releases them on unbind. Each
 * lookup is required and typed, so a missing id or a view of another type fails while binding
 * rather than later.
 */
package com.brasato.modules.forum.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class MyQuestionsFragment_ViewBinding implements Unbinder {
  private MyQuestionsFragment target;

  @UiThread
  public MyQuestionsFragment_ViewBinding(MyQuestionsFragment target, View source) {
    this.target = target;

    target.rvMyAnswers = Utils.findRequiredViewAsType(source, R.id.rv_my_answers, "field 'rvMyAnswers'", RecyclerView.class);
    target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", CustomTextView.class);
    target.cv_Postqstn = Utils.findRequiredViewAsType(source, R.id.cv_post_qstn, "field 'cv_Postqstn'", CardView.class);
    target.edAnswer = Utils.findRequiredViewAsType(source, R.id.ed_answer, "field 'edAnswer'", EditText.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btnReply'", ImageView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionsFragment target = this.target;
    // Unbinding twice throws because target is cleared on the first call; the six fields are then
    // nulled so the fragment keeps no references to views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyAnswers = null;
    target.tvNoRecord = null;
    target.cv_Postqstn = null;
    target.edAnswer = null;
    target.btnReply = null;
    target.rl_main = null;
  }
}
