/*
 * Connects PQQuestionActivity to its layout. It finds the pager, the Next text view, the step
 * label and the progress bar in a source view, which is the window's decor view by default, and
 * stores them in the activity's fields. No click listeners are set here, because the activity sets
 * up Next itself in onCreate. unbind() clears the four fields and throws if called a second time.
 */
package com.brasato.activity.eqpq;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class PQQuestionActivity_ViewBinding implements Unbinder {
  private PQQuestionActivity target;

  public PQQuestionActivity_ViewBinding(PQQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PQQuestionActivity_ViewBinding(PQQuestionActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tvSteps, "field 'tvSteps'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PQQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tv_next = null;
    target.tvSteps = null;
    target.progressBar = null;
  }
}
