/*
 * Connects PQActivity to its layout. The results text view is stored in the activity's field. It,
 * the back icon and the personal-insight view each get a debouncing click listener that calls
 * showResults, backPress or tvPersonalInsightBtnClick. Only the results view is an activity field;
 * the other two views are kept here only so unbind() can remove their listeners.
 */
package com.brasato.activity.eqpq;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class PQActivity_ViewBinding implements Unbinder {
  private PQActivity target;

  private View tvResultsView;

  private View backIvView;

  private View tvPersonalInsightView;

  public PQActivity_ViewBinding(PQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PQActivity_ViewBinding(final PQActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvResults, "field 'tvResults' and method 'showResults'");
    // The view is found once and then cast, so the same reference serves both the field and the
    // click listener below.
    target.tvResults = Utils.castView(view, R.id.tvResults, "field 'tvResults'", CustomTextView.class);
    tvResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showResults();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backPress'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_insight, "method 'tvPersonalInsightBtnClick'");
    tvPersonalInsightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvPersonalInsightBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PQActivity target = this.target;
    // unbind() may run only once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResults = null;

    tvResultsView.setOnClickListener(null);
    tvResultsView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvPersonalInsightView.setOnClickListener(null);
    tvPersonalInsightView = null;
  }
}
