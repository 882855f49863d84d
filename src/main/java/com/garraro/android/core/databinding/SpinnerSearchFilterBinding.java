/*
 * Declares the data-binding type for the spinner_search_filter layout and holds its label,
 * spinner, tooltip button and pill views as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in the protected
 * ViewDataBinding.bind with the same id, so callers get the same kind of object whichever entry
 * they use. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SpinnerSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterName;

  @NonNull
  public final Spinner filterSpinner;

  @NonNull
  public final AppCompatImageButton filterTooltip;

  @NonNull
  public final TextView newPill;

  /**
   * Subclasses pass in views already found in the inflated tree. The constructor only stores them
   * and hands the component, root and observed-field count to ViewDataBinding.
   */
  protected SpinnerSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterName, Spinner filterSpinner, AppCompatImageButton filterTooltip,
      TextView newPill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
    this.filterSpinner = filterSpinner;
    this.filterTooltip = filterTooltip;
    this.newPill = newPill;
  }

  @NonNull
  public static SpinnerSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpinnerSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the library decides whether to add the inflated
    // tree to root. The view-binding classes in this package instead always inflate detached and
    // call addView themselves.
    return ViewDataBinding.<SpinnerSearchFilterBinding>inflateInternal(inflater, R.layout.spinner_search_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpinnerSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned tree is never attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<SpinnerSearchFilterBinding>inflateInternal(inflater, R.layout.spinner_search_filter, null, false, component);
  }

  @NonNull
  public static SpinnerSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpinnerSearchFilterBinding)bind(component, view, R.layout.spinner_search_filter);
  }
}
