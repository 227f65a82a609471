/*
 * Connects an ExploreFragment to its inflated view: the constructor looks up iv_map_view, stores
 * it in ivMapView and routes its clicks through a debouncing listener to mapView(). unbind
 * reverses this and may run once, since a second call finds target already null and throws
 * IllegalStateException.
 */
package com.brasato.activity.explore.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;

public class ExploreFragment_ViewBinding implements Unbinder {
  private ExploreFragment target;

  private View viewIvMapView;

  public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_map_view, "field 'ivMapView' and method 'mapView'");
    target.ivMapView = Utils.castView(view, R.id.iv_map_view, "field 'ivMapView'", ImageView.class);
    viewIvMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapView();
      }
    });
  }

  @Override
  public void unbind() {
    ExploreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMapView = null;

    viewIvMapView.setOnClickListener(null);
    viewIvMapView = null;
  }
}
