/*
 * Connects MyParentChildActivity to its layout: fills the title, the two "none found" texts and
 * both lists, and routes taps on the add and back views to onAddClick and clickBack. unbind clears
 * the same fields and listeners again.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class MyParentChildActivity_ViewBinding implements Unbinder {
  private MyParentChildActivity target;

  private View viewAdd;

  private View viewBack;

  public MyParentChildActivity_ViewBinding(MyParentChildActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyParentChildActivity_ViewBinding(final MyParentChildActivity target, View source) {
    this.target = target;

    View view;
    // Each find is required, so a layout missing any of these ids makes binding fail instead of
    // leaving a field null that the activity uses later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", CustomTextView.class);
    target.tvNoChild = Utils.findRequiredViewAsType(source, R.id.no_child_found_tv, "field 'tvNoChild'", CustomTextView.class);
    target.tvNoParent = Utils.findRequiredViewAsType(source, R.id.no_parent_found_tv, "field 'tvNoParent'", CustomTextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_iv, "method 'onAddClick'");
    viewAdd = view;
    // The debouncing listener drops repeat taps that come in quick succession, so one tap on add
    // opens one AddChildActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    // The same local view variable is reused for the back view; its own field keeps it so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.back_view, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    MyParentChildActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvNoChild = null;
    target.tvNoParent = null;
    target.recyclerView2 = null;

    // The listeners are removed from the views before the references are dropped, so taps after
    // unbind no longer reach the activity.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
