/*
 * Binds PersonalInsightAfterCompletionActivity's views. tvGotIt is found, stored in the activity
 * and wired to tvGotIt(), while back_view_menu is wired to back() without a field. Both views are
 * kept so unbind can clear their listeners, and calling unbind twice throws IllegalStateException.
 */
package com.brasato.activity.pip;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class PersonalInsightAfterCompletionActivity_ViewBinding implements Unbinder {
  private PersonalInsightAfterCompletionActivity target;

  private View tvGotItView;

  private View backViewMenuView;

  public PersonalInsightAfterCompletionActivity_ViewBinding(
      PersonalInsightAfterCompletionActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInsightAfterCompletionActivity_ViewBinding(
      final PersonalInsightAfterCompletionActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the layout lacks tvGotIt.
    view = Utils.findRequiredView(source, R.id.tvGotIt, "field 'tvGotIt' and method 'tvGotIt'");
    target.tvGotIt = Utils.castView(view, R.id.tvGotIt, "field 'tvGotIt'", CustomTextView.class);
    tvGotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGotIt();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view_menu, "method 'back'");
    backViewMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInsightAfterCompletionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail fast.
    this.target = null;

    target.tvGotIt = null;

    tvGotItView.setOnClickListener(null);
    tvGotItView = null;
    backViewMenuView.setOnClickListener(null);
    backViewMenuView = null;
  }
}
