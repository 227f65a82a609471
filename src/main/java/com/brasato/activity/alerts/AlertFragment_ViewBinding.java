/*
 * Fills the fragment's view fields: the constructor looks up three required views in the source
 * view and assigns them. unbind then nulls those fields and clears its own target.
 */
package com.brasato.activity.alerts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AlertFragment_ViewBinding implements Unbinder {
  private AlertFragment target;

  public AlertFragment_ViewBinding(AlertFragment target, View source) {
    this.target = target;

    target.no_notification_found_tv = Utils.findRequiredViewAsType(source, R.id.no_notification_found_tv, "field 'no_notification_found_tv'", CustomTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AlertFragment target = this.target;
    // Because target is nulled after the first call, a second unbind reaches this check and throws
    // rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_notification_found_tv = null;
    target.recyclerView = null;
    target.tvHead = null;
  }
}
