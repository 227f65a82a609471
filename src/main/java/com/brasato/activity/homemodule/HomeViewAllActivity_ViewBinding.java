/*
 * Binds the activity's three views by id and forwards clicks on the back view to onBackClick
 * through a debouncing listener. The one-argument constructor searches from the window's decor
 * view. unbind clears the views and the click listener, and throws if it is called a second time.
 */
package com.brasato.activity.homemodule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class HomeViewAllActivity_ViewBinding implements Unbinder {
  private HomeViewAllActivity target;

  /**
   * The back view is kept so unbind can detach its click listener.
   */
  private View view7f0900d1;

  public HomeViewAllActivity_ViewBinding(HomeViewAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeViewAllActivity_ViewBinding(final HomeViewAllActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view cannot be
    // found under source.
    target.tvBucket = Utils.findRequiredViewAsType(source, R.id.bucket_tv, "field 'tvBucket'", CustomTextView.class);
    target.recyclerViewProgramItems = Utils.findRequiredViewAsType(source, R.id.recycler_view_program_items, "field 'recyclerViewProgramItems'", RecyclerView.class);
    target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.no_data_found_tv, "field 'tvNoRecord'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeViewAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above reject any later call before the fields are
    // nulled.
    this.target = null;

    target.tvBucket = null;
    target.recyclerViewProgramItems = null;
    target.tvNoRecord = null;

    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
