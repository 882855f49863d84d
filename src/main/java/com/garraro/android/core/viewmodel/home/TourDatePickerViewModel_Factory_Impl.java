/*
 * Adapts TourDatePickerViewModel_Factory to the TourDatePickerViewModel.Factory interface, whose
 * create() forwards the three runtime arguments unchanged to the delegate's get(). The static
 * methods wrap a new adapter in an InstanceFactory and return it as either a javax.inject Provider
 * or a dagger.internal Provider. Every get() on that Provider returns the same adapter.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourDatePickerViewModel_Factory_Impl implements TourDatePickerViewModel.Factory {
  private final TourDatePickerViewModel_Factory delegateFactory;

  TourDatePickerViewModel_Factory_Impl(TourDatePickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TourDatePickerViewModel create(Flowable<UnifiedTourViewModel.UnifiedTourState> unifiedTourState,
      TrackingController trackingController, IHome home) {
    return delegateFactory.get(unifiedTourState, trackingController, home);
  }

  public static Provider<TourDatePickerViewModel.Factory> create(
      TourDatePickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TourDatePickerViewModel_Factory_Impl(delegateFactory));
  }

  // Wraps the adapter the same way as create(delegateFactory), but types the result as Dagger's
  // internal Provider.
  public static dagger.internal.Provider<TourDatePickerViewModel.Factory> createFactoryProvider(
      TourDatePickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TourDatePickerViewModel_Factory_Impl(delegateFactory));
  }
}
