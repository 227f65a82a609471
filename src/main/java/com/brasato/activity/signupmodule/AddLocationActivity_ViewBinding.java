/*
 * Binds the location screen's layout views into fields of AddLocationActivity and wires the back
 * and save controls to its backBtn and saveBtn methods. Lookups run against a root view, which
 * defaults to the window's decor view. unbind clears the fields and detaches both listeners, and
 * throws if it is called twice.
 */
package com.brasato.activity.signupmodule;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class AddLocationActivity_ViewBinding implements Unbinder {
  private AddLocationActivity target;

  private View backIvView;

  private View saveTvView;

  public AddLocationActivity_ViewBinding(AddLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddLocationActivity_ViewBinding(final AddLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'backBtn'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", RelativeLayout.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backBtn();
      }
    });
    target.heading_tv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'heading_tv'", CustomTextView.class);
    target.searchSchooledt = Utils.findRequiredViewAsType(source, R.id.searchSchooledt, "field 'searchSchooledt'", CustomEditText.class);
    target.searcPlacesEdt = Utils.findRequiredViewAsType(source, R.id.searcPlacesEdt, "field 'searcPlacesEdt'", CustomEditText.class);
    // heading_title_2 is filled from the layout id school_text, not from a matching id.
    target.heading_title_2 = Utils.findRequiredViewAsType(source, R.id.school_text, "field 'heading_title_2'", CustomTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The save view is found only to attach the saveBtn listener and is not stored on the
    // activity, so unbind has no save_tv field to clear, only the stored saveTvView.
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'saveBtn'");
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveBtn();
      }
    });
  }

  @Override
  public void unbind() {
    AddLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_iv = null;
    target.heading_tv = null;
    target.searchSchooledt = null;
    target.searcPlacesEdt = null;
    target.heading_title_2 = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
