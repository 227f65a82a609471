/*
 * Connects ActivityNewsTicker's layout, list, empty-text and two spinner fields, plus its back
 * handler, to views found under a root view, and clears them in unbind. The one-argument
 * constructor uses the window's decor view as the root. Each findRequired call fails when its view
 * is missing or has the wrong type, and the quoted text names the field or method for the failure
 * message. unbind may run at most once.
 */
package com.brasato.activity.newsticker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ActivityNewsTicker_ViewBinding implements Unbinder {
  private ActivityNewsTicker target;

  /**
   * Remembers the back view so unbind can detach its click listener.
   */
  private View view7f0900d5;

  public ActivityNewsTicker_ViewBinding(ActivityNewsTicker target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityNewsTicker_ViewBinding(final ActivityNewsTicker target, View source) {
    this.target = target;

    View view;
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.rvNewsList = Utils.findRequiredViewAsType(source, R.id.rvNewsList, "field 'rvNewsList'", RecyclerView.class);
    target.tvNoResults = Utils.findRequiredViewAsType(source, R.id.tvNoResults, "field 'tvNoResults'", CustomTextView.class);
    target.spinner_month = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinner_month'", Spinner.class);
    target.spinner_year = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinner_year'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.back_view_news_list, "method 'back'");
    view7f0900d5 = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap finishes the activity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityNewsTicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.rl_main = null;
    target.rvNewsList = null;
    target.tvNoResults = null;
    target.spinner_month = null;
    target.spinner_year = null;

    // Removing the listener keeps the back view from holding a reference to the activity through
    // target.
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
  }
}
