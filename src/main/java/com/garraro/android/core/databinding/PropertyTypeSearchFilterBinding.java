/*
 * Abstract data-binding holder for the property_type_search_filter layout, exposing its name label
 * and its property type check view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which builds a concrete subclass of
 * this type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.view.PropertyTypeFilterCheckView;

public abstract class PropertyTypeSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterName;

  @NonNull
  public final PropertyTypeFilterCheckView propertyTypesCheckView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the subclass shown passes 0.
   */
  protected PropertyTypeSearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterName,
      PropertyTypeFilterCheckView propertyTypesCheckView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
    this.propertyTypesCheckView = propertyTypesCheckView;
  }

  @NonNull
  public static PropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and leaves attaching to inflateInternal through
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, no addView call appears here; attaching is controlled by the
    // attachToRoot argument to inflateInternal.
    return ViewDataBinding.<PropertyTypeSearchFilterBinding>inflateInternal(inflater, R.layout.property_type_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<PropertyTypeSearchFilterBinding>inflateInternal(inflater, R.layout.property_type_search_filter, null, false, component);
  }

  public static PropertyTypeSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyTypeSearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from property_type_search_filter, the
    // layout id passed to the base bind.
    return (PropertyTypeSearchFilterBinding)bind(component, view, R.layout.property_type_search_filter);
  }
}
