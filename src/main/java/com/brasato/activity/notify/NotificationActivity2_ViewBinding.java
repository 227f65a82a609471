/*
 * Connects NotificationActivity2 to its layout: it finds each required view by id, stores it in
 * the matching activity field, and routes clicks on the back button to ivBack through a debouncing
 * listener. unbind undoes all of this. A second call to unbind throws instead of running twice.
 */
package com.brasato.activity.notify;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class NotificationActivity2_ViewBinding implements Unbinder {
  private NotificationActivity2 target;

  private View ivBackView;

  public NotificationActivity2_ViewBinding(NotificationActivity2 target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity2_ViewBinding(final NotificationActivity2 target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.no_notification_found_tv = Utils.findRequiredViewAsType(source, R.id.no_notification_found_tv, "field 'no_notification_found_tv'", CustomTextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.back_iv, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the click listener from this view.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity2 target = this.target;
    // Clearing the target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_notification_found_tv = null;
    target.rlMain = null;
    target.ivBack = null;

    // Detaches the listener so the view no longer calls back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
