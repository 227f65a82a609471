/*
 * Binds four views of the BookmarksFragment layout into its fields and sets no click listeners;
 * unbind nulls the same four fields and throws IllegalStateException when called a second time.
 */
package com.brasato.activity.bookmark;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class BookmarksFragment_ViewBinding implements Unbinder {
  private BookmarksFragment target;

  public BookmarksFragment_ViewBinding(BookmarksFragment target, View source) {
    this.target = target;

    // Each id must exist under source with the given class, or the lookup fails and the quoted
    // field name appears in the message.
    target.rvBookmarks = Utils.findRequiredViewAsType(source, R.id.rv_bookmarks, "field 'rvBookmarks'", RecyclerView.class);
    target.tvNoBookmarks = Utils.findRequiredViewAsType(source, R.id.tv_no_bookmarks, "field 'tvNoBookmarks'", CustomTextView.class);
    target.tvNoBookmarksMsg = Utils.findRequiredViewAsType(source, R.id.tv_no_bookmarks_msg, "field 'tvNoBookmarksMsg'", CustomTextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BookmarksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBookmarks = null;
    target.tvNoBookmarks = null;
    target.tvNoBookmarksMsg = null;
    target.rlMain = null;
  }
}
