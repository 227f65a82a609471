/*
 * Binds the thumbnail, the clickable row container and three action image buttons of a video row
 * to VideoAdapter.ViewHolder. Each view is found by resource id in the row's root view and cast to
 * its field type, and any missing or mistyped view throws. unbind nulls all five fields and throws
 * if called twice.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The order of the lookups does not matter, because each one stands alone. But all five must
    // succeed before the holder is usable.
    target.iv_videos = Utils.findRequiredViewAsType(source, R.id.iv_videos, "field 'iv_videos'", ImageView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.iv_video_download = Utils.findRequiredViewAsType(source, R.id.iv_video_download, "field 'iv_video_download'", ImageView.class);
    target.iv_video_dropbox = Utils.findRequiredViewAsType(source, R.id.iv_video_dropbox, "field 'iv_video_dropbox'", ImageView.class);
    target.iv_drive_video = Utils.findRequiredViewAsType(source, R.id.iv_drive_video, "field 'iv_drive_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_videos = null;
    target.rl_video = null;
    target.iv_video_download = null;
    target.iv_video_dropbox = null;
    target.iv_drive_video = null;
  }
}
