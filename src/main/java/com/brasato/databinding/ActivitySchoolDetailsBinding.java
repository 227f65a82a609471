/*
 * Holds typed references to every view in the activity_school_details layout, so callers reach
 * each view as a final field instead of looking it up by id. The static inflate overloads build a
 * new view tree from that layout through ViewDataBinding.inflateInternal. The bind overloads wrap
 * a tree that already exists. Each overload without a component argument forwards to its component
 * version with DataBindingUtil.getDefaultComponent(). The protected constructor receives the views
 * from a subclass and stores each one once, so the fields never change after construction.
 */
package com.brasato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasato.R;
import com.brasato.custom_views.CustomButton;
import com.brasato.custom_views.CustomTextView;

/**
 * Callers work with this abstract type, while the object that inflate or bind returns is a
 * concrete subclass whose constructor supplies each view below.
 */
public abstract class ActivitySchoolDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull, so the subclass must pass a real view for each one; the
   * fields are final and are assigned only in the constructor.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final CustomButton btnGotIt;

  @NonNull
  public final ImageView genieLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivReviewPreferences;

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

  @NonNull
  public final LinearLayout llReviewPreferences;

  @NonNull
  public final LinearLayout llSchoolDetails;

  @NonNull
  public final LinearLayout llSchoolSize;

  @NonNull
  public final LinearLayout llUniversityPrestige;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CustomTextView tvCost;

  @NonNull
  public final CustomTextView tvCostValue;

  @NonNull
  public final CustomTextView tvDisFromHomeValue;

  @NonNull
  public final CustomTextView tvDistanceFromHome;

  @NonNull
  public final CustomTextView tvHead;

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
  public final CustomTextView tvReviewPreferences;

  @NonNull
  public final CustomTextView tvSchoolSize;

  @NonNull
  public final CustomTextView tvSchoolSizeValue;

  @NonNull
  public final CustomTextView tvUniversityPrestige;

  @NonNull
  public final CustomTextView tvUniversityPrestigeValue;

  /**
   * The views are matched by position, not by name. Two LinearLayout arguments passed in swapped
   * order would still compile, but each field would then point at the other view. _localFieldCount
   * goes straight to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ActivitySchoolDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backView, CustomButton btnGotIt, ImageView genieLogo, ImageView ivBack,
      ImageView ivBookmark, ImageView ivReviewPreferences, LinearLayout llCost,
      LinearLayout llDistanceFromHome, LinearLayout llHeader, LinearLayout llPublicPrivate,
      LinearLayout llRegion, LinearLayout llReviewPreferences, LinearLayout llSchoolDetails,
      LinearLayout llSchoolSize, LinearLayout llUniversityPrestige, RelativeLayout rlTop,
      CustomTextView tvCost, CustomTextView tvCostValue, CustomTextView tvDisFromHomeValue,
      CustomTextView tvDistanceFromHome, CustomTextView tvHead, CustomTextView tvItemName,
      CustomTextView tvPublicPrivate, CustomTextView tvPublicPrivateValue, CustomTextView tvRegion,
      CustomTextView tvRegionValue, CustomTextView tvReviewPreferences, CustomTextView tvSchoolSize,
      CustomTextView tvSchoolSizeValue, CustomTextView tvUniversityPrestige,
      CustomTextView tvUniversityPrestigeValue) {
    // The super call must come first, as Java requires, so the component and root are recorded
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.btnGotIt = btnGotIt;
    this.genieLogo = genieLogo;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivReviewPreferences = ivReviewPreferences;
    this.llCost = llCost;
    this.llDistanceFromHome = llDistanceFromHome;
    this.llHeader = llHeader;
    this.llPublicPrivate = llPublicPrivate;
    this.llRegion = llRegion;
    this.llReviewPreferences = llReviewPreferences;
    this.llSchoolDetails = llSchoolDetails;
    this.llSchoolSize = llSchoolSize;
    this.llUniversityPrestige = llUniversityPrestige;
    this.rlTop = rlTop;
    this.tvCost = tvCost;
    this.tvCostValue = tvCostValue;
    this.tvDisFromHomeValue = tvDisFromHomeValue;
    this.tvDistanceFromHome = tvDistanceFromHome;
    this.tvHead = tvHead;
    this.tvItemName = tvItemName;
    this.tvPublicPrivate = tvPublicPrivate;
    this.tvPublicPrivateValue = tvPublicPrivateValue;
    this.tvRegion = tvRegion;
    this.tvRegionValue = tvRegionValue;
    this.tvReviewPreferences = tvReviewPreferences;
    this.tvSchoolSize = tvSchoolSize;
    this.tvSchoolSizeValue = tvSchoolSizeValue;
    this.tvUniversityPrestige = tvUniversityPrestige;
    this.tvUniversityPrestigeValue = tvUniversityPrestigeValue;
  }

  /**
   * If root is null, nothing is attached and no parent layout parameters apply, as with
   * LayoutInflater; if attachToRoot is true, the new tree is added to root.
   */
  @NonNull
  public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the three-argument and four-argument inflate paths end here, and the fixed
   * R.layout.activity_school_details argument ties the result to this layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolDetailsBinding>inflateInternal(inflater, R.layout.activity_school_details, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent gives the same result as passing a null root and false for
   * attachToRoot, because it forwards to the overload below that does exactly that.
   */
  @NonNull
  public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is detached, so the caller must place getRoot() somewhere, for example in
    // an activity's setContentView.
    return ViewDataBinding.<ActivitySchoolDetailsBinding>inflateInternal(inflater, R.layout.activity_school_details, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout; no new views are created.
   */
  public static ActivitySchoolDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_school_details, since the base bind is
    // asked for that layout id.
    return (ActivitySchoolDetailsBinding)bind(component, view, R.layout.activity_school_details);
  }
}
