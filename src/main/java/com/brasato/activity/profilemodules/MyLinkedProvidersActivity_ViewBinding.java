/*
 * Connects MyLinkedProvidersActivity to its layout: fills recyclerViewAgency with the agency list
 * view and routes taps on the back view to clickBack. unbind releases both of these again.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;

public class MyLinkedProvidersActivity_ViewBinding implements Unbinder {
  private MyLinkedProvidersActivity target;

  private View viewBackAgency;

  /**
   * Searches the activity's whole window, starting from its decor view.
   */
  public MyLinkedProvidersActivity_ViewBinding(MyLinkedProvidersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLinkedProvidersActivity_ViewBinding(final MyLinkedProvidersActivity target, View source) {
    this.target = target;

    View view;
    // The find is required, so a layout without this id makes binding fail instead of leaving the
    // field null.
    target.recyclerViewAgency = Utils.findRequiredViewAsType(source, R.id.recycler_view_agency_list, "field 'recyclerViewAgency'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_view_agency, "method 'clickBack'");
    viewBackAgency = view;
    // The debouncing listener drops repeat taps that come in quick succession, so clickBack does
    // not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    MyLinkedProvidersActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAgency = null;

    viewBackAgency.setOnClickListener(null);
    viewBackAgency = null;
  }
}
