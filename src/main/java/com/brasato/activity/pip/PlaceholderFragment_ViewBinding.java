/*
 * Connects the annotated view fields of PlaceholderFragment to views found under a given root
 * view, and clears those fields again in unbind.
 */
package com.brasato.activity.pip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class PlaceholderFragment_ViewBinding implements Unbinder {
  private PlaceholderFragment target;

  /**
   * Each lookup fails straight away if the layout lacks the id or the view has another type, so
   * layout errors show up at bind time, not on first use.
   */
  public PlaceholderFragment_ViewBinding(PlaceholderFragment target, View source) {
    this.target = target;

    target.tv_emoji_type = Utils.findRequiredViewAsType(source, R.id.tv_emoji_type, "field 'tv_emoji_type'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", CheckBox.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", CheckBox.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", CheckBox.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", CheckBox.class);
    target.radio5 = Utils.findRequiredViewAsType(source, R.id.radio5, "field 'radio5'", CheckBox.class);
    target.radio6 = Utils.findRequiredViewAsType(source, R.id.radio6, "field 'radio6'", CheckBox.class);
    target.radio7 = Utils.findRequiredViewAsType(source, R.id.radio7, "field 'radio7'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PlaceholderFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_emoji_type = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radio5 = null;
    target.radio6 = null;
    target.radio7 = null;
  }
}
