/*
 * Connects a MoreInformationFragment to the views under a given root. It looks up each bound view
 * by id and assigns it to the fragment's fields, then routes taps on the save button and the
 * ethnicity row to onSaveBtnClick and onEthnicitySpinnerClick through debouncing listeners. unbind
 * reverses all of this and may be called only once.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class MoreInformationFragment_ViewBinding implements Unbinder {
  private MoreInformationFragment target;

  private View saveBtnView;

  private View ethnicityLlView;

  public MoreInformationFragment_ViewBinding(final MoreInformationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout lacking one of these ids makes binding fail here rather
    // than later.
    target.relative_main = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'relative_main'", RelativeLayout.class);
    target.tvEthnicity = Utils.findRequiredViewAsType(source, R.id.ethnicity_tv, "field 'tvEthnicity'", CustomTextView.class);
    target.tvEthnicityType = Utils.findRequiredViewAsType(source, R.id.ethnicity_type_tv, "field 'tvEthnicityType'", CustomTextView.class);
    target.tvOtherEthnicity = Utils.findRequiredViewAsType(source, R.id.other_ethnicity_tv, "field 'tvOtherEthnicity'", CustomEditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onSaveBtnClick'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", CustomTextView.class);
    // Kept so unbind can detach the listener.
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ethnicity_ll, "method 'onEthnicitySpinnerClick'");
    ethnicityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEthnicitySpinnerClick();
      }
    });
  }

  @Override
  public void unbind() {
    MoreInformationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative_main = null;
    target.tvEthnicity = null;
    target.tvEthnicityType = null;
    target.tvOtherEthnicity = null;
    target.spinner = null;
    target.save_btn = null;

    // Detaching the listeners drops their references to the fragment.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    ethnicityLlView.setOnClickListener(null);
    ethnicityLlView = null;
  }
}
