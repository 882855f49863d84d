/*
 * Declares the data-binding type for the app_onboarding_price_filter layout: three views and three
 * bindable variables. The variables are a tracking controller, a price filter view model and the
 * parent lifecycle owner. The setters are abstract; the implementing subclass stores each value,
 * marks it as changed and schedules a binding pass that pushes it into the range filter view.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.slider.RangeSlider;
import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.view.search.filters.RangeSearchFilterView;
import com.garraro.android.viewmodel.apponboarding.AppOnboardingPriceFilterViewModel;

public abstract class AppOnboardingPriceFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView appOnboardPriceTitle;

  /**
   * The container for the price filter interface.
   */
  @NonNull
  public final RangeSearchFilterView appOnboardingPriceRangeFilter;

  /**
   * A slider for selecting the min and max price range.
   */
  @NonNull
  public final RangeSlider appOnboardingPriceRangeSlider;

  /**
   * Protected so subclass setters can store the value. The getters below only read it back, and
   * the views see a new value only after the next binding pass.
   */
  @Bindable
  protected TrackingController mTrackingController;

  @Bindable
  protected AppOnboardingPriceFilterViewModel mPriceFilterViewModel;

  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  protected AppOnboardingPriceFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appOnboardPriceTitle,
      RangeSearchFilterView appOnboardingPriceRangeFilter, RangeSlider appOnboardingPriceRangeSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appOnboardPriceTitle = appOnboardPriceTitle;
    this.appOnboardingPriceRangeFilter = appOnboardingPriceRangeFilter;
    this.appOnboardingPriceRangeSlider = appOnboardingPriceRangeSlider;
  }

  /**
   * Implementations must store the value and request a rebind; setting the field alone would not
   * reach the filter view.
   */
  public abstract void setTrackingController(@Nullable TrackingController trackingController);

  @Nullable
  public TrackingController getTrackingController() {
    return mTrackingController;
  }

  public abstract void setPriceFilterViewModel(
      @Nullable AppOnboardingPriceFilterViewModel priceFilterViewModel);

  @Nullable
  public AppOnboardingPriceFilterViewModel getPriceFilterViewModel() {
    return mPriceFilterViewModel;
  }

  public abstract void setParentLifecycleOwner(@Nullable LifecycleOwner parentLifecycleOwner);

  @Nullable
  public LifecycleOwner getParentLifecycleOwner() {
    return mParentLifecycleOwner;
  }

  @NonNull
  public static AppOnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AppOnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned binding's root is detached.
    return ViewDataBinding.<AppOnboardingPriceFilterBinding>inflateInternal(inflater, R.layout.app_onboarding_price_filter, null, false, component);
  }

  @NonNull
  public static AppOnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AppOnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view bindings in this package, attaching is left to inflateInternal, which
    // receives parent and attachToParent directly.
    return ViewDataBinding.<AppOnboardingPriceFilterBinding>inflateInternal(inflater, R.layout.app_onboarding_price_filter, parent, attachToParent, component);
  }

  public static AppOnboardingPriceFilterBinding bind(@NonNull View view) {
    // Resolves the default component at call time, so a component registered later is still picked
    // up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AppOnboardingPriceFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout's ID; the cast narrows the result to this type.
    return (AppOnboardingPriceFilterBinding)bind(component, view, R.layout.app_onboarding_price_filter);
  }
}
