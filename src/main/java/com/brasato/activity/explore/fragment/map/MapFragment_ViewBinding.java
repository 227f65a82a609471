/*
 * Wires MapFragment to its layout. The header bottom bar, sort label and main container become
 * plain fields. The categories and filter labels become fields with click handlers calling
 * showCategoryDialog and showFilter, and location_btn_iv gets only a handler calling
 * getCurrentLoc. It follows the MapFragmentNew binding but has no filter row, selected-filter list
 * or reset button, and its filter view is a CustomTextView.
 */
package com.brasato.activity.explore.fragment.map;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View viewTvCategories;

  private View viewTvFilter;

  private View viewLocationBtn;

  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the field.
    target.rlHeaderBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlHeaderBottom'", RelativeLayout.class);
    target.tvSortBy = Utils.findRequiredViewAsType(source, R.id.tv_sort_by, "field 'tvSortBy'", CustomTextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_categories, "field 'tvCategories' and method 'showCategoryDialog'");
    target.tvCategories = Utils.castView(view, R.id.tv_categories, "field 'tvCategories'", CustomTextView.class);
    viewTvCategories = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCategoryDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'showFilter'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", CustomTextView.class);
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
    // No fragment field is set; the view is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.location_btn_iv, "method 'getCurrentLoc'");
    viewLocationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCurrentLoc();
      }
    });
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.rlHeaderBottom = null;
    target.tvSortBy = null;
    target.rlMain = null;
    target.tvCategories = null;
    target.tvFilter = null;

    viewTvCategories.setOnClickListener(null);
    viewTvCategories = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewLocationBtn.setOnClickListener(null);
    viewLocationBtn = null;
  }
}
