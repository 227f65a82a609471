/*
 * Wires MapFragmentNew to its layout. Five views become plain fields: filter row, selected-filter
 * list, header bottom bar, sort label and main container. tv_categories and tv_filter become
 * fields and are also clickable, calling showCategoryDialog and showFilter. location_btn_iv and
 * tvResetAll get only click handlers, for getCurrentLoc and resetALL, with no field on the
 * fragment. unbind nulls the seven fragment fields, detaches all four listeners and throws if
 * called twice.
 */
package com.brasato.activity.explore.fragment.map;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class MapFragmentNew_ViewBinding implements Unbinder {
  private MapFragmentNew target;

  private View viewTvCategories;

  private View viewTvFilter;

  private View viewLocationBtn;

  private View viewTvResetAll;

  public MapFragmentNew_ViewBinding(final MapFragmentNew target, View source) {
    this.target = target;

    View view;
    target.rl_filters = Utils.findRequiredViewAsType(source, R.id.rl_filters, "field 'rl_filters'", RelativeLayout.class);
    target.rvSelectedFilters = Utils.findRequiredViewAsType(source, R.id.rvSelectedFilters, "field 'rvSelectedFilters'", RecyclerView.class);
    target.rlHeaderBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlHeaderBottom'", RelativeLayout.class);
    // tv_sort_by is bound here only as a field, with no click handler.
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
    // On this screen the filter control must be a FloatingActionButton in the layout; castView
    // throws IllegalStateException otherwise.
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", FloatingActionButton.class);
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
    // Method-only bindings keep the view only in this object, so unbind can still remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.location_btn_iv, "method 'getCurrentLoc'");
    viewLocationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCurrentLoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResetAll, "method 'resetALL'");
    viewTvResetAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetALL();
      }
    });
  }

  @Override
  public void unbind() {
    MapFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.rl_filters = null;
    target.rvSelectedFilters = null;
    target.rlHeaderBottom = null;
    target.tvSortBy = null;
    target.rlMain = null;
    target.tvCategories = null;
    target.tvFilter = null;

    // Detaching the listeners drops their captured reference to the fragment.
    viewTvCategories.setOnClickListener(null);
    viewTvCategories = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewLocationBtn.setOnClickListener(null);
    viewLocationBtn = null;
    viewTvResetAll.setOnClickListener(null);
    viewTvResetAll = null;
  }
}
