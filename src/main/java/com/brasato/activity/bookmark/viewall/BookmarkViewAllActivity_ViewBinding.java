/*
 * Finds the title, the list and the empty text under a root view and stores them in the base
 * activity's fields. It also routes back_view taps to onBackClick through a debouncing listener.
 * unbind nulls those fields and detaches the listener; it holds its own reference to the back view
 * for that purpose.
 */
package com.brasato.activity.bookmark.viewall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

/**
 * Binds the title, list, empty text and back click shared by every bookmark view-all screen.
 * ButterKnife finds it through the superclass of each screen. unbind() may run only once.
 */
public class BookmarkViewAllActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call sees it and throws.
   */
  private BookmarkViewAllActivity target;

  private View backViewView;

  public BookmarkViewAllActivity_ViewBinding(BookmarkViewAllActivity target) {
    // Uses the decor view as the root, so setContentView must already have run, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BookmarkViewAllActivity_ViewBinding(final BookmarkViewAllActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or has another type, and the quoted text names the
    // field in the error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", CustomTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataFoundTv = Utils.findRequiredViewAsType(source, R.id.no_data_found_tv, "field 'noDataFoundTv'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
    backViewView = view;
    // The debouncing listener drops rapid repeat taps, so finish is reached once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    BookmarkViewAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.noDataFoundTv = null;

    // Detaching the listener lets the view drop the anonymous listener, which refers to the
    // activity.
    backViewView.setOnClickListener(null);
    backViewView = null;
  }
}
