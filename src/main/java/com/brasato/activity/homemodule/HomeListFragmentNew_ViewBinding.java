/*
 * Binds HomeListFragmentNew's fields to views in a given root with ButterKnife and wires three
 * click handlers: categories opens the category dialog, filter opens the filter panel, and
 * reset-all clears filters. Each lookup fails at bind time if its id is missing or has the wrong
 * type. unbind may be called once; it nulls every bound field and removes the click listeners.
 */
package com.brasato.activity.homemodule;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class HomeListFragmentNew_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null afterwards marks the bindings as already
     * cleared.
     */
    private HomeListFragmentNew target;

    /**
     * The three clickable views are kept so unbind can take their listeners off after the
     * fragment's fields are nulled.
     */
    private View tvCategoriesView;
    private View tvFilterView;
    private View tvResetAllView;

    @UiThread
    public HomeListFragmentNew_ViewBinding(final HomeListFragmentNew target, View source) {
        this.target = target;

        // findRequiredView throws, naming this field and method, if the layout lacks
        // tv_categories.
        View view = Utils.findRequiredView(source, R.id.tv_categories, "field 'tvCategories' and method 'showCategoryDialog'");
        target.tvCategories = Utils.castView(view, R.id.tv_categories, "field 'tvCategories'", CustomTextView.class);
        tvCategoriesView = view;
        // ButterKnife's debouncing listener drops a rapid repeat click, so the dialog is not
        // opened twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCategoryDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'showFilter'");
        // The tv_filter view is cast to FloatingActionButton, so the layout must use that type for
        // this id or binding throws.
        target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", FloatingActionButton.class);
        tvFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFilter();
            }
        });
        // Views bound with findRequiredViewAsType get no click handler, so they need no saved
        // reference for unbind.
        target.rl_filters = Utils.findRequiredViewAsType(source, R.id.rl_filters, "field 'rl_filters'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvResetAll, "field 'tvResetAll' and method 'resetALL'");
        target.tvResetAll = Utils.castView(view, R.id.tvResetAll, "field 'tvResetAll'", CustomTextView.class);
        tvResetAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetALL();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_filter, "field 'recyclerView'", RecyclerView.class);
        target.tvTryAnotherFilter = Utils.findRequiredViewAsType(source, R.id.tv_try_another_filter, "field 'tvTryAnotherFilter'", CustomTextView.class);
        target.rvSelectedFilters = Utils.findRequiredViewAsType(source, R.id.rvSelectedFilters, "field 'rvSelectedFilters'", RecyclerView.class);
        target.rl_bottom_inner = Utils.findRequiredViewAsType(source, R.id.rl_bottom_inner, "field 'rl_bottom_inner'", RelativeLayout.class);
        target.recycler_view_interest = Utils.findRequiredViewAsType(source, R.id.recycler_view_interest, "field 'recycler_view_interest'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeListFragmentNew target = this.target;
        // A second unbind throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the check above catches any later call.
        this.target = null;

        // Nulling the fields means the fragment no longer holds views from the released layout.
        target.tvCategories = null;
        target.tvFilter = null;
        target.rl_filters = null;
        target.tvResetAll = null;
        target.recyclerView = null;
        target.tvTryAnotherFilter = null;
        target.rvSelectedFilters = null;
        target.rl_bottom_inner = null;
        target.recycler_view_interest = null;

        // Removing each listener drops its reference to the target fragment.
        tvCategoriesView.setOnClickListener(null);
        tvCategoriesView = null;
        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
        tvResetAllView.setOnClickListener(null);
        tvResetAllView = null;
    }
}
