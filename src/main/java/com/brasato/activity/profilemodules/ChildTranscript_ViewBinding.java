/*
 * Binds the transcript screen's create button to its field and wires that button and the back view
 * to the screen's makePayment and makeBack handlers. The constructor must run after the screen's
 * layout is set, because each required view is looked up under the given root. unbind undoes those
 * links, and it can run only once because a second call throws.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ChildTranscript_ViewBinding implements Unbinder {
  private ChildTranscript target;

  private View btnCreateTranscriptView;

  private View backViewTranscriptView;

  /**
   * Uses the window's decor view as the lookup root, so the whole activity layout is searched.
   */
  public ChildTranscript_ViewBinding(ChildTranscript target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildTranscript_ViewBinding(final ChildTranscript target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnCreateTranscript, "field 'btnCreateTranscript' and method 'makePayment'");
    target.btnCreateTranscript = Utils.castView(view, R.id.btnCreateTranscript, "field 'btnCreateTranscript'", CustomTextView.class);
    btnCreateTranscriptView = view;
    // Debounced, so further taps are ignored until the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makePayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view_transcript, "method 'makeBack'");
    backViewTranscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makeBack();
      }
    });
  }

  @Override
  public void unbind() {
    ChildTranscript target = this.target;
    // The first unbind nulls target, so any repeat call fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateTranscript = null;

    btnCreateTranscriptView.setOnClickListener(null);
    btnCreateTranscriptView = null;
    backViewTranscriptView.setOnClickListener(null);
    backViewTranscriptView = null;
  }
}
