/*
 * Fills TermsOfUseActivity's three view fields from the view hierarchy and clears them on unbind.
 * The single-argument constructor searches the window's decor view, so it needs the content view
 * already set. No click listeners are installed here; the back icon's listener is set by the
 * activity itself.
 */
package com.brasato.activity.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class TermsOfUseActivity_ViewBinding implements Unbinder {
  private TermsOfUseActivity target;

  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so a layout
    // change must keep these ids and types.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", CustomTextView.class);
  }

  /**
   * Throws if called twice; it only nulls the fields, since no listeners were installed here.
   */
  @Override
  public void unbind() {
    TermsOfUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.back_iv = null;
    target.title_tv = null;
  }
}
