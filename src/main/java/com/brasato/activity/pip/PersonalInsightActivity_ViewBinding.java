/*
 * Connects PersonalInsightActivity to its layout. The constructor finds each view by id, assigns
 * the @BindView fields, and attaches click listeners that call showResults,
 * tvPersonalInsightBtnClick and backPress. The clicked views are kept here so unbind can detach
 * their listeners. Utils.findRequiredView throws when an id is absent, so the layout must contain
 * all seven ids, and a second unbind call throws IllegalStateException.
 */
package com.brasato.activity.pip;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class PersonalInsightActivity_ViewBinding implements Unbinder {
  private PersonalInsightActivity target;

  private View tvPersonalInsightView;

  private View tvResultsView;

  private View backIvView;

  public PersonalInsightActivity_ViewBinding(PersonalInsightActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInsightActivity_ViewBinding(final PersonalInsightActivity target, View source) {
    this.target = target;

    View view;
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", CustomTextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tvAfter6Months = Utils.findRequiredViewAsType(source, R.id.tvAfter6Months, "field 'tvAfter6Months'", CustomTextView.class);
    // tvResults is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvResults, "field 'tvResults' and method 'showResults'");
    target.tvResults = Utils.castView(view, R.id.tvResults, "field 'tvResults'", CustomTextView.class);
    tvResultsView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showResults();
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
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backPress'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPress();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInsightActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_detail = null;
    target.rl_top = null;
    target.rl_bottom = null;
    target.tvAfter6Months = null;
    target.tvResults = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    tvResultsView.setOnClickListener(null);
    tvResultsView = null;
    tvPersonalInsightView.setOnClickListener(null);
    tvPersonalInsightView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
