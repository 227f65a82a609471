/*
 * Connects ReviewsListingActivity to its layout: it finds the reviews list and the edit-review
 * text by id and stores them in the activity's fields. Taps on the edit-review text go to
 * showRateDialog, and taps on the back icon go to finishActivity. The two clicked views are kept
 * so that unbind can detach their listeners and drop every reference.
 */
package com.brasato.activity.programdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ReviewsListingActivity_ViewBinding implements Unbinder {
  private ReviewsListingActivity target;

  private View viewEditReview;

  private View viewBack;

  public ReviewsListingActivity_ViewBinding(ReviewsListingActivity target) {
    // With only an activity, the window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewsListingActivity_ViewBinding(final ReviewsListingActivity target, View source) {
    this.target = target;

    View view;
    target.rvReviews = Utils.findRequiredViewAsType(source, R.id.rv_reviews, "field 'rvReviews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_review, "field 'tvEditReview' and method 'showRateDialog'");
    target.tvEditReview = Utils.castView(view, R.id.tv_edit_review, "field 'tvEditReview'", CustomTextView.class);
    viewEditReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'finishActivity'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewsListingActivity target = this.target;
    // Unbinding works once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReviews = null;
    target.tvEditReview = null;

    viewEditReview.setOnClickListener(null);
    viewEditReview = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
