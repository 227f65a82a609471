/*
 * Holds typed references to the views of the activity_major layout, plus static factories that
 * build a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. The 29 view fields are final and assigned only in the protected
 * constructor, so a subclass must resolve every view before the binding exists.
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

public abstract class ActivityMajorBinding extends ViewDataBinding {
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
  public final LinearLayout llClassGradeToggle;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final LinearLayout llPersonalityToggle;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final RelativeLayout rlBoxLayout;

  @NonNull
  public final RelativeLayout rlFirst;

  /**
   * A subclass fills this field from slot 0, the root, so it holds the same view as the binding's
   * root.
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
  public final ToggleButton tbClassGrade;

  @NonNull
  public final ToggleButton tbPersonality;

  @NonNull
  public final RelativeLayout topLaypout;

  @NonNull
  public final CustomTextView tvClassGradeToggle;

  @NonNull
  public final CustomTextView tvGotIt;

  @NonNull
  public final CustomTextView tvHead;

  @NonNull
  public final CustomTextView tvMainHeader;

  @NonNull
  public final CustomTextView tvPersonalityToggle;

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
   * The parameters are ordered alphabetically by field name, and a subclass must pass views in
   * this exact order. Swapping two views of the same type, such as tbClassGrade and tbPersonality,
   * compiles but wires the wrong widget. _localFieldCount goes to the superclass as the number of
   * observed fields.
   */
  protected ActivityMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View backView, CustomTextView btnSeeResult, ImageView genieLogo,
      ImageView ivInfo, LinearLayout llClassGradeToggle, LinearLayout llNoResult,
      LinearLayout llPersonalityToggle, LinearLayout llToggle, LinearLayout logoLayout,
      RelativeLayout rlBoxLayout, RelativeLayout rlFirst, RelativeLayout rlMain,
      RecyclerView rvBusinessType, RecyclerView rvCategory, CustomTextView seeDescription,
      ToggleButton tbClassGrade, ToggleButton tbPersonality, RelativeLayout topLaypout,
      CustomTextView tvClassGradeToggle, CustomTextView tvGotIt, CustomTextView tvHead,
      CustomTextView tvMainHeader, CustomTextView tvPersonalityToggle, CustomTextView tvPreferences,
      CustomTextView txtAddPoll, CustomTextView txtNoResult, CustomTextView txtResultDescription,
      View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backView = backView;
    this.btnSeeResult = btnSeeResult;
    this.genieLogo = genieLogo;
    this.ivInfo = ivInfo;
    this.llClassGradeToggle = llClassGradeToggle;
    this.llNoResult = llNoResult;
    this.llPersonalityToggle = llPersonalityToggle;
    this.llToggle = llToggle;
    this.logoLayout = logoLayout;
    this.rlBoxLayout = rlBoxLayout;
    this.rlFirst = rlFirst;
    this.rlMain = rlMain;
    this.rvBusinessType = rvBusinessType;
    this.rvCategory = rvCategory;
    this.seeDescription = seeDescription;
    this.tbClassGrade = tbClassGrade;
    this.tbPersonality = tbPersonality;
    this.topLaypout = topLaypout;
    this.tvClassGradeToggle = tvClassGradeToggle;
    this.tvGotIt = tvGotIt;
    this.tvHead = tvHead;
    this.tvMainHeader = tvMainHeader;
    this.tvPersonalityToggle = tvPersonalityToggle;
    this.tvPreferences = tvPreferences;
    this.txtAddPoll = txtAddPoll;
    this.txtNoResult = txtNoResult;
    this.txtResultDescription = txtResultDescription;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root.
    return ViewDataBinding.<ActivityMajorBinding>inflateInternal(inflater, R.layout.activity_major, null, false, component);
  }

  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attachToParent pass through unchanged, so attachment follows LayoutInflater's
    // rules for that pair.
    return ViewDataBinding.<ActivityMajorBinding>inflateInternal(inflater, R.layout.activity_major, parent, attachToParent, component);
  }

  public static ActivityMajorBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_major. The cast relies on the library returning this
    // binding type for that layout id.
    return (ActivityMajorBinding)bind(component, view, R.layout.activity_major);
  }
}
