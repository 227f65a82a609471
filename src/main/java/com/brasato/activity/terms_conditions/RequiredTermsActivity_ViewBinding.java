/*
 * ButterKnife binding for RequiredTermsActivity. The constructor looks up four views in the given
 * root, assigns them to the activity's fields, and wires tv_done to checkTerms through a
 * debouncing click listener. unbind reverses this exactly once, nulling the fields and detaching
 * the listener.
 */
package com.brasato.activity.terms_conditions;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class RequiredTermsActivity_ViewBinding implements Unbinder {
  private RequiredTermsActivity target;

  private View doneView;

  @UiThread
  public RequiredTermsActivity_ViewBinding(RequiredTermsActivity target) {
    // The one-argument form searches the whole window, so setContentView must already have run, as
    // it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequiredTermsActivity_ViewBinding(final RequiredTermsActivity target, View source) {
    this.target = target;

    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", CustomTextView.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cb_terms, "field 'cbTerms'", CheckBox.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // tv_done is fetched once as a plain View, so the same instance serves as the field and as the
    // click target. It is kept in doneView so that unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.tv_done, "field 'done_btn' and method 'checkTerms'");
    target.done_btn = Utils.castView(view, R.id.tv_done, "field 'done_btn'", CustomTextView.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkTerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequiredTermsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTerms = null;
    target.cbTerms = null;
    target.rlMain = null;
    target.done_btn = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
