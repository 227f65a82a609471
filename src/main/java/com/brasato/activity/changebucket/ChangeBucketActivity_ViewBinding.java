/*
 * Binds ChangeBucketActivity's save button, grid and root layout into its fields and routes save
 * and back clicks to onContinueBtnClick() and back(). The single-argument constructor searches the
 * window's decor view. unbind() nulls the fields, detaches both listeners and throws if called
 * twice.
 */
package com.brasato.activity.changebucket;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ChangeBucketActivity_ViewBinding implements Unbinder {
  private ChangeBucketActivity target;

  private View saveBtnView;

  private View backViewView;

  public ChangeBucketActivity_ViewBinding(ChangeBucketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBucketActivity_ViewBinding(final ChangeBucketActivity target, View source) {
    this.target = target;

    View view;
    // The save view is both a field and a click target, so it is found once, cast for the field,
    // and kept so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'mBtnContinue' and method 'onContinueBtnClick'");
    target.mBtnContinue = Utils.castView(view, R.id.save_btn, "field 'mBtnContinue'", CustomTextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueBtnClick();
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvContent'", RecyclerView.class);
    target.mlMain = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'mlMain'", RelativeLayout.class);
    // The back view has no field; backViewView is the only reference unbind() has to it.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'back'");
    backViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBucketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnContinue = null;
    target.mRvContent = null;
    target.mlMain = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    backViewView.setOnClickListener(null);
    backViewView = null;
  }
}
