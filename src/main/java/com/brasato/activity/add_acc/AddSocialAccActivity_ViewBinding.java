/*
 * Wires AddSocialAccActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that call the activity's
 * annotated methods. It keeps its own references to every clicked view so that unbind can detach
 * those listeners again. unbind clears both the activity's fields and those references.
 */
package com.brasato.activity.add_acc;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

/**
 * Binds the three provider rows, continue, skip and the snackbar root of AddSocialAccActivity.
 * unbind() clears them and may run only once.
 */
public class AddSocialAccActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the bindings as cleared.
   */
  private AddSocialAccActivity target;

  private View fbTvView;
  private View instaTvView;
  private View linkedinTvView;
  private View continueView;
  private View skipView;

  public AddSocialAccActivity_ViewBinding(AddSocialAccActivity target) {
    // With only the activity given, its window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddSocialAccActivity_ViewBinding(final AddSocialAccActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fb_tv, "field 'fbTv' and method 'connectFacebook'");
    // castView fails if the view is not a CustomTextView, so the layout's widget type must match
    // the field's type.
    target.fbTv = Utils.castView(view, R.id.fb_tv, "field 'fbTv'", CustomTextView.class);
    fbTvView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more, so
    // a quick double tap calls connectFacebook only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.insta_tv, "field 'instaTv' and method 'connectInstagram'");
    target.instaTv = Utils.castView(view, R.id.insta_tv, "field 'instaTv'", CustomTextView.class);
    instaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkedin_tv, "field 'linkedinTv' and method 'connectLinkedin'");
    target.linkedinTv = Utils.castView(view, R.id.linkedin_tv, "field 'linkedinTv'", CustomTextView.class);
    linkedinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectLinkedin();
      }
    });
    // rl_main has no click handler, so only the activity field is set and no view reference is
    // kept for unbind.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // Continue and skip have no field in the activity; the view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onContinueClick'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'gotoHome'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoHome();
      }
    });
  }

  @Override
  public void unbind() {
    AddSocialAccActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call always hits the check above.
    this.target = null;

    target.fbTv = null;
    target.instaTv = null;
    target.linkedinTv = null;
    target.rlMain = null;

    // Removing each listener drops the views' references to the activity, whose methods the
    // listeners call.
    fbTvView.setOnClickListener(null);
    fbTvView = null;
    instaTvView.setOnClickListener(null);
    instaTvView = null;
    linkedinTvView.setOnClickListener(null);
    linkedinTvView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
