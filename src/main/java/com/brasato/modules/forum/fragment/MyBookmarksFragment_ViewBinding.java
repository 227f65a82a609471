/*
 * Binds MyBookmarksFragment's list and empty-state views from the inflated layout by id, each
 * required and type-checked, and nulls them on unbind. A second unbind throws
 * IllegalStateException.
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

public class MyBookmarksFragment_ViewBinding implements Unbinder {
  private MyBookmarksFragment target;

  @UiThread
  public MyBookmarksFragment_ViewBinding(MyBookmarksFragment target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is absent or the view is not the expected
    // type.
    target.rvMyBookmarks = Utils.findRequiredViewAsType(source, R.id.rv_my_bookmarks, "field 'rvMyBookmarks'", RecyclerView.class);
    target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookmarksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so later unbind calls fail fast.
    this.target = null;

    target.rvMyBookmarks = null;
    target.tvNoRecord = null;
  }
}
