/*
 * Binds ResultActivity's recycler view and score label, and sends clicks on back_iv to backPress.
 */
package com.brasato.activity.pip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View view7f0900cb;

  public ResultActivity_ViewBinding(ResultActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_ins, "field 'tv_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backPress'");
    // Kept in a field so that unbind can remove the click listener.
    view7f0900cb = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_score = null;

    // Removing the listener stops a later tap from calling backPress on an activity whose bindings
    // have been cleared.
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
