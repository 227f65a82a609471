/*
 * Connects a GetSubjectDetailsAdapter.ViewHolder to its row view. The constructor finds the topic
 * label and both semester fields by id and assigns them to the holder, and unbind sets them back
 * to null. Unbind works only once per binding object.
 */
package com.brasato.activity.academicinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class GetSubjectDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetSubjectDetailsAdapter.ViewHolder target;

  public GetSubjectDetailsAdapter$ViewHolder_ViewBinding(GetSubjectDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", CustomTextView.class);
    target.tvSem1 = Utils.findRequiredViewAsType(source, R.id.tvSem1, "field 'tvSem1'", CustomEditText.class);
    target.tvSem2 = Utils.findRequiredViewAsType(source, R.id.tvSem2, "field 'tvSem2'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    GetSubjectDetailsAdapter.ViewHolder target = this.target;
    // The first call nulls the target, so this check makes a repeated unbind throw instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicName = null;
    target.tvSem1 = null;
    target.tvSem2 = null;
  }
}
