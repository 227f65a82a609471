/*
 * Binds VideoPlayerActivity's WebView field to the view with id webview_video and clears it again
 * on unbind, which may be called only once.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // With no root given, the window's decor view is searched, so this works only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    target.webview_video = Utils.findRequiredViewAsType(source, R.id.webview_video, "field 'webview_video'", WebView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview_video = null;
  }
}
