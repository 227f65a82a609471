/*
 * Binds the location screen's inflated layout views into fields of AddLocationActivityNew and
 * routes taps on seven of them to the activity's handler methods. The two-argument constructor
 * does every lookup against a root view, and the one-argument constructor passes the activity
 * window's decor view as that root. Each view that gets a click handler is also kept in a private
 * field of this binding, so that unbind can detach those listeners later. unbind works once per
 * binding: it nulls every bound field on the activity, then removes and drops the stored listener
 * views.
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

public class AddLocationActivityNew_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddLocationActivityNew target;

  /**
   * Each of these view fields holds a view that got a click listener in the constructor, so unbind
   * can remove exactly those listeners and no others.
   */
  private View backIvView;

  private View membershipSearchView;

  private View searchSchoolStateView;

  private View searchSchoolCityView;

  private View searchMembershipStateView;

  private View searchMembershipCityView;

  private View saveTvView;

  public AddLocationActivityNew_ViewBinding(AddLocationActivityNew target) {
    // Uses the decor view so that the lookups search the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public AddLocationActivityNew_ViewBinding(final AddLocationActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error; the view is cast separately because it is needed both as
    // the typed field and as the click target.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'backBtn'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", RelativeLayout.class);
    backIvView = view;
    // The debouncing listener ignores further clicks until it re-enables itself shortly after a
    // handled one, so quick repeated taps call backBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backBtn();
      }
    });
    target.heading_tv = Utils.findRequiredViewAsType(source, R.id.heading_tv, "field 'heading_tv'", CustomTextView.class);
    target.searchSchooledt = Utils.findRequiredViewAsType(source, R.id.searchSchooledt, "field 'searchSchooledt'", CustomEditText.class);
    // The membership search field is both stored on the activity and made clickable, so a tap on
    // it calls membershipSearch.
    view = Utils.findRequiredView(source, R.id.searchMembershipedt, "field 'searchMembershipedt' and method 'membershipSearch'");
    target.searchMembershipedt = Utils.castView(view, R.id.searchMembershipedt, "field 'searchMembershipedt'", CustomEditText.class);
    membershipSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.membershipSearch();
      }
    });
    target.searcPlacesEdt = Utils.findRequiredViewAsType(source, R.id.searcPlacesEdt, "field 'searcPlacesEdt'", CustomEditText.class);
    // The field heading_title_2 is filled from the layout id school_text, so the field name and
    // the id differ.
    target.heading_title_2 = Utils.findRequiredViewAsType(source, R.id.school_text, "field 'heading_title_2'", CustomTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // School and membership each have their own state and city pickers, giving four views wired to
    // four separate handlers: stateList, cityList, stateListMembership and cityListMembership.
    view = Utils.findRequiredView(source, R.id.searchSchoolState, "field 'searchSchoolState' and method 'stateList'");
    target.searchSchoolState = Utils.castView(view, R.id.searchSchoolState, "field 'searchSchoolState'", CustomTextView.class);
    searchSchoolStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stateList();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchSchoolCity, "field 'searchSchoolCity' and method 'cityList'");
    target.searchSchoolCity = Utils.castView(view, R.id.searchSchoolCity, "field 'searchSchoolCity'", CustomTextView.class);
    searchSchoolCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cityList();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchMembershipState, "field 'searchMembershipState' and method 'stateListMembership'");
    target.searchMembershipState = Utils.castView(view, R.id.searchMembershipState, "field 'searchMembershipState'", CustomTextView.class);
    searchMembershipStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stateListMembership();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchMembershipCity, "field 'searchMembershipCity' and method 'cityListMembership'");
    target.searchMembershipCity = Utils.castView(view, R.id.searchMembershipCity, "field 'searchMembershipCity'", CustomTextView.class);
    searchMembershipCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cityListMembership();
      }
    });
    // Views without a click handler are only looked up and cast, and no view is stored for them
    // because unbind has no listener to remove.
    target.recyclerViewState = Utils.findRequiredViewAsType(source, R.id.recyclerViewState, "field 'recyclerViewState'", RecyclerView.class);
    target.recyclerViewCity = Utils.findRequiredViewAsType(source, R.id.recyclerViewCity, "field 'recyclerViewCity'", RecyclerView.class);
    target.tvAddCustomSchool = Utils.findRequiredViewAsType(source, R.id.tvAddCustomSchool, "field 'tvAddCustomSchool'", CustomTextView.class);
    // save_tv is both a bound field and the trigger for saveBtn.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'saveBtn'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", CustomTextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveBtn();
      }
    });
    target.recyclerViewStateMembership = Utils.findRequiredViewAsType(source, R.id.recyclerViewMembershipState, "field 'recyclerViewStateMembership'", RecyclerView.class);
    target.recyclerViewCityMembership = Utils.findRequiredViewAsType(source, R.id.recyclerViewMembershipCity, "field 'recyclerViewCityMembership'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddLocationActivityNew target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referencing the activity before its fields are reset.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the bound views.
    target.back_iv = null;
    target.heading_tv = null;
    target.searchSchooledt = null;
    target.searchMembershipedt = null;
    target.searcPlacesEdt = null;
    target.heading_title_2 = null;
    target.recyclerView = null;
    target.searchSchoolState = null;
    target.searchSchoolCity = null;
    target.searchMembershipState = null;
    target.searchMembershipCity = null;
    target.recyclerViewState = null;
    target.recyclerViewCity = null;
    target.tvAddCustomSchool = null;
    target.save_tv = null;
    target.recyclerViewStateMembership = null;
    target.recyclerViewCityMembership = null;

    // Each anonymous listener captured target, so removing it breaks the path from the view back
    // to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    membershipSearchView.setOnClickListener(null);
    membershipSearchView = null;
    searchSchoolStateView.setOnClickListener(null);
    searchSchoolStateView = null;
    searchSchoolCityView.setOnClickListener(null);
    searchSchoolCityView = null;
    searchMembershipStateView.setOnClickListener(null);
    searchMembershipStateView = null;
    searchMembershipCityView.setOnClickListener(null);
    searchMembershipCityView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
