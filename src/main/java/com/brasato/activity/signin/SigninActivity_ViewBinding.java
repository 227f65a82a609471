/*
 * Connects SigninActivity's annotated fields and click methods to the inflated layout. The
 * constructor looks up each view by id, casts it into the target's field, and for every clickable
 * view stores it and installs a DebouncingOnClickListener that calls the matching target method;
 * unbind undoes all of this and can run only once.
 */
package com.brasato.activity.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

/**
 * Holds the target and each view that has a listener, so unbind can detach them later.
 */
public class SigninActivity_ViewBinding implements Unbinder {
  private SigninActivity target;

  private View signinBtnView;
  private View fbIvView;
  private View instaIvView;
  private View skipView;
  private View signupLinearView;
  private View forgotPasswordView;
  private View googlePlusView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set; SigninActivity
   * binds after setContentView.
   */
  public SigninActivity_ViewBinding(SigninActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is missing from source, with the quoted field or
   * method named in the message; the three views that are both fields and click targets are
   * fetched once, cast into their field, then given a listener.
   */
  public SigninActivity_ViewBinding(final SigninActivity target, View source) {
    this.target = target;

    View view;
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.signin_btn, "field 'signin_btn' and method 'signInClick'");
    target.signin_btn = Utils.castView(view, R.id.signin_btn, "field 'signin_btn'", CustomTextView.class);
    signinBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // signInClick once instead of sending two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInClick();
      }
    });
    target.email_address_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_address_et'", CustomEditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", CustomEditText.class);
    target.relative_main = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'relative_main'", RelativeLayout.class);
    target.scroll_parent_layout = Utils.findRequiredViewAsType(source, R.id.scroll_parent_layout, "field 'scroll_parent_layout'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.fb_iv, "field 'fb_iv' and method 'onFbBtnClick'");
    target.fb_iv = Utils.castView(view, R.id.fb_iv, "field 'fb_iv'", ImageView.class);
    fbIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFbBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.insta_iv, "field 'insta_iv' and method 'onInstaClick'");
    target.insta_iv = Utils.castView(view, R.id.insta_iv, "field 'insta_iv'", ImageView.class);
    instaIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstaClick();
      }
    });
    // tv_skip, signup_linear, forgot_password_tv and google_plus_iv have no field on the activity,
    // so the view kept here is the only handle unbind has to clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'skipSignUp'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_linear, "method 'gotoSignUp'");
    signupLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_tv, "method 'OnForgetPwdBtnClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnForgetPwdBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_plus_iv, "method 'onGoogleClick'");
    googlePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClick();
      }
    });
  }

  /**
   * Clears the target first so a second call throws IllegalStateException, then nulls the
   * activity's view fields and removes every click listener so the views stop holding the activity
   * through them.
   */
  @Override
  public void unbind() {
    SigninActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;
    target.signin_btn = null;
    target.email_address_et = null;
    target.password_et = null;
    target.relative_main = null;
    target.scroll_parent_layout = null;
    target.fb_iv = null;
    target.insta_iv = null;

    signinBtnView.setOnClickListener(null);
    signinBtnView = null;
    fbIvView.setOnClickListener(null);
    fbIvView = null;
    instaIvView.setOnClickListener(null);
    instaIvView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    signupLinearView.setOnClickListener(null);
    signupLinearView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    googlePlusView.setOnClickListener(null);
    googlePlusView = null;
  }
}
