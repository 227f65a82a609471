/*
 * Connects WalletHistoryActivity's five text and list fields to their views by id, and routes
 * clicks on the back view to onBackClick. unbind may run only once: it nulls each field, removes
 * the click listener and drops the back view reference; a second call throws.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class WalletHistoryActivity_ViewBinding implements Unbinder {
  private WalletHistoryActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View backView;

  public WalletHistoryActivity_ViewBinding(WalletHistoryActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletHistoryActivity_ViewBinding(final WalletHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.total_points_tv = Utils.findRequiredViewAsType(source, R.id.total_points_tv, "field 'total_points_tv'", CustomTextView.class);
    target.unverified_point_tv = Utils.findRequiredViewAsType(source, R.id.unverified_points_tv, "field 'unverified_point_tv'", CustomTextView.class);
    target.points_redeemed_tv = Utils.findRequiredViewAsType(source, R.id.points_redeemed_tv, "field 'points_redeemed_tv'", CustomTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_data_found_tv = Utils.findRequiredViewAsType(source, R.id.no_data_found_tv, "field 'no_data_found_tv'", CustomTextView.class);
    // Looked up without a type check since only its click is used; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    backView = view;
    // ButterKnife's debouncing listener ignores clicks that follow too quickly, so a double tap
    // calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total_points_tv = null;
    target.unverified_point_tv = null;
    target.points_redeemed_tv = null;
    target.recyclerView = null;
    target.no_data_found_tv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
