/*
 * Adapts TourDatePickerViewModel_Factory to TourDatePickerViewModel.Factory, passing the unified
 * tour state, tracking controller and home unchanged to the delegate's get. The static create
 * wraps one adapter in a Provider, so each get on that Provider returns the same adapter.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class TourDatePickerViewModel_Factory_Impl implements TourDatePickerViewModel.Factory {
  private final TourDatePickerViewModel_Factory delegateFactory;

  // Package-private; obtain instances through the static create.
  TourDatePickerViewModel_Factory_Impl(TourDatePickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TourDatePickerViewModel create(
      Flowable<UnifiedTourViewModel.UnifiedTourState> unifiedTourState,
      TrackingController trackingController, IHome home) {
    return delegateFactory.get(unifiedTourState, trackingController, home);
  }

  public static Provider<TourDatePickerViewModel.Factory> create(
      TourDatePickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TourDatePickerViewModel_Factory_Impl(delegateFactory));
  }
}
