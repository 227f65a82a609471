/*
 * Ties ZipCodeActivity's location button, zip field and continue button to their views. Clicks on
 * the location button, continue button and skip icon go to fetchCurrentLocation, saveZipCode and
 * goToEthnicity. Each clickable view is held so unbind can remove its listener; unbind clears the
 * fields and listeners and throws if called twice.
 */
package com.brasato.activity.zipcode;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ZipCodeActivity_ViewBinding implements Unbinder {
  private ZipCodeActivity target;

  private View currentLocationBtnView;

  private View continueTvView;

  private View ivSkipView;

  public ZipCodeActivity_ViewBinding(ZipCodeActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run, as
    // ZipCodeActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ZipCodeActivity_ViewBinding(final ZipCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.current_location_btn, "field 'btnLocation' and method 'fetchCurrentLocation'");
    target.btnLocation = Utils.castView(view, R.id.current_location_btn, "field 'btnLocation'", RelativeLayout.class);
    currentLocationBtnView = view;
    // Debounced, so a fast double tap reaches fetchCurrentLocation once; that method also applies
    // its own 1000 ms guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fetchCurrentLocation();
      }
    });
    // Throws if search_zipcode_edt is missing or is not an EditText.
    target.edtZipcode = Utils.findRequiredViewAsType(source, R.id.search_zipcode_edt, "field 'edtZipcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.continue_tv, "field 'continue_btn' and method 'saveZipCode'");
    target.continue_btn = Utils.castView(view, R.id.continue_tv, "field 'continue_btn'", CustomTextView.class);
    continueTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveZipCode();
      }
    });
    // The skip icon is bound only for its click, so it has no activity field.
    view = Utils.findRequiredView(source, R.id.iv_skip, "method 'goToEthnicity'");
    ivSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToEthnicity();
      }
    });
  }

  @Override
  public void unbind() {
    ZipCodeActivity target = this.target;
    // target becomes null on the first unbind, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLocation = null;
    target.edtZipcode = null;
    target.continue_btn = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    currentLocationBtnView.setOnClickListener(null);
    currentLocationBtnView = null;
    continueTvView.setOnClickListener(null);
    continueTvView = null;
    ivSkipView.setOnClickListener(null);
    ivSkipView = null;
  }
}
