/*
 * Exposes the two views of a row_item_school_preferences row, its root LinearLayout and a name
 * text. Static factories inflate that layout or bind an existing view of it. Each factory resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, using
 * DataBindingUtil's default component unless one is passed.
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
import com.brasato.custom_views.CustomTextView;

public abstract class RowItemSchoolPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTextView tvItemName;

  /**
   * Fields are final and set once, from views a subclass has already resolved.
   */
  protected RowItemSchoolPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, CustomTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static RowItemSchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemSchoolPreferencesBinding>inflateInternal(inflater, R.layout.row_item_school_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSchoolPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are ignored until the caller adds the
    // row to one.
    return ViewDataBinding.<RowItemSchoolPreferencesBinding>inflateInternal(inflater, R.layout.row_item_school_preferences, null, false, component);
  }

  public static RowItemSchoolPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSchoolPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be the root of this layout, since the result is cast to this type.
    return (RowItemSchoolPreferencesBinding)bind(component, view, R.layout.row_item_school_preferences);
  }
}
