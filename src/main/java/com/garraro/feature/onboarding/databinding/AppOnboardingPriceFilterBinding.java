/*
 * Declares the data-binding contract for the price filter layout: three view references plus three
 * bindable variables (tracking controller, price filter view model and parent lifecycle owner).
 * The setters are abstract, and the concrete subclass stores each value and schedules a rebind,
 * while the getters here only return the last stored value. Every inflate and bind overload goes
 * through ViewDataBinding using R.layout.app_onboarding_price_filter. The overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones take it explicitly.
 */
package com.garraro.feature.onboarding.databinding;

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
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.view.search.filters.RangeSearchFilterView;
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingPriceFilterViewModel;
import com.garraro.feature.onboarding.R;

public abstract class AppOnboardingPriceFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView appOnboardPriceTitle;

  @NonNull
  public final RangeSearchFilterView appOnboardingPriceRangeFilter;

  @NonNull
  public final RangeSlider appOnboardingPriceRangeSlider;

  /**
   * The three bindable fields are written only by the subclass setters. Until a setter runs, each
   * getter returns null.
   */
  @Bindable
  protected TrackingController mTrackingController;

  @Bindable
  protected AppOnboardingPriceFilterViewModel mPriceFilterViewModel;

  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its tracking of
   * observable fields from it. The three views are stored as final fields, so they stay fixed for
   * the life of the binding.
   */
  protected AppOnboardingPriceFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appOnboardPriceTitle,
      RangeSearchFilterView appOnboardingPriceRangeFilter, RangeSlider appOnboardingPriceRangeSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appOnboardPriceTitle = appOnboardPriceTitle;
    this.appOnboardingPriceRangeFilter = appOnboardingPriceRangeFilter;
    this.appOnboardingPriceRangeSlider = appOnboardingPriceRangeSlider;
  }

  /**
   * Implementations must store the value in mTrackingController and request a rebind, so that the
   * value reaches the range filter view on the next binding pass.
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
  public static AppOnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload so that there is a single path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the price filter layout into root (attaching it only if
    // attachToRoot is true) and returns the binding typed to this class.
    return ViewDataBinding.<AppOnboardingPriceFilterBinding>inflateInternal(inflater, R.layout.app_onboarding_price_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AppOnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached root view. The caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<AppOnboardingPriceFilterBinding>inflateInternal(inflater, R.layout.app_onboarding_price_filter, null, false, component);
  }

  @NonNull
  public static AppOnboardingPriceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOnboardingPriceFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the price filter layout id, then casts the result to
    // this type.
    return (AppOnboardingPriceFilterBinding)bind(component, view, R.layout.app_onboarding_price_filter);
  }
}
