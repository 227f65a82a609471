/*
 * Connects the reward-sending screen's fields (balance warning, points input, child selector text,
 * wallet display, send button, scroll view) to their views. Taps on the send button, the back view
 * and the child selector row go to the screen's handlers. Every id is required, so a missing view
 * or a wrong view type stops binding with an exception that names the field or method. unbind
 * clears the fields and listeners and may run only once.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class DistributeRewardActivity_ViewBinding implements Unbinder {
  private DistributeRewardActivity target;

  private View sendBtnView;

  private View backViewView;

  private View selectChildLlView;

  /**
   * Searches the activity's whole window through its decor view.
   */
  public DistributeRewardActivity_ViewBinding(DistributeRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributeRewardActivity_ViewBinding(final DistributeRewardActivity target, View source) {
    this.target = target;

    View view;
    target.insuff_balance_tv = Utils.findRequiredViewAsType(source, R.id.insuff_balance, "field 'insuff_balance_tv'", CustomTextView.class);
    target.points_et = Utils.findRequiredViewAsType(source, R.id.points_et, "field 'points_et'", CustomEditText.class);
    target.select_child_tv = Utils.findRequiredViewAsType(source, R.id.select_child_tv, "field 'select_child_tv'", CustomTextView.class);
    target.wallet_point_tv = Utils.findRequiredViewAsType(source, R.id.wallet_point_tv, "field 'wallet_point_tv'", CustomTextView.class);
    // The send button is looked up once and serves as both the sendBtn field and the click target
    // for onSendClick.
    view = Utils.findRequiredView(source, R.id.send_btn_tv, "field 'sendBtn' and method 'onSendClick'");
    target.sendBtn = Utils.castView(view, R.id.send_btn_tv, "field 'sendBtn'", CustomTextView.class);
    sendBtnView = view;
    // The debounced listener drops further taps on any debounced view until the main thread's next
    // pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendClick();
      }
    });
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    backViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_child_ll, "method 'onSelectChildClick'");
    selectChildLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectChildClick();
      }
    });
  }

  @Override
  public void unbind() {
    DistributeRewardActivity target = this.target;
    // The first call nulls target, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuff_balance_tv = null;
    target.points_et = null;
    target.select_child_tv = null;
    target.wallet_point_tv = null;
    target.sendBtn = null;
    target.scroll_view = null;

    // Listeners are removed from the held views so that no tap calls into the cleared activity.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    backViewView.setOnClickListener(null);
    backViewView = null;
    selectChildLlView.setOnClickListener(null);
    selectChildLlView = null;
  }
}
