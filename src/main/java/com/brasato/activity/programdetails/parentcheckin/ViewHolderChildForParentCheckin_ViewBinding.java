/*
 * Wires and unwires the three view fields of ViewHolderChildForParentCheckin. The constructor
 * finds each view by id in the row and stores it on the holder. unbind clears those fields and the
 * stored holder, so a second call is rejected.
 */
package com.brasato.activity.programdetails.parentcheckin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewHolderChildForParentCheckin_ViewBinding implements Unbinder {
  private ViewHolderChildForParentCheckin target;

  public ViewHolderChildForParentCheckin_ViewBinding(ViewHolderChildForParentCheckin target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.childAvtar = Utils.findRequiredViewAsType(source, R.id.child_avtar, "field 'childAvtar'", CircleImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", TextView.class);
    target.childCheckbox = Utils.findRequiredViewAsType(source, R.id.child_chekbox, "field 'childCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ViewHolderChildForParentCheckin target = this.target;
    // A null target means unbind has already run once, so this throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childAvtar = null;
    target.childName = null;
    target.childCheckbox = null;
  }
}
