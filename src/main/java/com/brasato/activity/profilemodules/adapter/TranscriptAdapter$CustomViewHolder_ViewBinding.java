/*
 * Binds the view and download image buttons of a transcript row to
 * TranscriptAdapter.CustomViewHolder. It finds both by resource id in the row's root view and
 * casts them to ImageView. unbind nulls both fields and throws if it runs twice.
 */
package com.brasato.activity.profilemodules.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class TranscriptAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private TranscriptAdapter.CustomViewHolder target;

  public TranscriptAdapter$CustomViewHolder_ViewBinding(TranscriptAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not an ImageView makes this throw while the row is created,
    // not later at bind time.
    target.iv_reports_transcript = Utils.findRequiredViewAsType(source, R.id.iv_reports_transcript, "field 'iv_reports_transcript'", ImageView.class);
    target.iv_reports_transcript_download = Utils.findRequiredViewAsType(source, R.id.iv_reports_transcript_download, "field 'iv_reports_transcript_download'", ImageView.class);
  }

  @Override
  public void unbind() {
    TranscriptAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_reports_transcript = null;
    target.iv_reports_transcript_download = null;
  }
}
