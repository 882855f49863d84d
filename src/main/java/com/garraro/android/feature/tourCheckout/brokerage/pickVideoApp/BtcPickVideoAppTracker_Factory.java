/*
 * Builds BtcPickVideoAppTracker for Dagger from two providers, one for a
 * TrackingController.Factory and one for a TourUseCase. The static create wraps the providers in a
 * factory. Each get() then asks both providers for a value and passes the values to newInstance,
 * which calls the tracker constructor directly.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickVideoApp;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcPickVideoAppTracker_Factory implements Factory<BtcPickVideoAppTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcPickVideoAppTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcPickVideoAppTracker get() {
    // Each call resolves both providers again and builds a fresh tracker, because the factory
    // keeps no tracker instance of its own.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcPickVideoAppTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcPickVideoAppTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcPickVideoAppTracker newInstance(TrackingController.Factory trackingControllerFactory,
      TourUseCase tourUseCase) {
    return new BtcPickVideoAppTracker(trackingControllerFactory, tourUseCase);
  }
}
