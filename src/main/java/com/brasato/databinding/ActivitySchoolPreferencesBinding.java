/*
 * Holds typed references to every view in the activity_school_preferences layout, including the
 * rvSchoolList RecyclerView and the llNoResult and llMore containers. The inflate overloads build
 * a new tree from that layout through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their component versions. A subclass hands the views to
 * the protected constructor, which assigns each final field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.custom_views.CustomButton;
import com.brasato.custom_views.CustomTextView;

/**
 * Callers use this abstract type, and the object they receive from inflate or bind is a subclass
 * that fills the fields.
 */
public abstract class ActivitySchoolPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final View backView;

  @NonNull
  public final CustomButton btnGotIt;

  @NonNull
  public final ImageView genieLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReviewPreferences;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final LinearLayout llReviewPreferences;

  /**
   * Declared as a LinearLayout despite its name, so any cast or layout parameter code must treat
   * it as one.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final CustomTextView tvBack;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvHead;

  @NonNull
  public final CustomTextView tvMore;

  @NonNull
  public final CustomTextView tvNoResultDes;

  @NonNull
  public final CustomTextView tvNoResultYet;

  @NonNull
  public final CustomTextView tvReviewPreferences;

  /**
   * Arguments are matched by position; swapping two views of the same type would compile but bind
   * the wrong views. _localFieldCount goes to ViewDataBinding.
   */
  protected ActivitySchoolPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backView, CustomButton btnGotIt, ImageView genieLogo,
      ImageView ivBack, ImageView ivMore, ImageView ivReviewPreferences, LinearLayout llMore,
      LinearLayout llNoResult, LinearLayout llReviewPreferences, LinearLayout rlMain,
      RelativeLayout rlTop, RecyclerView rvSchoolList, CustomTextView tvBack,
      CustomTextView tvDescription, CustomTextView tvHead, CustomTextView tvMore,
      CustomTextView tvNoResultDes, CustomTextView tvNoResultYet,
      CustomTextView tvReviewPreferences) {
    // The super call runs before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.btnGotIt = btnGotIt;
    this.genieLogo = genieLogo;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivReviewPreferences = ivReviewPreferences;
    this.llMore = llMore;
    this.llNoResult = llNoResult;
    this.llReviewPreferences = llReviewPreferences;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.rvSchoolList = rvSchoolList;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvHead = tvHead;
    this.tvMore = tvMore;
    this.tvNoResultDes = tvNoResultDes;
    this.tvNoResultYet = tvNoResultYet;
    this.tvReviewPreferences = tvReviewPreferences;
  }

  @NonNull
  public static ActivitySchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root; if root is null, no parent layout
    // parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path passes R.layout.activity_school_preferences, so the result always matches
    // this layout.
    return ViewDataBinding.<ActivitySchoolPreferencesBinding>inflateInternal(inflater, R.layout.activity_school_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, with no parent, and the caller must attach getRoot().
    return ViewDataBinding.<ActivitySchoolPreferencesBinding>inflateInternal(inflater, R.layout.activity_school_preferences, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without creating new views.
   */
  public static ActivitySchoolPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from activity_school_preferences.
    return (ActivitySchoolPreferencesBinding)bind(component, view, R.layout.activity_school_preferences);
  }
}
