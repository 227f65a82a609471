/*
 * Connects the views of SignUpActivity2's layout to the activity's fields and click handlers
 * through ButterKnife helpers, and undoes this on unbind. The constructor looks up each view by id
 * in the source view, casts it to the expected widget type and assigns it to the target. Four of
 * those views also get debounced click listeners that forward to target methods, and those four
 * are kept in private fields so unbind can detach them. unbind works once: it clears the target
 * reference first, nulls every bound field, then removes the listeners.
 */
package com.brasato.activity.signup.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class SignUpActivity2_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SignUpActivity2 target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners again.
   */
  private View userImageView;
  private View dobLayoutView;
  private View continueButtonView;
  private View genderLayoutView;

  public SignUpActivity2_ViewBinding(SignUpActivity2 target) {
    // Uses the window's decor view as the search root, so each id is looked up in the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity2_ViewBinding(final SignUpActivity2 target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from source or the view has
    // another type; the quoted text names the field in that error message.
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", CustomTextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", CustomTextView.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cb_terms, "field 'cbTerms'", CheckBox.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", CustomTextView.class);
    View view;
    // Clickable views are found once with findRequiredView, then cast for the field and reused for
    // the listener, so the field and the listener share one view object.
    view = Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage' and method 'selectUserImage'");
    target.ivUserImage = Utils.castView(view, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    userImageView = view;
    // The debouncing listener ignores repeated clicks arriving in quick succession, so a fast
    // double tap calls selectUserImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUserImage();
      }
    });
    target.edtFname = Utils.findRequiredViewAsType(source, R.id.edt_fname, "field 'edtFname'", CustomEditText.class);
    target.edtLname = Utils.findRequiredViewAsType(source, R.id.edt_lname, "field 'edtLname'", CustomEditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", CustomEditText.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.ll_student, "field 'llStudent'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rbStudent = Utils.findRequiredViewAsType(source, R.id.rb_studen, "field 'rbStudent'", RadioButton.class);
    target.rbParent = Utils.findRequiredViewAsType(source, R.id.rb_parent, "field 'rbParent'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.dob_linear, "field 'llDob' and method 'onDobClick'");
    target.llDob = Utils.castView(view, R.id.dob_linear, "field 'llDob'", LinearLayout.class);
    dobLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDobClick();
      }
    });
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'countryCodePicker'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'continue_btn' and method 'continueRegistration'");
    target.continue_btn = Utils.castView(view, R.id.tv_continue, "field 'continue_btn'", CustomTextView.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueRegistration();
      }
    });
    target.tbStudentParent = Utils.findRequiredViewAsType(source, R.id.tbStudentParent, "field 'tbStudentParent'", ToggleButton.class);
    // The gender layout is bound only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.gender_linear, "method 'onGenderClick'");
    genderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity2 target = this.target;
    // A second call throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after the bindings are released.
    target.tvDob = null;
    target.tvTerms = null;
    target.cbTerms = null;
    target.tvGender = null;
    target.ivUserImage = null;
    target.edtFname = null;
    target.edtLname = null;
    target.edtPhone = null;
    target.llParent = null;
    target.llStudent = null;
    target.rlMain = null;
    target.rbStudent = null;
    target.rbParent = null;
    target.llDob = null;
    target.countryCodePicker = null;
    target.continue_btn = null;
    target.tbStudentParent = null;

    // Listeners are removed because each anonymous listener holds the captured target activity.
    userImageView.setOnClickListener(null);
    userImageView = null;
    dobLayoutView.setOnClickListener(null);
    dobLayoutView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    genderLayoutView.setOnClickListener(null);
    genderLayoutView = null;
  }
}
