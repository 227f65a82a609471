/*
 * Connects OtpActivity to its layout. It finds each required view by id, stores it in the matching
 * activity field, and routes clicks on the resend and verify views, through debouncing listeners,
 * to onResendButtonClick and onVerify. The two clickable views are also kept here so unbind can
 * remove their listeners. unbind nulls every activity field it set, and it throws if the bindings
 * were already cleared.
 */
package com.brasato.activity.otp;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomButton;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  private View resendBtnView;

  private View btnVerifyView;

  public OtpActivity_ViewBinding(OtpActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    this.target = target;

    View view;
    // The resend view is looked up once and serves both the resendBtn field and the click handler.
    view = Utils.findRequiredView(source, R.id.resend_btn, "field 'resendBtn' and method 'onResendButtonClick'");
    target.resendBtn = Utils.castView(view, R.id.resend_btn, "field 'resendBtn'", CustomButton.class);
    // Kept so unbind can detach this view's click listener.
    resendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendButtonClick();
      }
    });
    // The four code boxes must exist in the layout; a missing id makes the lookup fail instead of
    // leaving a null field.
    target.etOtp1 = Utils.findRequiredViewAsType(source, R.id.otp1_et, "field 'etOtp1'", CustomEditText.class);
    target.etOtp2 = Utils.findRequiredViewAsType(source, R.id.otp2_et, "field 'etOtp2'", CustomEditText.class);
    target.etOtp3 = Utils.findRequiredViewAsType(source, R.id.otp3_et, "field 'etOtp3'", CustomEditText.class);
    target.etOtp4 = Utils.findRequiredViewAsType(source, R.id.otp4_et, "field 'etOtp4'", CustomEditText.class);
    // The verify view is bound as a CustomTextView, matching the btnVerify field type.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'onVerify'");
    target.btnVerify = Utils.castView(view, R.id.btn_verify, "field 'btnVerify'", CustomTextView.class);
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerify();
      }
    });
    target.otp1Iv = Utils.findRequiredViewAsType(source, R.id.otp1_iv, "field 'otp1Iv'", ImageView.class);
    target.otp2Iv = Utils.findRequiredViewAsType(source, R.id.otp2_iv, "field 'otp2Iv'", ImageView.class);
    target.otp3Iv = Utils.findRequiredViewAsType(source, R.id.otp3_iv, "field 'otp3Iv'", ImageView.class);
    target.otp4Iv = Utils.findRequiredViewAsType(source, R.id.otp4_iv, "field 'otp4Iv'", ImageView.class);
    target.scrollParentLayout = Utils.findRequiredViewAsType(source, R.id.scroll_parent_layout, "field 'scrollParentLayout'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OtpActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resendBtn = null;
    target.etOtp1 = null;
    target.etOtp2 = null;
    target.etOtp3 = null;
    target.etOtp4 = null;
    target.btnVerify = null;
    target.otp1Iv = null;
    target.otp2Iv = null;
    target.otp3Iv = null;
    target.otp4Iv = null;
    target.scrollParentLayout = null;

    // Detaching both listeners stops clicks from reaching the activity after unbinding.
    resendBtnView.setOnClickListener(null);
    resendBtnView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
