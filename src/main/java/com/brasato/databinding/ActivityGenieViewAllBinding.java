/*
 * Holds typed references to the views of the activity_genie_view_all layout, plus static factories
 * that produce a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal; the bind overloads wrap a view that is already inflated. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated variant that takes one. Every field is final and set once in the constructor, so a
 * subclass must supply each view there.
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
import com.brasato.custom_views.CustomTextView;

public abstract class ActivityGenieViewAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIvFile;

  @NonNull
  public final View backView;

  @NonNull
  public final ImageView genieLogo;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvGenie;

  @NonNull
  public final RelativeLayout topLaypout;

  @NonNull
  public final CustomTextView tvArticles;

  @NonNull
  public final CustomTextView tvMainHeader;

  @NonNull
  public final CustomTextView tvNoBookmarks;

  @NonNull
  public final CustomTextView tvNoBookmarksMsg;

  @NonNull
  public final View viewHeader;

  /**
   * Subclasses pass the views in exactly this order, which is alphabetical by field name; a new
   * view must be inserted at its alphabetical place in both the parameters and the assignments.
   * _localFieldCount goes to the superclass as the number of observed fields.
   */
  protected ActivityGenieViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIvFile, View backView, ImageView genieLogo, LinearLayout llRecyclerView,
      LinearLayout logoLayout, RelativeLayout rlMain, RecyclerView rvGenie,
      RelativeLayout topLaypout, CustomTextView tvArticles, CustomTextView tvMainHeader,
      CustomTextView tvNoBookmarks, CustomTextView tvNoBookmarksMsg, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIvFile = backIvFile;
    this.backView = backView;
    this.genieLogo = genieLogo;
    this.llRecyclerView = llRecyclerView;
    this.logoLayout = logoLayout;
    this.rlMain = rlMain;
    this.rvGenie = rvGenie;
    this.topLaypout = topLaypout;
    this.tvArticles = tvArticles;
    this.tvMainHeader = tvMainHeader;
    this.tvNoBookmarks = tvNoBookmarks;
    this.tvNoBookmarksMsg = tvNoBookmarksMsg;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ActivityGenieViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenieViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityGenieViewAllBinding>inflateInternal(inflater, R.layout.activity_genie_view_all, null, false, component);
  }

  @NonNull
  public static ActivityGenieViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenieViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attachToParent are passed straight through, so attachment follows
    // LayoutInflater's rules for the same pair.
    return ViewDataBinding.<ActivityGenieViewAllBinding>inflateInternal(inflater, R.layout.activity_genie_view_all, parent, attachToParent, component);
  }

  public static ActivityGenieViewAllBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this one carries no @NonNull on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenieViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_genie_view_all. The cast relies on the library
    // returning a binding of this type for that layout id.
    return (ActivityGenieViewAllBinding)bind(component, view, R.layout.activity_genie_view_all);
  }
}
