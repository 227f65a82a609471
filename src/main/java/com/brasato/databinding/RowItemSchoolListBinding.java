/*
 * Exposes the views of one row_item_school_list row. These are a header with the tvItemName text
 * and the ivBookmark image, plus six LinearLayout groups named for distance from home, school
 * size, region, university prestige, public or private, and cost. Each group comes with a pair of
 * texts. Static factories inflate that layout or bind to an existing one. All of them end in
 * ViewDataBinding's inflateInternal or bind with the row_item_school_list id, using the default
 * DataBindingUtil component when none is passed.
 */
package com.brasato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public abstract class RowItemSchoolListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llDistanceFromHome;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llPublicPrivate;

  @NonNull
  public final LinearLayout llRegion;

  /**
   * In the implementing class this field receives the root view, slot 0.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSchoolDetails;

  @NonNull
  public final LinearLayout llSchoolSize;

  @NonNull
  public final LinearLayout llUniversityPrestige;

  /**
   * Texts come in pairs by name, a plain one and one ending in Value, such as tvCost and
   * tvCostValue.
   */
  @NonNull
  public final CustomTextView tvCost;

  @NonNull
  public final CustomTextView tvCostValue;

  @NonNull
  public final CustomTextView tvDisFromHomeValue;

  @NonNull
  public final CustomTextView tvDistanceFromHome;

  @NonNull
  public final CustomTextView tvItemName;

  @NonNull
  public final CustomTextView tvPublicPrivate;

  @NonNull
  public final CustomTextView tvPublicPrivateValue;

  @NonNull
  public final CustomTextView tvRegion;

  @NonNull
  public final CustomTextView tvRegionValue;

  @NonNull
  public final CustomTextView tvSchoolSize;

  @NonNull
  public final CustomTextView tvSchoolSizeValue;

  @NonNull
  public final CustomTextView tvUniversityPrestige;

  @NonNull
  public final CustomTextView tvUniversityPrestigeValue;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must pass each view in
   * exactly this order. Two same-typed arguments swapped, such as tvRegion and tvRegionValue,
   * would still compile but land in the wrong fields.
   */
  protected RowItemSchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookmark, LinearLayout llCost, LinearLayout llDistanceFromHome,
      LinearLayout llHeader, LinearLayout llPublicPrivate, LinearLayout llRegion,
      LinearLayout llRoot, LinearLayout llSchoolDetails, LinearLayout llSchoolSize,
      LinearLayout llUniversityPrestige, CustomTextView tvCost, CustomTextView tvCostValue,
      CustomTextView tvDisFromHomeValue, CustomTextView tvDistanceFromHome,
      CustomTextView tvItemName, CustomTextView tvPublicPrivate,
      CustomTextView tvPublicPrivateValue, CustomTextView tvRegion, CustomTextView tvRegionValue,
      CustomTextView tvSchoolSize, CustomTextView tvSchoolSizeValue,
      CustomTextView tvUniversityPrestige, CustomTextView tvUniversityPrestigeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookmark = ivBookmark;
    this.llCost = llCost;
    this.llDistanceFromHome = llDistanceFromHome;
    this.llHeader = llHeader;
    this.llPublicPrivate = llPublicPrivate;
    this.llRegion = llRegion;
    this.llRoot = llRoot;
    this.llSchoolDetails = llSchoolDetails;
    this.llSchoolSize = llSchoolSize;
    this.llUniversityPrestige = llUniversityPrestige;
    this.tvCost = tvCost;
    this.tvCostValue = tvCostValue;
    this.tvDisFromHomeValue = tvDisFromHomeValue;
    this.tvDistanceFromHome = tvDistanceFromHome;
    this.tvItemName = tvItemName;
    this.tvPublicPrivate = tvPublicPrivate;
    this.tvPublicPrivateValue = tvPublicPrivateValue;
    this.tvRegion = tvRegion;
    this.tvRegionValue = tvRegionValue;
    this.tvSchoolSize = tvSchoolSize;
    this.tvSchoolSizeValue = tvSchoolSizeValue;
    this.tvUniversityPrestige = tvUniversityPrestige;
    this.tvUniversityPrestigeValue = tvUniversityPrestigeValue;
  }

  @NonNull
  public static RowItemSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params for the root,
    // and the caller adds the view itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemSchoolListBinding>inflateInternal(inflater, R.layout.row_item_school_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the row is placed
    // in one.
    return ViewDataBinding.<RowItemSchoolListBinding>inflateInternal(inflater, R.layout.row_item_school_list, null, false, component);
  }

  public static RowItemSchoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSchoolListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a row_item_school_list layout, since the result is cast to this
    // type.
    return (RowItemSchoolListBinding)bind(component, view, R.layout.row_item_school_list);
  }
}
