/*
 * Binds EQAfterCompletionActivity's tvGotIt field and its two click handlers to views under a root
 * view, and clears them again in unbind. The tvGotIt view is looked up once, cast for the field
 * and given a listener that calls tvGotIt(). back_view_menu gets only a listener that calls
 * back().
 */
package com.brasato.activity.eqpq;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class EQAfterCompletionActivity_ViewBinding implements Unbinder {
  private EQAfterCompletionActivity target;

  private View tvGotItView;

  private View backViewMenuView;

  /**
   * Searches the whole window through its decor view, which needs the layout to be inflated
   * already.
   */
  public EQAfterCompletionActivity_ViewBinding(EQAfterCompletionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EQAfterCompletionActivity_ViewBinding(final EQAfterCompletionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvGotIt, "field 'tvGotIt' and method 'tvGotIt'");
    target.tvGotIt = Utils.castView(view, R.id.tvGotIt, "field 'tvGotIt'", CustomTextView.class);
    tvGotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGotIt();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view_menu, "method 'back'");
    backViewMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EQAfterCompletionActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGotIt = null;

    tvGotItView.setOnClickListener(null);
    tvGotItView = null;
    backViewMenuView.setOnClickListener(null);
    backViewMenuView = null;
  }
}
