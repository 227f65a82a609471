/*
 * Binds the product list screen's two recycler views and two text views to the activity's fields.
 * It also attaches click handlers that forward to backButton and ivCart. unbind nulls those fields
 * and detaches both listeners, and it fails if it is called a second time.
 */
package com.brasato.activity.agencyproduct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ProductListActivity_ViewBinding implements Unbinder {
    private ProductListActivity target;

    private View viewIvBackButton;

    private View viewIvCart;

    /**
     * Uses the window's decor view as the root, so lookups cover the whole activity window.
     */
    public ProductListActivity_ViewBinding(ProductListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
        this.target = target;

        View view;
        target.rvBuckets = Utils.findRequiredViewAsType(source, R.id.rv_buckets, "field 'rvBuckets'", RecyclerView.class);
        target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
        target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.tv_agency_name, "field 'tvAgencyName'", CustomTextView.class);
        target.tvCartLength = Utils.findRequiredViewAsType(source, R.id.cartLength, "field 'tvCartLength'", CustomTextView.class);
        // iv_back_button is bound only for its click method, so no activity field receives it; the
        // view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back_button, "method 'backButton'");
        viewIvBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cart, "method 'ivCart'");
        viewIvCart = view;
        // The debouncing listener drops a repeated tap that arrives before it re-enables, so the
        // cart screen is not launched twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivCart();
            }
        });
    }

    @Override
    public void unbind() {
        ProductListActivity target = this.target;
        // target is cleared first, so a second unbind throws here instead of dereferencing
        // listeners that were already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBuckets = null;
        target.rvProductList = null;
        target.tvAgencyName = null;
        target.tvCartLength = null;

        // Removing the listeners drops their captured reference to the activity, and without it
        // the views would keep the finished activity reachable.
        viewIvBackButton.setOnClickListener(null);
        viewIvBackButton = null;
        viewIvCart.setOnClickListener(null);
        viewIvCart = null;
    }
}
