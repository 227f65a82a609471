/*
 * Connects ActivityVideoPlayScreen's view fields and click handlers to the views under a root
 * view, and undoes that in unbind. The constructor looks up each required id and casts it into the
 * activity field. For each clickable view it keeps the view in a private field and sets a
 * DebouncingOnClickListener that calls the matching activity method. unbind clears the activity
 * fields, detaches those listeners and drops the held views; it can succeed only once per binding.
 */
package com.brasato.activity.videogallery;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ActivityVideoPlayScreen_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ActivityVideoPlayScreen target;

  /**
   * Clickable views are held so unbind can remove their listeners; the back and flag views have no
   * activity field, so these are the only references to them here.
   */
  private View ivBookmarkVideoView;

  private View videoDislikeView;

  private View videoLikeView;

  private View backViewVideoListView;

  private View ivFlagVideoView;

  public ActivityVideoPlayScreen_ViewBinding(ActivityVideoPlayScreen target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityVideoPlayScreen_ViewBinding(final ActivityVideoPlayScreen target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.tv_video_list_name = Utils.findRequiredViewAsType(source, R.id.tv_video_list_name, "field 'tv_video_list_name'", CustomTextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", CustomTextView.class);
    // A view that is both a field and a click target is found once, cast into the field, then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.iv_bookmark_video, "field 'iv_bookmark_video' and method 'bookmark'");
    target.iv_bookmark_video = Utils.castView(view, R.id.iv_bookmark_video, "field 'iv_bookmark_video'", ImageView.class);
    ivBookmarkVideoView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a fast
    // double tap calls bookmark once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookmark();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_dislike, "field 'video_dislike' and method 'videoDisLike'");
    target.video_dislike = Utils.castView(view, R.id.video_dislike, "field 'video_dislike'", CustomTextView.class);
    videoDislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.videoDisLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_like, "field 'video_like' and method 'videoLike'");
    target.video_like = Utils.castView(view, R.id.video_like, "field 'video_like'", CustomTextView.class);
    videoLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.videoLike();
      }
    });
    target.webViewVideo = Utils.findRequiredViewAsType(source, R.id.webViewVideo, "field 'webViewVideo'", WebView.class);
    // Views bound only for clicks are found but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.back_view_video_list, "method 'back'");
    backViewVideoListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_flag_video, "method 'videoFlag'");
    ivFlagVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.videoFlag();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityVideoPlayScreen target = this.target;
    // target is null after the first unbind, so a repeated call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to the views after unbinding.
    target.rl_main = null;
    target.tv_video_list_name = null;
    target.tvVideoTitle = null;
    target.iv_bookmark_video = null;
    target.video_dislike = null;
    target.video_like = null;
    target.webViewVideo = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    ivBookmarkVideoView.setOnClickListener(null);
    ivBookmarkVideoView = null;
    videoDislikeView.setOnClickListener(null);
    videoDislikeView = null;
    videoLikeView.setOnClickListener(null);
    videoLikeView = null;
    backViewVideoListView.setOnClickListener(null);
    backViewVideoListView = null;
    ivFlagVideoView.setOnClickListener(null);
    ivFlagVideoView = null;
  }
}
