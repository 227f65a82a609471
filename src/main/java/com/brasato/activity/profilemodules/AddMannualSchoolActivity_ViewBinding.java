/*
 * Connects AddMannualSchoolActivity to its layout. It finds six views by id and stores them in the
 * activity's fields. It also forwards taps on the state field, city field, save button and back
 * icon to stateList, cityList, addSchool and back. The four clicked views are kept here so unbind
 * can detach their listeners.
 */
package com.brasato.activity.profilemodules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;

public class AddMannualSchoolActivity_ViewBinding implements Unbinder {
  private AddMannualSchoolActivity target;

  private View viewSearchSchoolState;

  private View viewSearchSchoolCity;

  private View viewSave;

  private View viewBack;

  /**
   * Uses the window's decor view as the root, so lookups search the whole screen. The content view
   * must already be set when this runs.
   */
  public AddMannualSchoolActivity_ViewBinding(AddMannualSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMannualSchoolActivity_ViewBinding(final AddMannualSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewState = Utils.findRequiredViewAsType(source, R.id.recyclerViewState, "field 'recyclerViewState'", RecyclerView.class);
    target.recyclerViewCity = Utils.findRequiredViewAsType(source, R.id.recyclerViewCity, "field 'recyclerViewCity'", RecyclerView.class);
    target.searchSchooledt = Utils.findRequiredViewAsType(source, R.id.searchSchooledt, "field 'searchSchooledt'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.searchSchoolState, "field 'searchSchoolState' and method 'stateList'");
    target.searchSchoolState = Utils.castView(view, R.id.searchSchoolState, "field 'searchSchoolState'", CustomTextView.class);
    viewSearchSchoolState = view;
    // DebouncingOnClickListener ignores further taps that arrive before the main thread has run
    // again. A quick double tap therefore calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stateList();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchSchoolCity, "field 'searchSchoolCity' and method 'cityList'");
    target.searchSchoolCity = Utils.castView(view, R.id.searchSchoolCity, "field 'searchSchoolCity'", CustomTextView.class);
    viewSearchSchoolCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cityList();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveBtn' and method 'addSchool'");
    target.saveBtn = Utils.castView(view, R.id.save_tv, "field 'saveBtn'", CustomTextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addSchool();
      }
    });
    // back_iv is bound only for its click. The activity gets no field for it, and only viewBack
    // keeps a reference so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AddMannualSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewState = null;
    target.recyclerViewCity = null;
    target.searchSchooledt = null;
    target.searchSchoolState = null;
    target.searchSchoolCity = null;
    target.saveBtn = null;

    viewSearchSchoolState.setOnClickListener(null);
    viewSearchSchoolState = null;
    viewSearchSchoolCity.setOnClickListener(null);
    viewSearchSchoolCity = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
