/*
 * Binds EthnicityActivity's text views, free-text field and spinner by id. It attaches debounced
 * click listeners for save, the ethnicity row and skip. unbind() may run only once: it clears the
 * bound fields and detaches all three listeners, and a second call throws.
 */
package com.brasato.activity.ethnicity;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class EthnicityActivity_ViewBinding implements Unbinder {
  private EthnicityActivity target;

  private View save_btnView;

  private View ethnicityLayoutView;

  private View skipView;

  public EthnicityActivity_ViewBinding(EthnicityActivity target) {
    // With no explicit source, the ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EthnicityActivity_ViewBinding(final EthnicityActivity target, View source) {
    this.target = target;

    target.tvEthnicity = Utils.findRequiredViewAsType(source, R.id.ethnicity_tv, "field 'tvEthnicity'", CustomTextView.class);
    target.tvOtherEthnicity = Utils.findRequiredViewAsType(source, R.id.other_ethnicity_tv, "field 'tvOtherEthnicity'", CustomEditText.class);
    target.tvEthnicityType = Utils.findRequiredViewAsType(source, R.id.ethnicity_type_tv, "field 'tvEthnicityType'", CustomTextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    View view;
    // The save view is both a field and a click target. It is fetched once, cast for the field,
    // and kept so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_btn' and method 'saveBtn'");
    target.save_btn = Utils.castView(view, R.id.save_tv, "field 'save_btn'", CustomTextView.class);
    save_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBtn();
      }
    });
    // The ethnicity row is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ethnicity_ll, "method 'onEthnicitySpinnerClick'");
    ethnicityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEthnicitySpinnerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_iv, "method 'gotoPlaces'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPlaces();
      }
    });
  }

  @Override
  public void unbind() {
    EthnicityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEthnicity = null;
    target.tvOtherEthnicity = null;
    target.tvEthnicityType = null;
    target.spinner = null;
    target.save_btn = null;

    // Clearing the listeners means the views no longer reference the activity through the
    // anonymous classes.
    save_btnView.setOnClickListener(null);
    save_btnView = null;
    ethnicityLayoutView.setOnClickListener(null);
    ethnicityLayoutView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
