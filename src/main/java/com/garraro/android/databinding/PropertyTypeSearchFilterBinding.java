/*
 * Declares typed fields for a filter row made of a name label and a PropertyTypeFilterCheckView,
 * built on data binding rather than plain view binding. Every static method routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.property_type_search_filter. The instance these return is a concrete subclass, cast to
 * this abstract type.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.R;
import com.garraro.android.view.PropertyTypeFilterCheckView;

public abstract class PropertyTypeSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterName;

  @NonNull
  public final PropertyTypeFilterCheckView propertyTypesCheckView;

  /**
   * Only subclasses call this; the two views are stored as given, with no null check here.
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
    // The overloads that are not deprecated use DataBindingUtil's default component, which is null
    // unless one has been set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PropertyTypeSearchFilterBinding>inflateInternal(inflater, com.garraro.android.R.layout.property_type_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned binding's root is not attached to
    // any view.
    return ViewDataBinding.<PropertyTypeSearchFilterBinding>inflateInternal(inflater, com.garraro.android.R.layout.property_type_search_filter, null, false, component);
  }

  public static PropertyTypeSearchFilterBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyTypeSearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (PropertyTypeSearchFilterBinding)bind(component, view, com.garraro.android.R.layout.property_type_search_filter);
  }
}
