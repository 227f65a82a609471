/*
 * Connects CardListingActivity's annotated fields and click handlers to views in its layout, and
 * undoes that connection on unbind. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. It keeps the two clickable views so that unbind can remove their
 * listeners. Calling unbind a second time throws.
 */
package com.brasato.activity.cardlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class CardListingActivity_ViewBinding implements Unbinder {
  private CardListingActivity target;

  private View view7f0900d1;

  private View view7f090088;

  public CardListingActivity_ViewBinding(CardListingActivity target) {
    // With no root given, lookups start at the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CardListingActivity_ViewBinding(final CardListingActivity target, View source) {
    this.target = target;

    View view;
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'rvCards'", RecyclerView.class);
    target.headingTv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'headingTv'", CustomTextView.class);
    target.nocardTv = Utils.findRequiredViewAsType(source, R.id.no_card_tv, "field 'nocardTv'", CustomTextView.class);
    target.addcardTv = Utils.findRequiredViewAsType(source, R.id.add_card_tv, "field 'addcardTv'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'goBack'");
    view7f0900d1 = view;
    // The debouncing listener filters rapid repeat clicks before it calls goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_Card_iv, "method 'addCard'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCard();
      }
    });
  }

  @Override
  public void unbind() {
    CardListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.rvCards = null;
    target.headingTv = null;
    target.nocardTv = null;
    target.addcardTv = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
