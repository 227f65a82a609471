/*
 * ButterKnife binding for ActivityVideoList. The constructor assigns the list, title, root and
 * empty-state views to the activity's fields, and routes clicks on back_view_video_list to back
 * through a debouncing listener. unbind clears those fields and the listener and may run only
 * once.
 */
package com.brasato.activity.videogallery;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class ActivityVideoList_ViewBinding implements Unbinder {
  private ActivityVideoList target;

  private View backView;

  @UiThread
  public ActivityVideoList_ViewBinding(ActivityVideoList target) {
    // Searches the window's decor view, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityVideoList_ViewBinding(final ActivityVideoList target, View source) {
    this.target = target;

    target.rvVideosList = Utils.findRequiredViewAsType(source, R.id.rvVideosList, "field 'rvVideosList'", RecyclerView.class);
    target.tv_video_list_name = Utils.findRequiredViewAsType(source, R.id.tv_video_list_name, "field 'tv_video_list_name'", CustomTextView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.tvNoResults = Utils.findRequiredViewAsType(source, R.id.tvNoResults, "field 'tvNoResults'", CustomTextView.class);
    // The back view has no matching field. It is kept only in backView so that unbind can remove
    // its listener.
    View view = Utils.findRequiredView(source, R.id.back_view_video_list, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityVideoList target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideosList = null;
    target.tv_video_list_name = null;
    target.rl_main = null;
    target.tvNoResults = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
