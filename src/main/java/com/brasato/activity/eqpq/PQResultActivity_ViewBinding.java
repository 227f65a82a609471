/*
 * Binds PQResultActivity's views by id from a source view and routes taps on the back view to
 * back(). unbind() reverses this exactly once, detaching the click listener and clearing the
 * target's fields.
 */
package com.brasato.activity.eqpq;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class PQResultActivity_ViewBinding implements Unbinder {
  private PQResultActivity target;

  private View backViewMenuView;

  public PQResultActivity_ViewBinding(PQResultActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PQResultActivity_ViewBinding(final PQResultActivity target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", CustomTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_view_menu, "field 'back_view_menu' and method 'back'");
    target.back_view_menu = view;
    backViewMenuView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PQResultActivity target = this.target;
    // A second unbind() throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.back_view_menu = null;

    backViewMenuView.setOnClickListener(null);
    backViewMenuView = null;
  }
}
