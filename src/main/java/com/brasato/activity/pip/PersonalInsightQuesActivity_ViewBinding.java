/*
 * Binds PersonalInsightQuesActivity's viewPager and tv_next fields by id from the given root,
 * throwing if either is missing. No click listeners are attached here, because the activity sets
 * tv_next's listener itself. unbind clears both fields and throws IllegalStateException on a
 * second call.
 */
package com.brasato.activity.pip;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class PersonalInsightQuesActivity_ViewBinding implements Unbinder {
  private PersonalInsightQuesActivity target;

  public PersonalInsightQuesActivity_ViewBinding(PersonalInsightQuesActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInsightQuesActivity_ViewBinding(PersonalInsightQuesActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInsightQuesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tv_next = null;
  }
}
