/*
 * Abstract data-binding holder for the range_search_filter layout. It exposes the minimum and
 * maximum spinners, the filter name and the text between them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the base
 * bind with this layout id, which builds a concrete subclass of this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;

public abstract class RangeSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final Spinner filterMaximum;

  @NonNull
  public final Spinner filterMinimum;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final TextView toText;

  /**
   * Parameter order (maximum, minimum, name, toText) is what subclasses must follow when they call
   * this constructor.
   */
  protected RangeSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner filterMaximum, Spinner filterMinimum, TextView filterName, TextView toText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterMaximum = filterMaximum;
    this.filterMinimum = filterMinimum;
    this.filterName = filterName;
    this.toText = toText;
  }

  @NonNull
  public static RangeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and lets inflateInternal attach to root when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RangeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal through attachToRoot, so this class makes no addView
    // call.
    return ViewDataBinding.<RangeSearchFilterBinding>inflateInternal(inflater, R.layout.range_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RangeSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RangeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<RangeSearchFilterBinding>inflateInternal(inflater, R.layout.range_search_filter, null, false, component);
  }

  public static RangeSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RangeSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from range_search_filter, the layout id
    // passed along.
    return (RangeSearchFilterBinding)bind(component, view, R.layout.range_search_filter);
  }
}
