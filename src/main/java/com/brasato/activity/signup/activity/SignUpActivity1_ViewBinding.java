/*
 * Looks up SignUpActivity1's form fields, terms text and check box, Facebook LoginButton, and
 * scroll and root layouts under a root view. It also wires seven debounced click targets to the
 * activity's sign-up, referral, skip, login and three social handlers. Two of the click views,
 * tv_signup and tv_referal_code, are stored on the activity as well; the other five live only in
 * this class's fields. unbind() nulls all twelve activity fields first and then detaches all seven
 * listeners.
 */
package com.brasato.activity.signup.activity;

import android.view.View;
import android.widget.CheckBox;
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
 * Binds SignUpActivity1's views and click handlers; unbind() undoes both and may run only once.
 */
public class SignUpActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses it as its once-only guard.
   */
  private SignUpActivity1 target;

  private View signupBtnView;
  private View referalCodeView;
  private View skipView;
  private View loginView;
  private View facebookView;
  private View googleView;
  private View instaGramView;

  public SignUpActivity1_ViewBinding(SignUpActivity1 target) {
    // The decor view is the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity1_ViewBinding(final SignUpActivity1 target, View source) {
    this.target = target;

    View view;
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", CustomEditText.class);
    // One lookup serves both the field and the click. castView throws if the view found is not a
    // CustomTextView.
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'signup_btn' and method 'signUp'");
    target.signup_btn = Utils.castView(view, R.id.tv_signup, "field 'signup_btn'", CustomTextView.class);
    signupBtnView = view;
    // Debounced, so a double tap on sign up reaches signUp only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", CustomEditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", CustomEditText.class);
    target.edtReferal_code = Utils.findRequiredViewAsType(source, R.id.edt_referal_code, "field 'edtReferal_code'", CustomEditText.class);
    // tv_referal_code follows the same pattern: the activity gets it as tvReferalCode, and its
    // clicks go to showReferralInputBox.
    view = Utils.findRequiredView(source, R.id.tv_referal_code, "field 'tvReferalCode' and method 'showReferralInputBox'");
    target.tvReferalCode = Utils.castView(view, R.id.tv_referal_code, "field 'tvReferalCode'", CustomTextView.class);
    referalCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReferralInputBox();
      }
    });
    // The id is rl_custom_layout while the activity field is rlPwdHint, so renaming either side
    // means changing this lookup.
    target.rlPwdHint = Utils.findRequiredViewAsType(source, R.id.rl_custom_layout, "field 'rlPwdHint'", RelativeLayout.class);
    // loginButton is bound as a field only, with no click here; the separate btn_facebook view is
    // the one whose click goes to fbLogin.
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", LoginButton.class);
    target.scroll_parent_layout = Utils.findRequiredViewAsType(source, R.id.scroll_parent_layout, "field 'scroll_parent_layout'", NestedScrollView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", CustomTextView.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cb_terms, "field 'cbTerms'", CheckBox.class);
    // The views below are bound only for their clicks; no field on the activity receives them.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'skipSignUp'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_facebook, "method 'fbLogin'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbLogin();
      }
    });
    // gPlusLoin is the name the activity declares, so renaming it there requires the same change
    // in this call.
    view = Utils.findRequiredView(source, R.id.btn_google, "method 'gPlusLoin'");
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gPlusLoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_insta_gram, "method 'instaLogin'");
    instaGramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.instaLogin();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity1 target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the seven click views was assigned in the constructor, so none of the later
    // setOnClickListener(null) calls meets a null.
    target.edtEmail = null;
    target.signup_btn = null;
    target.edtPassword = null;
    target.edtConfirmPassword = null;
    target.edtReferal_code = null;
    target.tvReferalCode = null;
    target.rlPwdHint = null;
    target.loginButton = null;
    target.scroll_parent_layout = null;
    target.rlMain = null;
    target.tvTerms = null;
    target.cbTerms = null;

    // Removing each listener drops the reference to the activity that it captured through target.
    signupBtnView.setOnClickListener(null);
    signupBtnView = null;
    referalCodeView.setOnClickListener(null);
    referalCodeView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    googleView.setOnClickListener(null);
    googleView = null;
    instaGramView.setOnClickListener(null);
    instaGramView = null;
  }
}
