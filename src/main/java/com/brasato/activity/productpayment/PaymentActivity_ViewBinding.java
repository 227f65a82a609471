/*
 * Connects PaymentActivity's annotated fields and click handlers to views in its layout. The
 * constructor finds each required view, stores it in the matching activity field, and attaches
 * debounced click listeners that call backClick, addCard and makePayment. The clicked views are
 * kept in this object so that unbind can detach their listeners. unbind sets the activity's fields
 * and these listeners to null and may run only once.
 */
package com.brasato.activity.productpayment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * The four view fields are held only so that unbind can clear their listeners.
   */
  private View viewBack;

  private View viewAddIv;

  private View viewAddCard;

  private View viewMakePayment;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The decor view is the window's root, so lookups search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, and names the field
    // in the message.
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'rvCards'", RecyclerView.class);
    target.clNoCard = Utils.findRequiredViewAsType(source, R.id.cl_no_card, "field 'clNoCard'", ConstraintLayout.class);
    target.clCard = Utils.findRequiredViewAsType(source, R.id.cl_card, "field 'clCard'", ConstraintLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", CustomTextView.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", CustomTextView.class);
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tv_no_cards, "field 'tvNoCard'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'backClick'");
    viewBack = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a quick double tap runs the
    // handler once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_iv, "method 'addCard'");
    viewAddIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCard();
      }
    });
    // Both add_iv and tv_add_card route to addCard, each with its own listener and stored view.
    view = Utils.findRequiredView(source, R.id.tv_add_card, "method 'addCard'");
    viewAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_payment, "method 'makePayment'");
    viewMakePayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makePayment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clParent = null;
    target.rvCards = null;
    target.clNoCard = null;
    target.clCard = null;
    target.tvDesc = null;
    target.tvTotalPay = null;
    target.tvNoCard = null;

    // Removing the listeners stops clicks from reaching an activity whose bound fields are now
    // null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddIv.setOnClickListener(null);
    viewAddIv = null;
    viewAddCard.setOnClickListener(null);
    viewAddCard = null;
    viewMakePayment.setOnClickListener(null);
    viewMakePayment = null;
  }
}
