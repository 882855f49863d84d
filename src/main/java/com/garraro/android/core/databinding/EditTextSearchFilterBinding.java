/*
 * Declares the data-binding type for the edit_text_search_filter layout, with three public view
 * fields (a name label, a FocusClearingEditText and a tooltip button) that a subclass sets once
 * through the constructor. The static inflate and bind methods do no view lookups of their own.
 * They pass the layout ID and a binding component to ViewDataBinding, which builds the concrete
 * instance. Overloads without a component use DataBindingUtil's default one, and the overloads
 * that take a component are marked @Deprecated.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.view.FocusClearingEditText;

public abstract class EditTextSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterName;

  @NonNull
  public final FocusClearingEditText filterText;

  @NonNull
  public final AppCompatImageButton filterTooltip;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the three views
   * arrive already resolved from the caller.
   */
  protected EditTextSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterName, FocusClearingEditText filterText, AppCompatImageButton filterTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
    this.filterText = filterText;
    this.filterTooltip = filterTooltip;
  }

  @NonNull
  public static EditTextSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTextSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; inflateInternal inflates this layout ID and returns
    // the binding for it.
    return ViewDataBinding.<EditTextSearchFilterBinding>inflateInternal(inflater, R.layout.edit_text_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static EditTextSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTextSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<EditTextSearchFilterBinding>inflateInternal(inflater, R.layout.edit_text_search_filter, null, false, component);
  }

  @NonNull
  public static EditTextSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID along with the component; the cast throws ClassCastException if the
    // binding produced is of another type.
    return (EditTextSearchFilterBinding)bind(component, view, R.layout.edit_text_search_filter);
  }
}
