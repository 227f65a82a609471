/*
 * Binds AllNotifcationListActivity's empty-state text and RecyclerView fields, and wires the back
 * view's clicks to onBackViewClick. unbind undoes all of this once: it nulls the fields, removes
 * the click listener, and throws if it is called again.
 */
package com.brasato.activity.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AllNotifcationListActivity_ViewBinding implements Unbinder {
  private AllNotifcationListActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the root for the view lookups, so the layout must already be
   * set.
   */
  public AllNotifcationListActivity_ViewBinding(AllNotifcationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllNotifcationListActivity_ViewBinding(final AllNotifcationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.no_notification_found_tv = Utils.findRequiredViewAsType(source, R.id.no_notification_found_tv, "field 'no_notification_found_tv'", CustomTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // backView is kept so unbind can remove the listener that holds a reference to target.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackViewClick'");
    backView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive while an earlier click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllNotifcationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_notification_found_tv = null;
    target.recyclerView = null;

    // Removing the listener stops later clicks from reaching the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
