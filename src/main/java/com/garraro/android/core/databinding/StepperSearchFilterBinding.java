/*
 * Data-binding type for the stepper_search_filter layout, exposing its name label, StepperView and
 * pill as final fields. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads reach ViewDataBinding.bind with it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.garraro.android.core.view.StepperView;

public abstract class StepperSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterName;

  @NonNull
  public final StepperView filterStepper;

  @NonNull
  public final TextView newPill;

  /**
   * Only stores the views found by the subclass and forwards the component, root and
   * observed-field count to ViewDataBinding.
   */
  protected StepperSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterName, StepperView filterStepper, TextView newPill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
    this.filterStepper = filterStepper;
    this.newPill = newPill;
  }

  @NonNull
  public static StepperSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepperSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepperSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the library unchanged. root always supplies layout params and, when the
    // flag is true, also receives the inflated tree.
    return ViewDataBinding.<StepperSearchFilterBinding>inflateInternal(inflater, R.layout.stepper_search_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepperSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned tree is detached, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<StepperSearchFilterBinding>inflateInternal(inflater, R.layout.stepper_search_filter, null, false, component);
  }

  @NonNull
  public static StepperSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepperSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (StepperSearchFilterBinding)bind(component, view, R.layout.stepper_search_filter);
  }
}
