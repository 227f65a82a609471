/*
 * Holds typed references to the views of the bottom_sheet_school_preference layout. These are six
 * RecyclerViews, each paired with a CustomTextView label, plus a submit button, a close icon and
 * an info area. The static inflate overloads create the tree from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to their component versions. The
 * protected constructor takes the views from a subclass and stores each in a final field.
 */
package com.brasato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.custom_views.CustomButton;
import com.brasato.custom_views.CustomTextView;

/**
 * Callers see this abstract type; inflate and bind return a subclass that supplies every view.
 */
public abstract class BottomSheetSchoolPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView ivClose;

  /**
   * The six RecyclerView fields rvCost through rvUniversityPrestige each pair with the label of
   * the same suffix, such as tvCost.
   */
  @NonNull
  public final RecyclerView rvCost;

  @NonNull
  public final RecyclerView rvDistanceFromHome;

  @NonNull
  public final RecyclerView rvPublicPrivate;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final RecyclerView rvSchoolSize;

  @NonNull
  public final RecyclerView rvUniversityPrestige;

  @NonNull
  public final CustomTextView tvCost;

  @NonNull
  public final CustomTextView tvDistanceFromHome;

  @NonNull
  public final CustomTextView tvInfo;

  @NonNull
  public final CustomTextView tvPreferences;

  @NonNull
  public final CustomTextView tvPublicPrivate;

  @NonNull
  public final CustomTextView tvRegion;

  @NonNull
  public final CustomTextView tvSchoolSize;

  @NonNull
  public final CustomTextView tvUniversityPrestige;

  /**
   * The views are matched by position. Six RecyclerView parameters sit next to each other, so
   * swapping two would compile but bind one list to the other's field.
   */
  protected BottomSheetSchoolPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSubmit, FrameLayout flInfo, ImageView ivClose,
      RecyclerView rvCost, RecyclerView rvDistanceFromHome, RecyclerView rvPublicPrivate,
      RecyclerView rvRegion, RecyclerView rvSchoolSize, RecyclerView rvUniversityPrestige,
      CustomTextView tvCost, CustomTextView tvDistanceFromHome, CustomTextView tvInfo,
      CustomTextView tvPreferences, CustomTextView tvPublicPrivate, CustomTextView tvRegion,
      CustomTextView tvSchoolSize, CustomTextView tvUniversityPrestige) {
    // The super call records the component, root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.flInfo = flInfo;
    this.ivClose = ivClose;
    this.rvCost = rvCost;
    this.rvDistanceFromHome = rvDistanceFromHome;
    this.rvPublicPrivate = rvPublicPrivate;
    this.rvRegion = rvRegion;
    this.rvSchoolSize = rvSchoolSize;
    this.rvUniversityPrestige = rvUniversityPrestige;
    this.tvCost = tvCost;
    this.tvDistanceFromHome = tvDistanceFromHome;
    this.tvInfo = tvInfo;
    this.tvPreferences = tvPreferences;
    this.tvPublicPrivate = tvPublicPrivate;
    this.tvRegion = tvRegion;
    this.tvSchoolSize = tvSchoolSize;
    this.tvUniversityPrestige = tvUniversityPrestige;
  }

  @NonNull
  public static BottomSheetSchoolPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root; with a null root, no parent layout
    // parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSchoolPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths use R.layout.bottom_sheet_school_preference, so the result always matches
    // this layout.
    return ViewDataBinding.<BottomSheetSchoolPreferenceBinding>inflateInternal(inflater, R.layout.bottom_sheet_school_preference, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSchoolPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSchoolPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, so the caller must place getRoot(), for example as a bottom
    // sheet's content view.
    return ViewDataBinding.<BottomSheetSchoolPreferenceBinding>inflateInternal(inflater, R.layout.bottom_sheet_school_preference, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; no new views are created.
   */
  public static BottomSheetSchoolPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSchoolPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_school_preference.
    return (BottomSheetSchoolPreferenceBinding)bind(component, view, R.layout.bottom_sheet_school_preference);
  }
}
