/*
 * Wires the donation screen's points input, wallet and warning texts, scroll view and donate
 * button to their views. Taps on the donate button go to onDonateBtnClick and taps on the back
 * view go to onBackClick. Each view is required, so a missing id or a wrong view type raises an
 * exception that names the field or method. unbind nulls the fields and listeners, and a second
 * call throws.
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

public class DonateRewardActivity_ViewBinding implements Unbinder {
  private DonateRewardActivity target;

  private View donateBtnView;

  private View backViewView;

  /**
   * Looks views up from the activity window's decor view.
   */
  public DonateRewardActivity_ViewBinding(DonateRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DonateRewardActivity_ViewBinding(final DonateRewardActivity target, View source) {
    this.target = target;

    View view;
    target.points_et = Utils.findRequiredViewAsType(source, R.id.points_et, "field 'points_et'", CustomEditText.class);
    target.wallet_point_tv = Utils.findRequiredViewAsType(source, R.id.wallet_point_tv, "field 'wallet_point_tv'", CustomTextView.class);
    target.insuff_balance_tv = Utils.findRequiredViewAsType(source, R.id.insuff_balance, "field 'insuff_balance_tv'", CustomTextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    // One lookup serves both the donate_btn field and its click listener, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.donate_btn_tv, "field 'donate_btn' and method 'onDonateBtnClick'");
    target.donate_btn = Utils.castView(view, R.id.donate_btn_tv, "field 'donate_btn'", CustomTextView.class);
    donateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDonateBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    backViewView = view;
    // Debounced, so further taps are ignored until the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    DonateRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.points_et = null;
    target.wallet_point_tv = null;
    target.insuff_balance_tv = null;
    target.scroll_view = null;
    target.donate_btn = null;

    // The activity's fields are cleared first, then the listeners come off the held views so that
    // no tap reaches the activity after unbinding.
    donateBtnView.setOnClickListener(null);
    donateBtnView = null;
    backViewView.setOnClickListener(null);
    backViewView = null;
  }
}
