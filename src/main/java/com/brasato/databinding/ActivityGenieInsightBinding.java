/*
 * Holds typed references to the views of the activity_genie_insight layout and provides static
 * factories that inflate it or wrap an already inflated view. Its shape matches the career
 * binding, but it has PQEQ and physical-character toggle rows in place of the grade and trade
 * career rows, and it has no tvYourCareerIn. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_genie_insight, and the component-free
 * overloads pass DataBindingUtil.getDefaultComponent(). All views arrive through the constructor
 * and are kept in final fields.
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

public abstract class ActivityGenieInsightBinding extends ViewDataBinding {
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
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final LinearLayout llPQEQToggle;

  @NonNull
  public final LinearLayout llPhysicalCharacterToggle;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final RelativeLayout rlBoxLayout;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvBusinessType;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final CustomTextView seeDescription;

  @NonNull
  public final ToggleButton tbPQEQ;

  @NonNull
  public final ToggleButton tbPhysicalCharacter;

  @NonNull
  public final RelativeLayout topLaypout;

  @NonNull
  public final CustomTextView tvGotIt;

  @NonNull
  public final CustomTextView tvHead;

  @NonNull
  public final CustomTextView tvMainHeader;

  @NonNull
  public final CustomTextView tvMore;

  @NonNull
  public final CustomTextView tvPQEQToggle;

  @NonNull
  public final CustomTextView tvPhysicalCharacterToggle;

  @NonNull
  public final CustomTextView tvPreferences;

  @NonNull
  public final CustomTextView txtAddPoll;

  @NonNull
  public final CustomTextView txtNoResult;

  @NonNull
  public final CustomTextView txtResultDescription;

  @NonNull
  public final View viewHeader;

  /**
   * The parameter order must match the order in which a subclass passes its views. Two parameters
   * of the same type swapped would compile yet bind the wrong view.
   */
  protected ActivityGenieInsightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, View backView, CustomTextView btnSeeResult,
      ImageView genieLogo, ImageView ivInfo, ImageView ivMore, LinearLayout llMore,
      LinearLayout llNoResult, LinearLayout llPQEQToggle, LinearLayout llPhysicalCharacterToggle,
      LinearLayout llRecyclerView, LinearLayout llToggle, LinearLayout logoLayout,
      RelativeLayout rlBoxLayout, RelativeLayout rlFirst, RelativeLayout rlMain,
      RecyclerView rvBusinessType, RecyclerView rvCategory, CustomTextView seeDescription,
      ToggleButton tbPQEQ, ToggleButton tbPhysicalCharacter, RelativeLayout topLaypout,
      CustomTextView tvGotIt, CustomTextView tvHead, CustomTextView tvMainHeader,
      CustomTextView tvMore, CustomTextView tvPQEQToggle, CustomTextView tvPhysicalCharacterToggle,
      CustomTextView tvPreferences, CustomTextView txtAddPoll, CustomTextView txtNoResult,
      CustomTextView txtResultDescription, View viewHeader) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backView = backView;
    this.btnSeeResult = btnSeeResult;
    this.genieLogo = genieLogo;
    this.ivInfo = ivInfo;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.llNoResult = llNoResult;
    this.llPQEQToggle = llPQEQToggle;
    this.llPhysicalCharacterToggle = llPhysicalCharacterToggle;
    this.llRecyclerView = llRecyclerView;
    this.llToggle = llToggle;
    this.logoLayout = logoLayout;
    this.rlBoxLayout = rlBoxLayout;
    this.rlFirst = rlFirst;
    this.rlMain = rlMain;
    this.rvBusinessType = rvBusinessType;
    this.rvCategory = rvCategory;
    this.seeDescription = seeDescription;
    this.tbPQEQ = tbPQEQ;
    this.tbPhysicalCharacter = tbPhysicalCharacter;
    this.topLaypout = topLaypout;
    this.tvGotIt = tvGotIt;
    this.tvHead = tvHead;
    this.tvMainHeader = tvMainHeader;
    this.tvMore = tvMore;
    this.tvPQEQToggle = tvPQEQToggle;
    this.tvPhysicalCharacterToggle = tvPhysicalCharacterToggle;
    this.tvPreferences = tvPreferences;
    this.txtAddPoll = txtAddPoll;
    this.txtNoResult = txtNoResult;
    this.txtResultDescription = txtResultDescription;
    this.viewHeader = viewHeader;
  }

  /**
   * Inflates activity_genie_insight, and adds it to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGenieInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit binding component. The three-argument overload above
   * delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityGenieInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenieInsightBinding>inflateInternal(inflater, R.layout.activity_genie_insight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root
   * view.
   */
  @NonNull
  public static ActivityGenieInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenieInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot=false are fixed here for the no-parent overloads.
    return ViewDataBinding.<ActivityGenieInsightBinding>inflateInternal(inflater, R.layout.activity_genie_insight, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_genie_insight instead of inflating a new one.
   */
  public static ActivityGenieInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenieInsightBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the activity_genie_insight binding is chosen, and casts the
    // base-typed result to this class.
    return (ActivityGenieInsightBinding)bind(component, view, R.layout.activity_genie_insight);
  }
}
