/*
 * Binds WalkthroughFragment's two image views and its thumb click handler to an inflated view
 * tree, and releases them on unbind. The constructor must run after the fragment's layout exists,
 * because both lookups are required and throw when an id is missing. unbind works once: it clears
 * both fields and the listener it set, and a second call throws.
 */
package com.brasato.modules.walkthrough;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;

public class WalkthroughFragment_ViewBinding implements Unbinder {
  private WalkthroughFragment target;

  private View thumbsupView;

  public WalkthroughFragment_ViewBinding(final WalkthroughFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.fragment_walkthrough_image, "field 'imageView'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.fragment_walkthrough_thumb, "field 'thumbsup' and method 'onThumbClick'");
    target.thumbsup = Utils.castView(view, R.id.fragment_walkthrough_thumb, "field 'thumbsup'", ImageView.class);
    // Kept so unbind can detach the click listener from the same view it was set on.
    thumbsupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onThumbClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalkthroughFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.thumbsup = null;

    thumbsupView.setOnClickListener(null);
    thumbsupView = null;
  }
}
