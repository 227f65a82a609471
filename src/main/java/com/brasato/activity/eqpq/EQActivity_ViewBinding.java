/*
 * Wires EQActivity's annotated fields and click handlers to views found under a root view, and
 * undoes that wiring in unbind. The constructor looks up each required view by id, failing if one
 * is absent or of the wrong type. It attaches debouncing listeners that forward clicks to
 * showResults, tvPersonalInsightBtnClick and backPress. The views that carry listeners are kept in
 * fields so unbind can detach them.
 */
package com.brasato.activity.eqpq;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class EQActivity_ViewBinding implements Unbinder {
  private EQActivity target;

  private View tvResultsView;

  private View personalInsightView;

  private View backIvView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, as
   * in onCreate after setContentView.
   */
  public EQActivity_ViewBinding(EQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EQActivity_ViewBinding(final EQActivity target, View source) {
    this.target = target;

    View view;
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", CustomTextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tvAfter6Months = Utils.findRequiredViewAsType(source, R.id.tvAfter6Months, "field 'tvAfter6Months'", CustomTextView.class);
    // tvResults is both a bound field and a click target, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tvResults, "field 'tvResults' and method 'showResults'");
    target.tvResults = Utils.castView(view, R.id.tvResults, "field 'tvResults'", CustomTextView.class);
    tvResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showResults();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_insight, "method 'tvPersonalInsightBtnClick'");
    personalInsightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPersonalInsightBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backPress'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  public void unbind() {
    EQActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_detail = null;
    target.rl_top = null;
    target.rl_bottom = null;
    target.tvAfter6Months = null;
    target.tvResults = null;

    // Detaching the listeners stops the stored views from holding the anonymous listeners, which
    // reference the activity.
    tvResultsView.setOnClickListener(null);
    tvResultsView = null;
    personalInsightView.setOnClickListener(null);
    personalInsightView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
