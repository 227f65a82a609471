/*
 * Looks up the interest screen's views by id under a root view, stores them in
 * SelectInterestActivity's fields, and routes two clicks to its methods. unbind() nulls those
 * fields and detaches the listeners. The two click views are also kept in this class's own fields,
 * so unbind() can still reach them after target is cleared.
 */
package com.brasato.activity.select_interest;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

/**
 * Binds the interest grid, the save and skip buttons and the snackbar root; unbind() clears them
 * and may run only once.
 */
public class SelectInterestActivity_ViewBinding implements Unbinder {
  private SelectInterestActivity target;

  private View saveBtnView;
  private View skipTvView;

  public SelectInterestActivity_ViewBinding(SelectInterestActivity target) {
    // With no root given, lookups run under the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectInterestActivity_ViewBinding(final SelectInterestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, so a mismatched layout
    // fails here and not at first use.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mBtnContinue' and method 'onContinueBtnClick'");
    target.mBtnContinue = Utils.castView(view, R.id.save_btn, "field 'mBtnContinue'", CustomTextView.class);
    saveBtnView = view;
    // The debounced listener keeps a fast double tap on save from calling onContinueBtnClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueBtnClick();
      }
    });
    target.mlMain = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'mlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.skip_tv, "field 'skipTv' and method 'gotoZipCode'");
    target.skipTv = Utils.castView(view, R.id.skip_tv, "field 'skipTv'", CustomTextView.class);
    skipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoZipCode();
      }
    });
  }

  @Override
  public void unbind() {
    SelectInterestActivity target = this.target;
    // A null target marks an earlier unbind(), so a second call is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mBtnContinue = null;
    target.mlMain = null;
    target.skipTv = null;

    // Each listener captured target, so removing them stops the views from keeping the activity
    // reachable.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    skipTvView.setOnClickListener(null);
    skipTvView = null;
  }
}
