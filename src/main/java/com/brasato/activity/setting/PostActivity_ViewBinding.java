/*
 * Fills PostActivity's post field, its Facebook and LinkedIn check boxes and its root layout from
 * the view tree, and routes debounced clicks on back_iv and tv_share. The click views are kept in
 * this class's own fields, so unbind() can remove their listeners after the target reference is
 * cleared.
 */
package com.brasato.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;

/**
 * Binds the post text, the two network boxes and the snackbar root, and wires back_iv and
 * tv_share to their handlers. unbind() clears them and may run only once.
 */
public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  private View backIvView;
  private View shareView;

  public PostActivity_ViewBinding(PostActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    target.edtPost = Utils.findRequiredViewAsType(source, R.id.edt_post, "field 'edtPost'", CustomEditText.class);
    target.cbFacebook = Utils.findRequiredViewAsType(source, R.id.cb_facebook, "field 'cbFacebook'", CheckBox.class);
    target.cbLinkedin = Utils.findRequiredViewAsType(source, R.id.cb_linkedin, "field 'cbLinkedin'", CheckBox.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backIvView = view;
    // The listener calls the final captured target, so it keeps the activity reachable until
    // unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareClick'");
    shareView = view;
    // Debounced, so a fast double tap on share reaches onShareClick once rather than starting two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    // A null target means bindings were already cleared, and calling again fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPost = null;
    target.cbFacebook = null;
    target.cbLinkedin = null;
    target.rlMain = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
