/*
 * Holds the views of the dialog_school_preferences layout: a confirm button, title and description
 * texts, and a LinearLayout named rv. Static factories either inflate that layout or attach to an
 * already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the result is returned as this type.
 */
package com.brasato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasato.R;
import com.brasato.custom_views.CustomButton;
import com.brasato.custom_views.CustomTextView;

public abstract class DialogSchoolPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnConfirm;

  @NonNull
  public final LinearLayout rv;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Subclasses pass in views already resolved from the inflated hierarchy; the fields are final,
   * so they stay fixed for the binding's life.
   */
  protected DialogSchoolPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnConfirm, LinearLayout rv, CustomTextView tvDescription,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rv = rv;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil, which the parameter annotations
    // allow to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSchoolPreferencesBinding>inflateInternal(inflater, R.layout.dialog_school_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes are dropped until the caller adds the view to a parent.
    return ViewDataBinding.<DialogSchoolPreferencesBinding>inflateInternal(inflater, R.layout.dialog_school_preferences, null, false, component);
  }

  public static DialogSchoolPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSchoolPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_school_preferences layout, since the result is cast to
    // this type.
    return (DialogSchoolPreferencesBinding)bind(component, view, R.layout.dialog_school_preferences);
  }
}
