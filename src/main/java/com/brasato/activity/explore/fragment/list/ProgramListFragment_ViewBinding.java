/*
 * Wires a ProgramListFragment to its layout. Five display views (list, progress bar, two message
 * texts, header bottom bar) and rl_main are assigned straight to fields. Four header texts (sort
 * by, categories, filter, location) are assigned too and get click listeners that call the
 * matching fragment method. The four clickable views are also kept here so unbind can detach their
 * listeners. The fragment's fields are valid only between construction and unbind; unbind nulls
 * them all and throws IllegalStateException on a second call.
 */
package com.brasato.activity.explore.fragment.list;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ProgramListFragment_ViewBinding implements Unbinder {
  private ProgramListFragment target;

  private View viewTvSortBy;

  private View viewTvCategories;

  private View viewTvFilter;

  private View viewTvLocation;

  public ProgramListFragment_ViewBinding(final ProgramListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step and throws IllegalStateException
    // naming the field if the id is missing or the view has another type, so layout and field
    // types must agree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.no_data_found_tv, "field 'tvNoRecord'", CustomTextView.class);
    target.tvTryAnotherFilter = Utils.findRequiredViewAsType(source, R.id.tv_try_another_filter, "field 'tvTryAnotherFilter'", CustomTextView.class);
    target.rlHeaderBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlHeaderBottom'", RelativeLayout.class);
    // Clickable views are first found as a plain View and then cast, so the same reference fills
    // the field and carries the listener.
    view = Utils.findRequiredView(source, R.id.tv_sort_by, "field 'tvSortBy' and method 'showSortByDialog'");
    target.tvSortBy = Utils.castView(view, R.id.tv_sort_by, "field 'tvSortBy'", CustomTextView.class);
    viewTvSortBy = view;
    // The debouncing listener collapses rapid repeat taps; each handler is called with no
    // arguments and never sees the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSortByDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_categories, "field 'tvCategories' and method 'showCategoryDialog'");
    target.tvCategories = Utils.castView(view, R.id.tv_categories, "field 'tvCategories'", CustomTextView.class);
    viewTvCategories = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCategoryDialog();
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'showFilter'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", CustomTextView.class);
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'openLocations'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", CustomTextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLocations();
      }
    });
  }

  @Override
  public void unbind() {
    ProgramListFragment target = this.target;
    // target is cleared before anything else so that a repeated unbind is caught by the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressbar = null;
    target.tvNoRecord = null;
    target.tvTryAnotherFilter = null;
    target.rlHeaderBottom = null;
    target.tvSortBy = null;
    target.tvCategories = null;
    target.rlMain = null;
    target.tvFilter = null;
    target.tvLocation = null;

    // The anonymous listeners capture target, so removing them drops their hold on the fragment
    // along with the views.
    viewTvSortBy.setOnClickListener(null);
    viewTvSortBy = null;
    viewTvCategories.setOnClickListener(null);
    viewTvCategories = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
  }
}
