/*
 * Connects LinkedProgramActivity's view fields and its back handler to views found under a root
 * view, and undoes those links in unbind. The one-argument constructor uses the window's decor
 * view as the root. Each findRequired call fails when its view is missing or has the wrong type,
 * and the quoted text names the field or method in the failure message.
 */
package com.brasato.activity.linkedprogram;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class LinkedProgramActivity_ViewBinding implements Unbinder {
  private LinkedProgramActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view7f0900cb;

  public LinkedProgramActivity_ViewBinding(LinkedProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinkedProgramActivity_ViewBinding(final LinkedProgramActivity target, View source) {
    this.target = target;

    View view;
    target.rv_programs = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv_programs'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvNoLinkedProgramfound = Utils.findRequiredViewAsType(source, R.id.no_linked_program_found_tv, "field 'tvNoLinkedProgramfound'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    view7f0900cb = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LinkedProgramActivity target = this.target;
    // A second unbind throws, so unbind may run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_programs = null;
    target.rlMain = null;
    target.tvNoLinkedProgramfound = null;

    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
