/*
 * Connects a RewardsCenterActivity to its two point text views and sends taps on the back view and
 * the purchase transcript button to its handlers. The one-argument constructor binds against the
 * window's decor view, which holds the content set by setContentView, so it must run after that
 * call. unbind nulls the fields and removes both listeners.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class RewardsCenterActivity_ViewBinding implements Unbinder {
  private RewardsCenterActivity target;

  private View viewBackView;

  private View viewPurchaseTranscript;

  public RewardsCenterActivity_ViewBinding(RewardsCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardsCenterActivity_ViewBinding(final RewardsCenterActivity target, View source) {
    this.target = target;

    View view;
    target.reward_point_tv = Utils.findRequiredViewAsType(source, R.id.reward_point_tv, "field 'reward_point_tv'", CustomTextView.class);
    target.unverified_reward_point_tv = Utils.findRequiredViewAsType(source, R.id.unverified_reward_point_tv, "field 'unverified_reward_point_tv'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    viewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    // The tvPurchaseTranscript view calls onDonateRewardClick; the id and the handler name differ,
    // so find this binding by id.
    view = Utils.findRequiredView(source, R.id.tvPurchaseTranscript, "method 'onDonateRewardClick'");
    viewPurchaseTranscript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDonateRewardClick();
      }
    });
  }

  @Override
  public void unbind() {
    RewardsCenterActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reward_point_tv = null;
    target.unverified_reward_point_tv = null;

    // Both listeners capture the activity, so they are removed to keep the views from reaching it
    // after unbind.
    viewBackView.setOnClickListener(null);
    viewBackView = null;
    viewPurchaseTranscript.setOnClickListener(null);
    viewPurchaseTranscript = null;
  }
}
