/*
 * Connects EQResultActivity to its layout. The constructor finds the result text view and the back
 * view in a source view, which is the window's decor view by default. It stores both in the
 * activity's fields and sends back-view clicks to back() through a debouncing listener. unbind()
 * clears those fields and the listener.
 */
package com.brasato.activity.eqpq;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class EQResultActivity_ViewBinding implements Unbinder {
  private EQResultActivity target;

  private View back_view_menu;

  public EQResultActivity_ViewBinding(EQResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EQResultActivity_ViewBinding(final EQResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.back_view_menu, "field 'back_view_menu' and method 'back'");
    target.back_view_menu = view;
    back_view_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EQResultActivity target = this.target;
    // unbind() may run only once: a second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.back_view_menu = null;

    back_view_menu.setOnClickListener(null);
    back_view_menu = null;
  }
}
