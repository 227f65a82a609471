/*
 * Binds CartActivity's layout views into the activity's fields and routes two clicks back to it.
 * The constructor looks up each view by id under a root view, checks its type and stores it in the
 * matching target field. The proceed view and the back-button view also get click listeners that
 * call target.tvProceed() and target.ivBackClick(). unbind() reverses this by nulling every field
 * and removing both listeners, and it can run only once per binding.
 */
package com.brasato.activity.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value is how a second unbind() call is
   * detected.
   */
  private CartActivity target;

  /**
   * Both click views are kept so unbind() can detach their listeners; the back button has no
   * activity field to reach it through.
   */
  private View tvProceedView;

  private View ivBackButtonView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not the requested class;
    // the quoted text names the field in that error.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.tvCartEmpty = Utils.findRequiredViewAsType(source, R.id.tv_cart_empty, "field 'tvCartEmpty'", CustomTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomTextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_add, "field 'edtAddress'", CustomEditText.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", CustomTextView.class);
    target.tvTaxesPrices = Utils.findRequiredViewAsType(source, R.id.tv_taxes_price, "field 'tvTaxesPrices'", CustomTextView.class);
    target.tvTotalPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_pay_price, "field 'tvTotalPayPrice'", CustomTextView.class);
    // The proceed view is both a field and a click target, so it is found once untyped and cast
    // for the field, and that same instance keeps the listener.
    view = Utils.findRequiredView(source, R.id.tv_proceed, "field 'tvProceed' and method 'tvProceed'");
    target.tvProceed = Utils.castView(view, R.id.tv_proceed, "field 'tvProceed'", CustomTextView.class);
    tvProceedView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap triggers tvProceed() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvProceed();
      }
    });
    target.tvAddHead = Utils.findRequiredViewAsType(source, R.id.tv_add_head, "field 'tvAddHead'", CustomTextView.class);
    target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_total, "field 'tvItemTotal'", CustomTextView.class);
    target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tv_taxes, "field 'tvTaxes'", CustomTextView.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", CustomTextView.class);
    target.linell23 = Utils.findRequiredViewAsType(source, R.id.linell23, "field 'linell23'", ImageView.class);
    target.linell24 = Utils.findRequiredViewAsType(source, R.id.linell24, "field 'linell24'", ImageView.class);
    target.linell25 = Utils.findRequiredViewAsType(source, R.id.linell25, "field 'linell25'", ImageView.class);
    target.linell26 = Utils.findRequiredViewAsType(source, R.id.linell26, "field 'linell26'", ImageView.class);
    target.linell27 = Utils.findRequiredViewAsType(source, R.id.linell27, "field 'linell27'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_button, "method 'ivBackClick'");
    ivBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.rlPayment = null;
    target.rvProduct = null;
    target.tvCartEmpty = null;
    target.tvName = null;
    target.edtAddress = null;
    target.tvTotalPrice = null;
    target.tvTaxesPrices = null;
    target.tvTotalPayPrice = null;
    target.tvProceed = null;
    target.tvAddHead = null;
    target.tvItemTotal = null;
    target.tvTaxes = null;
    target.tvTotalPay = null;
    target.linell23 = null;
    target.linell24 = null;
    target.linell25 = null;
    target.linell26 = null;
    target.linell27 = null;

    // Dropping the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    tvProceedView.setOnClickListener(null);
    tvProceedView = null;
    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
  }
}
