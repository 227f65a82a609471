/*
 * Binds a MyBadgesActivity's RecyclerView field and routes taps on the back view to backClick
 * through a debouncing listener; unbind clears both and throws if called a second time.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;

public class MyBadgesActivity_ViewBinding implements Unbinder {
  private MyBadgesActivity target;

  private View backView;

  public MyBadgesActivity_ViewBinding(MyBadgesActivity target) {
    // Activity form: it searches the window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyBadgesActivity_ViewBinding(final MyBadgesActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyBadgesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
