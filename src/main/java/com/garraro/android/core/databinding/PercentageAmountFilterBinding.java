/*
 * Declares the data-binding class for the percentage amount filter layout: a name TextView, a
 * FocusClearingEditText, a tooltip image button and a percentage Spinner. The class is abstract,
 * and every factory method hands the layout's resource ID to the data-binding library, which
 * builds the concrete instance. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component as
 * Object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garraro.android.core.R;
import com.garraro.android.core.view.FocusClearingEditText;

public abstract class PercentageAmountFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterName;

  @NonNull
  public final FocusClearingEditText filterText;

  @NonNull
  public final AppCompatImageButton filterTooltip;

  @NonNull
  public final Spinner pricePercentageSpinner;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The four
   * views are kept as final fields for direct access.
   */
  protected PercentageAmountFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterName, FocusClearingEditText filterText, AppCompatImageButton filterTooltip,
      Spinner pricePercentageSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
    this.filterText = filterText;
    this.filterTooltip = filterTooltip;
    this.pricePercentageSpinner = pricePercentageSpinner;
  }

  @NonNull
  public static PercentageAmountFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static PercentageAmountFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates percentage_amount_filter under root, attaching it only if
    // attachToRoot is true, and returns the binding the library creates. The explicit type
    // argument fixes the return type.
    return ViewDataBinding.<PercentageAmountFilterBinding>inflateInternal(inflater, R.layout.percentage_amount_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PercentageAmountFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static PercentageAmountFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no container and no attachment.
    return ViewDataBinding.<PercentageAmountFilterBinding>inflateInternal(inflater, R.layout.percentage_amount_filter, null, false, component);
  }

  @NonNull
  public static PercentageAmountFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static PercentageAmountFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout ID. The cast throws
    // ClassCastException if that binding is of another type.
    return (PercentageAmountFilterBinding)bind(component, view, R.layout.percentage_amount_filter);
  }
}
