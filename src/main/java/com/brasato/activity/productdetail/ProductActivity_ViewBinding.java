/*
 * Wires ProductActivity to its layout. Each annotated field is looked up in a source view and
 * assigned, and three views get click listeners that call the matching activity methods. The
 * listener views are kept in fields so that unbind can detach them. After unbind every bound field
 * is null and this binding cannot be used again.
 */
package com.brasato.activity.productdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ProductActivity_ViewBinding implements Unbinder {
    private ProductActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View viewBackButton;
    private View viewAddToCart;
    private View viewCart;

    public ProductActivity_ViewBinding(ProductActivity target) {
        // For an activity the search root is the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public ProductActivity_ViewBinding(final ProductActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type. A layout mismatch
        // therefore fails at binding time rather than later as a null field.
        target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.tv_agency_name, "field 'tvAgencyName'", CustomTextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", CustomTextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'productPrice'", CustomTextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", CustomTextView.class);
        target.tv_desc_head = Utils.findRequiredViewAsType(source, R.id.tv_desc_head, "field 'tv_desc_head'", CustomTextView.class);
        target.vpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vpPhoto'", ViewPager.class);
        target.tlProduct = Utils.findRequiredViewAsType(source, R.id.tl_product, "field 'tlProduct'", TabLayout.class);
        target.rvSize = Utils.findRequiredViewAsType(source, R.id.rv_size, "field 'rvSize'", RecyclerView.class);
        target.rvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
        target.lengthCart = Utils.findRequiredViewAsType(source, R.id.cartLength, "field 'lengthCart'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_button, "method 'setBackButton'");
        viewBackButton = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has
        // processed the previous one, which shields the three handlers from near-simultaneous
        // taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBackButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "method 'setTvAddToCart'");
        viewAddToCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvAddToCart();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cart, "method 'ivCart'");
        viewCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivCart();
            }
        });
    }

    @Override
    public void unbind() {
        ProductActivity target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and listeners drops the references that link these views and the
        // activity once it is torn down.
        target.tvAgencyName = null;
        target.tvProductName = null;
        target.productPrice = null;
        target.tvDesc = null;
        target.tv_desc_head = null;
        target.vpPhoto = null;
        target.tlProduct = null;
        target.rvSize = null;
        target.rvColor = null;
        target.lengthCart = null;

        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
        viewAddToCart.setOnClickListener(null);
        viewAddToCart = null;
        viewCart.setOnClickListener(null);
        viewCart = null;
    }
}
