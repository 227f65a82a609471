/*
 * Connects ShoppingActivity's annotated view fields and click handlers to the views in its layout,
 * and undoes that on unbind. The constructor looks up each view by id, casts it to the field type
 * and attaches listeners that call onBackClick and onCartClick. unbind clears all of it.
 */
package com.brasato.activity.shopping;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ShoppingActivity_ViewBinding implements Unbinder {
  private ShoppingActivity target;

  private View backView;

  private View cartView;

  public ShoppingActivity_ViewBinding(ShoppingActivity target) {
    // Searches the window's decor view, so the ids are found only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingActivity_ViewBinding(final ShoppingActivity target, View source) {
    this.target = target;

    View view;
    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvShopping'", RecyclerView.class);
    target.tvCartLength = Utils.findRequiredViewAsType(source, R.id.cartLength, "field 'tvCartLength'", CustomTextView.class);
    target.tvNoOrders = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tvNoOrders'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    backView = view;
    // The debouncing listener keeps a burst of taps from calling the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onCartClick'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopping = null;
    target.tvCartLength = null;
    target.tvNoOrders = null;

    // Removing the listeners drops the views' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
