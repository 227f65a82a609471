/*
 * Wires SignupPlacesActivity's annotated fields and click handlers to views in its layout, and
 * undoes that wiring on unbind. The constructor looks up each view id in the given root, casts the
 * view to the field's type and assigns it to the activity. For each click handler it keeps the
 * view and attaches a debouncing listener that calls the matching activity method. unbind clears
 * the activity fields, detaches every listener and drops the stored views, and it may run only
 * once.
 */
package com.brasato.activity.signupmodule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class SignupPlacesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private SignupPlacesActivity target;

  /**
   * Views that carry a click listener are kept so unbind can detach each one: nine in all, one per
   * click method.
   */
  private View viewLocation1;

  private View viewLocation2;

  private View viewLocation3;

  private View viewAddAnother;

  private View viewSave;

  private View viewMembership;

  private View viewSkip;

  private View viewHome;

  private View viewSchool;

  public SignupPlacesActivity_ViewBinding(SignupPlacesActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SignupPlacesActivity_ViewBinding(final SignupPlacesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field or method in that error.
    target.add_home_tv = Utils.findRequiredViewAsType(source, R.id.add_home_tv, "field 'add_home_tv'", CustomTextView.class);
    target.add_school_tv = Utils.findRequiredViewAsType(source, R.id.add_school_tv, "field 'add_school_tv'", CustomTextView.class);
    // A view that is both a field and a click target is found once, cast for the field and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.location_rl_1, "field 'location_rl_1' and method 'location1Btn'");
    target.location_rl_1 = Utils.castView(view, R.id.location_rl_1, "field 'location_rl_1'", RelativeLayout.class);
    viewLocation1 = view;
    // The debouncing listener drops rapid repeat clicks, then delegates to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.location1Btn();
      }
    });
    target.add_location1_tv = Utils.findRequiredViewAsType(source, R.id.add_location1_tv, "field 'add_location1_tv'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.location_rl_2, "field 'location_rl_2' and method 'location2Btn'");
    target.location_rl_2 = Utils.castView(view, R.id.location_rl_2, "field 'location_rl_2'", RelativeLayout.class);
    viewLocation2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.location2Btn();
      }
    });
    target.add_location2_tv = Utils.findRequiredViewAsType(source, R.id.add_location2_tv, "field 'add_location2_tv'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.location_rl_3, "field 'location_rl_3' and method 'location3Btn'");
    target.location_rl_3 = Utils.castView(view, R.id.location_rl_3, "field 'location_rl_3'", RelativeLayout.class);
    viewLocation3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.location3Btn();
      }
    });
    target.add_location3_tv = Utils.findRequiredViewAsType(source, R.id.add_location3_tv, "field 'add_location3_tv'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.add_another_rl, "field 'add_another_rl' and method 'setAdd_another_rl'");
    target.add_another_rl = Utils.castView(view, R.id.add_another_rl, "field 'add_another_rl'", RelativeLayout.class);
    viewAddAnother = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAdd_another_rl();
      }
    });
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", ImageView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", ImageView.class);
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'line6'", ImageView.class);
    target.school_ll = Utils.findRequiredViewAsType(source, R.id.school_ll, "field 'school_ll'", LinearLayout.class);
    target.home_ll = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'home_ll'", LinearLayout.class);
    target.location1_ll = Utils.findRequiredViewAsType(source, R.id.location1_ll, "field 'location1_ll'", LinearLayout.class);
    target.location2_ll = Utils.findRequiredViewAsType(source, R.id.location2_ll, "field 'location2_ll'", LinearLayout.class);
    target.location3_ll = Utils.findRequiredViewAsType(source, R.id.location3_ll, "field 'location3_ll'", LinearLayout.class);
    // Here the field names differ from the ids (tvAddSchool is bound to add_school_bottom_tv); the
    // id, not the field name, decides which view is bound.
    target.tvAddSchool = Utils.findRequiredViewAsType(source, R.id.add_school_bottom_tv, "field 'tvAddSchool'", CustomTextView.class);
    target.tvAddHome = Utils.findRequiredViewAsType(source, R.id.add_home_bottom_tv, "field 'tvAddHome'", CustomTextView.class);
    target.tvAddLocation1 = Utils.findRequiredViewAsType(source, R.id.add_location1_bottom_tv, "field 'tvAddLocation1'", CustomTextView.class);
    target.tvAddLocation2 = Utils.findRequiredViewAsType(source, R.id.add_location2_bottom_tv, "field 'tvAddLocation2'", CustomTextView.class);
    target.tvAddLocation3 = Utils.findRequiredViewAsType(source, R.id.add_location3_bottom_tv, "field 'tvAddLocation3'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_btn' and method 'savePlaces'");
    target.save_btn = Utils.castView(view, R.id.save_tv, "field 'save_btn'", CustomTextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.savePlaces();
      }
    });
    // membership_rl is both the membershipRl field and the click target for membershipBtn.
    view = Utils.findRequiredView(source, R.id.membership_rl, "field 'membershipRl' and method 'membershipBtn'");
    target.membershipRl = Utils.castView(view, R.id.membership_rl, "field 'membershipRl'", RelativeLayout.class);
    viewMembership = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.membershipBtn();
      }
    });
    target.membership_ll = Utils.findRequiredViewAsType(source, R.id.membership_ll, "field 'membership_ll'", LinearLayout.class);
    target.add_membership_tv = Utils.findRequiredViewAsType(source, R.id.add_membership_tv, "field 'add_membership_tv'", CustomTextView.class);
    target.add_membership_bottom_tv = Utils.findRequiredViewAsType(source, R.id.add_membership_bottom_tv, "field 'add_membership_bottom_tv'", CustomTextView.class);
    // skip_iv, home_rl and school_rl have click methods but no field, so only the listener view is
    // kept.
    view = Utils.findRequiredView(source, R.id.skip_iv, "method 'gotoSocialAccount'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSocialAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rl, "method 'homeBtn'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.homeBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.school_rl, "method 'schoolBtn'");
    viewSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.schoolBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SignupPlacesActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; using any of them after
    // this throws NullPointerException.
    target.add_home_tv = null;
    target.add_school_tv = null;
    target.location_rl_1 = null;
    target.add_location1_tv = null;
    target.location_rl_2 = null;
    target.add_location2_tv = null;
    target.location_rl_3 = null;
    target.add_location3_tv = null;
    target.add_another_rl = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line6 = null;
    target.school_ll = null;
    target.home_ll = null;
    target.location1_ll = null;
    target.location2_ll = null;
    target.location3_ll = null;
    target.tvAddSchool = null;
    target.tvAddHome = null;
    target.tvAddLocation1 = null;
    target.tvAddLocation2 = null;
    target.tvAddLocation3 = null;
    target.save_btn = null;
    target.membershipRl = null;
    target.membership_ll = null;
    target.add_membership_tv = null;
    target.add_membership_bottom_tv = null;

    // Detaching the listeners stops clicks from reaching the activity's handlers once the bindings
    // are cleared.
    viewLocation1.setOnClickListener(null);
    viewLocation1 = null;
    viewLocation2.setOnClickListener(null);
    viewLocation2 = null;
    viewLocation3.setOnClickListener(null);
    viewLocation3 = null;
    viewAddAnother.setOnClickListener(null);
    viewAddAnother = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewMembership.setOnClickListener(null);
    viewMembership = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewSchool.setOnClickListener(null);
    viewSchool = null;
  }
}
