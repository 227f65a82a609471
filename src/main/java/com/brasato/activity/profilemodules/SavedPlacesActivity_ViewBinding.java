/*
 * Connects SavedPlacesActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's field, and attaches click listeners that call the activity's handler methods.
 * unbind undoes this by nulling those fields and detaching the listeners. The clickable views are
 * kept in fields of their own so unbind can still reach them after the activity's fields are
 * cleared.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class SavedPlacesActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is why a second unbind call throws.
   */
  private SavedPlacesActivity target;

  /**
   * Kept only so unbind can remove the listener later; the same holds for the other view fields
   * below.
   */
  private View viewAddAnother;

  private View viewHome;

  private View viewSchool;

  private View viewMembership;

  private View viewBack;

  private View viewDelHome;

  private View viewDelSchool;

  private View viewDelMembership;

  public SavedPlacesActivity_ViewBinding(SavedPlacesActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set;
    // onCreate binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SavedPlacesActivity_ViewBinding(final SavedPlacesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // has another type. A layout that drops one of these ids therefore fails at bind time rather
    // than at first use.
    target.add_home_tv = Utils.findRequiredViewAsType(source, R.id.add_home_tv, "field 'add_home_tv'", CustomTextView.class);
    target.add_school_tv = Utils.findRequiredViewAsType(source, R.id.add_school_tv, "field 'add_school_tv'", CustomTextView.class);
    target.home_ll = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'home_ll'", LinearLayout.class);
    target.school_ll = Utils.findRequiredViewAsType(source, R.id.school_ll, "field 'school_ll'", LinearLayout.class);
    target.tvAddSchool = Utils.findRequiredViewAsType(source, R.id.add_school_bottom_tv, "field 'tvAddSchool'", CustomTextView.class);
    target.tvAddHome = Utils.findRequiredViewAsType(source, R.id.add_home_bottom_tv, "field 'tvAddHome'", CustomTextView.class);
    // Looked up once as a plain view because it serves both as a field and as a click target; the
    // description names both for the failure message.
    view = Utils.findRequiredView(source, R.id.add_another_rl, "field 'add_another_rl' and method 'setAdd_another_rl'");
    target.add_another_rl = Utils.castView(view, R.id.add_another_rl, "field 'add_another_rl'", RelativeLayout.class);
    viewAddAnother = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. setAdd_another_rl adds its own one-second guard on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAdd_another_rl();
      }
    });
    target.mslHome = Utils.findRequiredViewAsType(source, R.id.home_swipe, "field 'mslHome'", SwipeRevealLayout.class);
    target.mslSchool = Utils.findRequiredViewAsType(source, R.id.school_swipe, "field 'mslSchool'", SwipeRevealLayout.class);
    target.rvPlaces = Utils.findRequiredViewAsType(source, R.id.recycler_view_places, "field 'rvPlaces'", RecyclerView.class);
    target.membership_ll = Utils.findRequiredViewAsType(source, R.id.membership_ll, "field 'membership_ll'", RelativeLayout.class);
    target.add_membership_tv = Utils.findRequiredViewAsType(source, R.id.add_membership_tv, "field 'add_membership_tv'", CustomTextView.class);
    target.add_membership_bottom_tv = Utils.findRequiredViewAsType(source, R.id.add_membership_bottom_tv, "field 'add_membership_bottom_tv'", CustomTextView.class);
    target.membership_swipe = Utils.findRequiredViewAsType(source, R.id.membership_swipe, "field 'membership_swipe'", SwipeRevealLayout.class);
    target.tv_pending_status = Utils.findRequiredViewAsType(source, R.id.tv_pending_status, "field 'tv_pending_status'", CustomTextView.class);
    // home_rl, school_rl, membership_rl, back_view and the three delete buttons are click targets
    // only and have no field in the activity.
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
    view = Utils.findRequiredView(source, R.id.membership_rl, "method 'membershipBtn'");
    viewMembership = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.membershipBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_view, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del_home, "method 'deleteHome'");
    viewDelHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del_school, "method 'deleteSchool'");
    viewDelSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteSchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del_membership, "method 'deleteMembership'");
    viewDelMembership = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteMembership();
      }
    });
  }

  @Override
  public void unbind() {
    SavedPlacesActivity target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity drops its view references; any later use of these fields in the activity would
    // find null.
    target.add_home_tv = null;
    target.add_school_tv = null;
    target.home_ll = null;
    target.school_ll = null;
    target.tvAddSchool = null;
    target.tvAddHome = null;
    target.add_another_rl = null;
    target.mslHome = null;
    target.mslSchool = null;
    target.rvPlaces = null;
    target.membership_ll = null;
    target.add_membership_tv = null;
    target.add_membership_bottom_tv = null;
    target.membership_swipe = null;
    target.tv_pending_status = null;

    // Detaching the listeners stops later clicks on these views from reaching the activity's
    // handlers.
    viewAddAnother.setOnClickListener(null);
    viewAddAnother = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewSchool.setOnClickListener(null);
    viewSchool = null;
    viewMembership.setOnClickListener(null);
    viewMembership = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelHome.setOnClickListener(null);
    viewDelHome = null;
    viewDelSchool.setOnClickListener(null);
    viewDelSchool = null;
    viewDelMembership.setOnClickListener(null);
    viewDelMembership = null;
  }
}
