/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and
 * routes taps on back_view and search_tv to onBackClick and onSearchClick. unbind() reverses this
 * by nulling the activity's fields and detaching both listeners. The binding keeps its own
 * references to the two clickable views, so unbind can reach them after the activity's fields are
 * cleared.
 */
package com.brasato.activity.add_child;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

/**
 * Binds the phone search views of AddChildActivity and its back and search clicks. unbind() clears
 * them and may run only once.
 */
public class AddChildActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private AddChildActivity target;

  private View backViewView;
  private View searchTvView;

  public AddChildActivity_ViewBinding(AddChildActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddChildActivity_ViewBinding(final AddChildActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CustomTextView.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'countryCodePicker'", CountryCodePicker.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    backViewView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onBackClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onSearchClick'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddChildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup means a repeated call fails at the check above instead of
    // nulling fields twice.
    this.target = null;

    target.parentLayout = null;
    target.titleTv = null;
    target.countryCodePicker = null;
    target.phoneEt = null;

    // Removing the listener lets the view stop holding the anonymous listener, which refers to the
    // activity.
    backViewView.setOnClickListener(null);
    backViewView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
