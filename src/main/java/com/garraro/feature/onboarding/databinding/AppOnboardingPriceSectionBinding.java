/*
 * Abstract data-binding type for the app_onboarding_price_section layout. It exposes four views
 * and three bindable variables: a lifecycle owner, a price view model and a tracking controller.
 * Their setters are abstract and their getters return the stored protected fields. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which take an explicit component. Those end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id. AppOnboardingPriceSectionBindingImpl extends this
 * class, writes the fields and applies them to the range filter view.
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
import com.garraro.android.core.view.search.filters.RangeSearchFilterBpView;
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPriceSectionViewModel;
import com.garraro.feature.onboarding.R;

public abstract class AppOnboardingPriceSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView appOnboardPriceTitle;

  @NonNull
  public final TextView appOnboardingPriceContinueBtn;

  /**
   * The only view that receives variable values. AppOnboardingPriceSectionBindingImpl pushes the
   * lifecycle owner, view model, price range and tracking controller into it.
   */
  @NonNull
  public final RangeSearchFilterBpView appOnboardingPriceRangeFilter;

  @NonNull
  public final RangeSlider appOnboardingPriceRangeSlider;

  /**
   * Written only by the subclass setters. It stays null until set, and the getter returns it as
   * is.
   */
  @Bindable
  protected LifecycleOwner mParentLifecycleOwner;

  @Bindable
  protected AppOnboardingPriceSectionViewModel mPriceFilterViewModel;

  @Bindable
  protected TrackingController mTrackingController;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   * AppOnboardingPriceSectionBindingImpl passes 0.
   */
  protected AppOnboardingPriceSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appOnboardPriceTitle, TextView appOnboardingPriceContinueBtn,
      RangeSearchFilterBpView appOnboardingPriceRangeFilter,
      RangeSlider appOnboardingPriceRangeSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appOnboardPriceTitle = appOnboardPriceTitle;
    this.appOnboardingPriceContinueBtn = appOnboardingPriceContinueBtn;
    this.appOnboardingPriceRangeFilter = appOnboardingPriceRangeFilter;
    this.appOnboardingPriceRangeSlider = appOnboardingPriceRangeSlider;
  }

  /**
   * Implemented by AppOnboardingPriceSectionBindingImpl, which stores the value, marks its dirty
   * bit and requests a rebind.
   */
  public abstract void setParentLifecycleOwner(@Nullable LifecycleOwner parentLifecycleOwner);

  @Nullable
  public LifecycleOwner getParentLifecycleOwner() {
    return mParentLifecycleOwner;
  }

  public abstract void setPriceFilterViewModel(
      @Nullable AppOnboardingPriceSectionViewModel priceFilterViewModel);

  @Nullable
  public AppOnboardingPriceSectionViewModel getPriceFilterViewModel() {
    return mPriceFilterViewModel;
  }

  public abstract void setTrackingController(@Nullable TrackingController trackingController);

  @Nullable
  public TrackingController getTrackingController() {
    return mTrackingController;
  }

  @NonNull
  public static AppOnboardingPriceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so attaching follows LayoutInflater rules for
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOnboardingPriceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument lets inflateInternal return this binding type directly, with no
    // cast here.
    return ViewDataBinding.<AppOnboardingPriceSectionBinding>inflateInternal(inflater, R.layout.app_onboarding_price_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppOnboardingPriceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOnboardingPriceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<AppOnboardingPriceSectionBinding>inflateInternal(inflater, R.layout.app_onboarding_price_section, null, false, bindingComponent);
  }

  @NonNull
  public static AppOnboardingPriceSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOnboardingPriceSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for the view. The cast assumes it
    // returns this type.
    return (AppOnboardingPriceSectionBinding)bind(bindingComponent, view, R.layout.app_onboarding_price_section);
  }
}
