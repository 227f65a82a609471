/*
 * Assigns EQPlaceholderFragment's answer label and five check boxes from the fragment's inflated
 * root view, and sets them to null in unbind. It attaches no listeners, because the fragment sets
 * its own click handlers. There is no target-only constructor, so the caller supplies the root
 * view.
 */
package com.brasato.activity.eqpq;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class EQPlaceholderFragment_ViewBinding implements Unbinder {
  private EQPlaceholderFragment target;

  public EQPlaceholderFragment_ViewBinding(EQPlaceholderFragment target, View source) {
    this.target = target;

    target.tv_emoji_type = Utils.findRequiredViewAsType(source, R.id.tv_emoji_type, "field 'tv_emoji_type'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", CheckBox.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", CheckBox.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", CheckBox.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", CheckBox.class);
    target.radio5 = Utils.findRequiredViewAsType(source, R.id.radio5, "field 'radio5'", CheckBox.class);
  }

  @Override
  public void unbind() {
    EQPlaceholderFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_emoji_type = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.radio5 = null;
  }
}
