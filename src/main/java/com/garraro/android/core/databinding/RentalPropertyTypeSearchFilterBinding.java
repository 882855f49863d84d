/*
 * Gives typed access to the two views of the rental_property_type_search_filter layout, a filter
 * name label and the property type check view. The inflate overloads inflate that layout through
 * ViewDataBinding and return the binding. The bind overloads attach a binding to a view tree
 * already inflated from the same layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.garraro.android.core.view.RentalPropertyTypeFilterCheckView;

public abstract class RentalPropertyTypeSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterName;

  @NonNull
  public final RentalPropertyTypeFilterCheckView propertyTypesCheckView;

  /**
   * The views arrive already resolved, so both fields are final and set only here.
   * _localFieldCount tells ViewDataBinding how many observed fields a subclass tracks.
   */
  protected RentalPropertyTypeSearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterName,
      RentalPropertyTypeFilterCheckView propertyTypesCheckView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
    this.propertyTypesCheckView = propertyTypesCheckView;
  }

  @NonNull
  public static RentalPropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules: attachToRoot true adds the inflated tree to root; false uses
    // a non-null root only to build layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalPropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentalPropertyTypeSearchFilterBinding>inflateInternal(inflater, R.layout.rental_property_type_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RentalPropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the layout's top view are not turned into layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalPropertyTypeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attachment.
    return ViewDataBinding.<RentalPropertyTypeSearchFilterBinding>inflateInternal(inflater, R.layout.rental_property_type_search_filter, null, false, component);
  }

  public static RentalPropertyTypeSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalPropertyTypeSearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout; the layout id selects which binding
    // class is built.
    return (RentalPropertyTypeSearchFilterBinding)bind(component, view, R.layout.rental_property_type_search_filter);
  }
}
