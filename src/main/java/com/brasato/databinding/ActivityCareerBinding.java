/*
 * Holds typed references to the views of the activity_career layout and provides static factories
 * that either inflate that layout or wrap an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_career. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor receives each view and
 * stores it in a final field, so the references are fixed once the binding exists. A subclass
 * supplies them in parameter order from its mapped views.
 */
package com.brasato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public abstract class ActivityCareerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View backView;

  @NonNull
  public final CustomTextView btnSeeResult;

  @NonNull
  public final ImageView genieLogo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llGradeCareerToggle;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final LinearLayout llTradeCareerToggle;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final RelativeLayout rlBoxLayout;

  @NonNull
  public final RelativeLayout rlFirst;

  /**
   * The layout's root view; the implementation fills it from slot 0 of the mapped views instead of
   * from an id.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvBusinessType;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final CustomTextView seeDescription;

  @NonNull
  public final ToggleButton tbGradeCareer;

  @NonNull
  public final ToggleButton tbTradeCareer;

  @NonNull
  public final RelativeLayout topLaypout;

  @NonNull
  public final CustomTextView tvGotIt;

  @NonNull
  public final CustomTextView tvGradeCareerToggle;

  @NonNull
  public final CustomTextView tvHead;

  @NonNull
  public final CustomTextView tvMainHeader;

  @NonNull
  public final CustomTextView tvMore;

  @NonNull
  public final CustomTextView tvPreferences;

  @NonNull
  public final CustomTextView tvTradeCareerToggle;

  @NonNull
  public final CustomTextView tvYourCareerIn;

  @NonNull
  public final CustomTextView txtAddPoll;

  @NonNull
  public final CustomTextView txtNoResult;

  @NonNull
  public final CustomTextView txtResultDescription;

  @NonNull
  public final View viewHeader;

  /**
   * The parameter order must match the order in which the implementation passes its cast views.
   * Swapping two parameters of the same type would still compile but would bind the wrong view.
   */
  protected ActivityCareerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View backView, CustomTextView btnSeeResult, ImageView genieLogo,
      ImageView ivInfo, ImageView ivMore, LinearLayout llGradeCareerToggle, LinearLayout llMore,
      LinearLayout llNoResult, LinearLayout llRecyclerView, LinearLayout llToggle,
      LinearLayout llTradeCareerToggle, LinearLayout logoLayout, RelativeLayout rlBoxLayout,
      RelativeLayout rlFirst, RelativeLayout rlMain, RecyclerView rvBusinessType,
      RecyclerView rvCategory, CustomTextView seeDescription, ToggleButton tbGradeCareer,
      ToggleButton tbTradeCareer, RelativeLayout topLaypout, CustomTextView tvGotIt,
      CustomTextView tvGradeCareerToggle, CustomTextView tvHead, CustomTextView tvMainHeader,
      CustomTextView tvMore, CustomTextView tvPreferences, CustomTextView tvTradeCareerToggle,
      CustomTextView tvYourCareerIn, CustomTextView txtAddPoll, CustomTextView txtNoResult,
      CustomTextView txtResultDescription, View viewHeader) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityCareerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backView = backView;
    this.btnSeeResult = btnSeeResult;
    this.genieLogo = genieLogo;
    this.ivInfo = ivInfo;
    this.ivMore = ivMore;
    this.llGradeCareerToggle = llGradeCareerToggle;
    this.llMore = llMore;
    this.llNoResult = llNoResult;
    this.llRecyclerView = llRecyclerView;
    this.llToggle = llToggle;
    this.llTradeCareerToggle = llTradeCareerToggle;
    this.logoLayout = logoLayout;
    this.rlBoxLayout = rlBoxLayout;
    this.rlFirst = rlFirst;
    this.rlMain = rlMain;
    this.rvBusinessType = rvBusinessType;
    this.rvCategory = rvCategory;
    this.seeDescription = seeDescription;
    this.tbGradeCareer = tbGradeCareer;
    this.tbTradeCareer = tbTradeCareer;
    this.topLaypout = topLaypout;
    this.tvGotIt = tvGotIt;
    this.tvGradeCareerToggle = tvGradeCareerToggle;
    this.tvHead = tvHead;
    this.tvMainHeader = tvMainHeader;
    this.tvMore = tvMore;
    this.tvPreferences = tvPreferences;
    this.tvTradeCareerToggle = tvTradeCareerToggle;
    this.tvYourCareerIn = tvYourCareerIn;
    this.txtAddPoll = txtAddPoll;
    this.txtNoResult = txtNoResult;
    this.txtResultDescription = txtResultDescription;
    this.viewHeader = viewHeader;
  }

  /**
   * Inflates the layout, and adds it to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. The non-deprecated three-argument
   * overload delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCareerBinding>inflateInternal(inflater, R.layout.activity_career, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root
   * view.
   */
  @NonNull
  public static ActivityCareerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot=false are fixed here, matching the no-parent overload above.
    return ViewDataBinding.<ActivityCareerBinding>inflateInternal(inflater, R.layout.activity_career, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_career instead of inflating a new one.
   */
  public static ActivityCareerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCareerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for activity_career is chosen, and casts the base-typed
    // result to this class.
    return (ActivityCareerBinding)bind(component, view, R.layout.activity_career);
  }
}
