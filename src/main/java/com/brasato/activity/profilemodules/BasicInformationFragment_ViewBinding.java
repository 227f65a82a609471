/*
 * Connects BasicInformationFragment to its inflated view: each annotated field is filled with the
 * view of the matching id and type. The save button, picture row and gender row are wired to
 * onSaveBtnClick, OnUploadImageClick and onGenderClick. unbind reverses this by clearing fields
 * and listeners, and it may run only once.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class BasicInformationFragment_ViewBinding implements Unbinder {
  private BasicInformationFragment target;

  private View saveTvView;

  private View userImageLlView;

  private View genderLinearView;

  /**
   * The source is the fragment's inflated view passed through ButterKnife.bind. A missing id or a
   * view of the wrong type raises an exception naming the field or method given in the description
   * string.
   */
  public BasicInformationFragment_ViewBinding(final BasicInformationFragment target, View source) {
    this.target = target;

    View view;
    target.dobTv = Utils.findRequiredViewAsType(source, R.id.dob_tv, "field 'dobTv'", CustomTextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", CustomTextView.class);
    target.rlImageIcon = Utils.findRequiredViewAsType(source, R.id.rl_ImageIcon, "field 'rlImageIcon'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // save_tv is both a field and a click target, so it is found once as a plain View, kept for
    // unbind and then cast for the field.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onSaveBtnClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", CustomTextView.class);
    saveTvView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap calls onSaveBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveBtnClick();
      }
    });
    target.fnameEt = Utils.findRequiredViewAsType(source, R.id.fname_et, "field 'fnameEt'", CustomEditText.class);
    target.lnameEt = Utils.findRequiredViewAsType(source, R.id.lname_et, "field 'lnameEt'", CustomEditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", CustomEditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", CustomEditText.class);
    target.relativeMain = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'relativeMain'", RelativeLayout.class);
    target.userImageIv = Utils.findRequiredViewAsType(source, R.id.user_image_iv, "field 'userImageIv'", ImageView.class);
    target.dobLinear = Utils.findRequiredViewAsType(source, R.id.dob_linear, "field 'dobLinear'", LinearLayout.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'countryCodePicker'", CountryCodePicker.class);
    // user_image_ll and gender_linear are click targets only, so just their views are kept, for
    // clearing the listeners in unbind.
    view = Utils.findRequiredView(source, R.id.user_image_ll, "method 'OnUploadImageClick'");
    userImageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnUploadImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_linear, "method 'onGenderClick'");
    genderLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGenderClick();
      }
    });
  }

  @Override
  public void unbind() {
    BasicInformationFragment target = this.target;
    // The target is cleared before the fields, so a second unbind fails at this check instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dobTv = null;
    target.genderTv = null;
    target.rlImageIcon = null;
    target.scrollView = null;
    target.saveTv = null;
    target.fnameEt = null;
    target.lnameEt = null;
    target.emailEt = null;
    target.phoneEt = null;
    target.relativeMain = null;
    target.userImageIv = null;
    target.dobLinear = null;
    target.countryCodePicker = null;

    // Removing the listeners from the kept views stops them from holding the fragment after
    // unbind.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    userImageLlView.setOnClickListener(null);
    userImageLlView = null;
    genderLinearView.setOnClickListener(null);
    genderLinearView = null;
  }
}
