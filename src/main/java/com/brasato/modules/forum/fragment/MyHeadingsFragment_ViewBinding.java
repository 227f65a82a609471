/*
 * Binds MyHeadingsFragment's heading list and empty-state label to the views with those ids in the
 * inflated layout, and releases them on unbind.
 */
package com.brasato.modules.forum.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class MyHeadingsFragment_ViewBinding implements Unbinder {
  private MyHeadingsFragment target;

  @UiThread
  public MyHeadingsFragment_ViewBinding(MyHeadingsFragment target, View source) {
    this.target = target;

    target.rvMyHeadings = Utils.findRequiredViewAsType(source, R.id.rv_my_headings, "field 'rvMyHeadings'", RecyclerView.class);
    target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHeadingsFragment target = this.target;
    // A second unbind throws because target was cleared by the first; the fields are then nulled
    // so the fragment holds no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyHeadings = null;
    target.tvNoRecord = null;
  }
}
