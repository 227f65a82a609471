/*
 * Looks up the six views of an image row by id and assigns them to the holder: the image itself,
 * its two layouts and three action icons. Each lookup throws if its view is missing or of the
 * wrong type.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ViewHolder target;

  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_images = Utils.findRequiredViewAsType(source, R.id.iv_images, "field 'iv_images'", ImageView.class);
    target.rl_images = Utils.findRequiredViewAsType(source, R.id.rl_images, "field 'rl_images'", RelativeLayout.class);
    target.iv_images_download = Utils.findRequiredViewAsType(source, R.id.iv_images_download, "field 'iv_images_download'", ImageView.class);
    target.iv_dropbox_image = Utils.findRequiredViewAsType(source, R.id.iv_dropbox_image, "field 'iv_dropbox_image'", ImageView.class);
    target.iv_drive_image = Utils.findRequiredViewAsType(source, R.id.iv_drive_image, "field 'iv_drive_image'", ImageView.class);
    target.rl_images_top = Utils.findRequiredViewAsType(source, R.id.rl_images_top, "field 'rl_images_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    // Unbind may run only once; a second call finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.iv_images = null;
    target.rl_images = null;
    target.iv_images_download = null;
    target.iv_dropbox_image = null;
    target.iv_drive_image = null;
    target.rl_images_top = null;
  }
}
