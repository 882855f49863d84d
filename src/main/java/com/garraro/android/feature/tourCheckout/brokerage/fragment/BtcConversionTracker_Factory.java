/*
 * Builds BtcConversionTracker objects for Dagger. Each get() call takes a
 * TrackingController.Factory and a TourUseCase from the stored providers and passes them to
 * newInstance, which invokes the tracker constructor.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked"
})
public final class BtcConversionTracker_Factory implements Factory<BtcConversionTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcConversionTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcConversionTracker get() {
    // The providers are queried on every call, so whether instances repeat depends on how those
    // dependencies are bound.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcConversionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcConversionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  // Creates the tracker from dependencies the caller already holds, with no providers involved.
  public static BtcConversionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcConversionTracker(factory, tourUseCase);
  }
}
