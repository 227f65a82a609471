/*
 * Wires CheckInActivity's annotated list and placeholder fields to views in its layout and routes
 * taps on the back view to onBackClick. unbind reverses this, so the views no longer point back at
 * the activity.
 */
package com.brasato.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  private View view7f0900cb;

  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    View view;
    target.mRvProgram = Utils.findRequiredViewAsType(source, R.id.rv_program, "field 'mRvProgram'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.no_data_found_tv, "field 'mTvNoData'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    view7f0900cb = view;
    // The debouncing listener filters out rapid repeated taps, so one burst of clicks does not run
    // onBackClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckInActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProgram = null;
    target.mTvNoData = null;

    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
