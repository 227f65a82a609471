/*
 * Connects PQAfterCompletionActivity to its layout. It finds the "Got it" text view, stores it in
 * the activity's field and sends its clicks to tvGotIt(). Clicks on the back view go to back().
 * Both use debouncing listeners. Both views are also kept here so that unbind() can detach their
 * listeners after clearing the field.
 */
package com.brasato.activity.eqpq;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class PQAfterCompletionActivity_ViewBinding implements Unbinder {
  private PQAfterCompletionActivity target;

  private View tvGotItView;

  private View backViewMenuView;

  public PQAfterCompletionActivity_ViewBinding(PQAfterCompletionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PQAfterCompletionActivity_ViewBinding(final PQAfterCompletionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the source view, so a layout without tvGotIt
    // or back_view_menu fails during binding rather than at first click.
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
    PQAfterCompletionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGotIt = null;

    tvGotItView.setOnClickListener(null);
    tvGotItView = null;
    backViewMenuView.setOnClickListener(null);
    backViewMenuView = null;
  }
}
