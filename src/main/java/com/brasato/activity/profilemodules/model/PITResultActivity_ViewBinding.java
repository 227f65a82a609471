/*
 * Connects PITResultActivity's annotated fields and click handlers to views from its layout, and
 * undoes that on unbind. The constructor looks up each required view, assigns it to the target's
 * fields and installs debounced click listeners that call back() and tvGotIt(). It keeps its own
 * references to the clicked views so that unbind can detach the listeners later.
 */
package com.brasato.activity.profilemodules.model;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class PITResultActivity_ViewBinding implements Unbinder {
  private PITResultActivity target;

  private View backViewMenuView;
  private View tvGotItView;

  public PITResultActivity_ViewBinding(PITResultActivity activity) {
    // Uses the window's decor view as the root for every view lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  public PITResultActivity_ViewBinding(final PITResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_view_menu, "field 'back_view_menu' and method 'back'");
    target.back_view_menu = view;
    backViewMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGotIt, "method 'tvGotIt'");
    tvGotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvGotIt();
      }
    });
  }

  @Override
  public void unbind() {
    PITResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.back_view_menu = null;

    backViewMenuView.setOnClickListener(null);
    backViewMenuView = null;
    tvGotItView.setOnClickListener(null);
    tvGotItView = null;
  }
}
