/*
 * Connects an EditLocationActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It also sends clicks on the back and
 * save views to backBtn and saveBtn. unbind reverses this by nulling those fields and removing
 * both click listeners, and it may run only once per binding.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class EditLocationActivity_ViewBinding implements Unbinder {
  private EditLocationActivity target;

  private View backBtnView;

  private View saveBtnView;

  public EditLocationActivity_ViewBinding(EditLocationActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public EditLocationActivity_ViewBinding(final EditLocationActivity target, View source) {
    this.target = target;

    View view;
        // Required lookups throw instead of returning null when the id is absent, and the quoted
        // text names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'backBtn'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", RelativeLayout.class);
        backBtnView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks does not call
        // backBtn several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtn();
      }
    });
        target.heading_tv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'heading_tv'", CustomTextView.class);
        target.searchSchooledt = Utils.findRequiredViewAsType(source, R.id.searchSchooledt, "field 'searchSchooledt'", CustomEditText.class);
        target.searcPlacesEdt = Utils.findRequiredViewAsType(source, R.id.searcPlacesEdt, "field 'searcPlacesEdt'", CustomEditText.class);
        // The field heading_title_2 is filled from the school_text id, not from an id of the same
        // name.
        target.heading_title_2 = Utils.findRequiredViewAsType(source, R.id.school_text, "field 'heading_title_2'", CustomTextView.class);
        target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.searchSchoolState = Utils.findRequiredViewAsType(source, R.id.searchSchoolState, "field 'searchSchoolState'", CustomEditText.class);
        target.searchSchoolCity = Utils.findRequiredViewAsType(source, R.id.searchSchoolCity, "field 'searchSchoolCity'", CustomEditText.class);
    // The save view is kept only for its click handler, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'saveBtn'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBtn();
      }
    });
  }

  @Override
  public void unbind() {
    EditLocationActivity target = this.target;
    // A second unbind finds target already null and throws, so the cleared listener views below
    // are never dereferenced again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.back_iv = null;
        target.heading_tv = null;
        target.searchSchooledt = null;
        target.searcPlacesEdt = null;
        target.heading_title_2 = null;
        target.parent_layout = null;
        target.recyclerView = null;
        target.searchSchoolState = null;
        target.searchSchoolCity = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
