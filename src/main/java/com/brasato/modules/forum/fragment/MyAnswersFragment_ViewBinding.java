/*
 * Binds the six views that MyAnswersFragment needs from its inflated layout into the fragment's
 * fields by id, and clears them again on unbind. Each lookup is required and type-checked. unbind
 * may run only once per binding.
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

public class MyAnswersFragment_ViewBinding implements Unbinder {
  private MyAnswersFragment target;

  @UiThread
  public MyAnswersFragment_ViewBinding(MyAnswersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has the wrong type.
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
    MyAnswersFragment target = this.target;
    // A second unbind on the same binding throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the fragment is not held
    // after unbinding.
    this.target = null;

    target.rvMyAnswers = null;
    target.tvNoRecord = null;

    target.cv_Postqstn = null;
    target.edAnswer = null;
    target.btnReply = null;
    target.rl_main = null;
  }
}
