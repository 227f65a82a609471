/*
 * Finds the fragment's list and warning views in the inflated layout and assigns them to its
 * fields; unbind clears both and throws if it is called a second time.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  /**
   * source is the fragment's inflated view. A missing id or a view of the wrong type fails during
   * this lookup.
   */
  public SchoolFragment_ViewBinding(SchoolFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.finishProfile_warning = Utils.findRequiredViewAsType(source, R.id.finishProfile_warning, "field 'finishProfile_warning'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    SchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.finishProfile_warning = null;
  }
}
