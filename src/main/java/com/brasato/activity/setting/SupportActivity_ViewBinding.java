/*
 * Connects SupportActivity's three tappable views to its click methods and later disconnects them.
 * The constructor finds each required view under the root, keeps a reference and installs a
 * debouncing listener that calls the matching method. unbind runs once, detaching and dropping
 * those references.
 */
package com.brasato.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;

public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  private View tvContactUsView;

  private View ivBackView;

  private View tvFaqView;

  public SupportActivity_ViewBinding(SupportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Only methods are bound, no fields, so the activity holds no view references from here; a
   * missing id throws with the method name in its message.
   */
  public SupportActivity_ViewBinding(final SupportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onContactUsClick'");
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faq, "method 'onFAQClick'");
    tvFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFAQClick();
      }
    });
  }

  /**
   * A second call throws because target is nulled on the first; only listeners need clearing since
   * no activity fields were set.
   */
  @Override
  public void unbind() {
    SupportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFaqView.setOnClickListener(null);
    tvFaqView = null;
  }
}
