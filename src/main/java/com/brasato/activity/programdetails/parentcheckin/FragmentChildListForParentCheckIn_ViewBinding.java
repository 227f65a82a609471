/*
 * Attaches the check-in sheet's four annotated fields to their views by id, and detaches them
 * again. The constructor runs during ButterKnife.bind in onCreateView and looks up the recycler
 * view, the close icon and the two buttons under the inflated root. It throws if any of them is
 * missing or has a different type. unbind nulls all four fields, and each binding may be unbound
 * only once.
 */
package com.brasato.activity.programdetails.parentcheckin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class FragmentChildListForParentCheckIn_ViewBinding implements Unbinder {
  private FragmentChildListForParentCheckIn target;

  public FragmentChildListForParentCheckIn_ViewBinding(FragmentChildListForParentCheckIn target,
      View source) {
    this.target = target;

    target.rvChildList = Utils.findRequiredViewAsType(source, R.id.rv_child_list, "field 'rvChildList'", RecyclerView.class);
    target.closeScreen = Utils.findRequiredViewAsType(source, R.id.close_screen, "field 'closeScreen'", ImageView.class);
    target.btnCheckin = Utils.findRequiredViewAsType(source, R.id.btn_checkin, "field 'btnCheckin'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentChildListForParentCheckIn target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails on this check
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChildList = null;
    target.closeScreen = null;
    target.btnCheckin = null;
    target.btnCancel = null;
  }
}
