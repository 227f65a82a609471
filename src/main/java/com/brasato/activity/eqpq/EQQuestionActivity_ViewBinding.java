/*
 * Looks up the view pager, Next button, step counter and progress bar of EQQuestionActivity under
 * a root view and assigns them to its fields, failing if any is missing or of another type. unbind
 * sets the four fields to null and can run only once.
 */
package com.brasato.activity.eqpq;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class EQQuestionActivity_ViewBinding implements Unbinder {
  private EQQuestionActivity target;

  /**
   * Uses the window's decor view as root, so it must be called after setContentView.
   */
  public EQQuestionActivity_ViewBinding(EQQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EQQuestionActivity_ViewBinding(EQQuestionActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tvSteps, "field 'tvSteps'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EQQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tv_next = null;
    target.tvSteps = null;
    target.progressBar = null;
  }
}
