/*
 * Builds BtcfPickVideoAppTracker instances for Dagger from two providers, one for a
 * TrackingController.Factory and one for a TourUseCase. Each get() takes a value from both
 * providers and hands them to newInstance, so whether trackers share their dependencies depends on
 * how those providers are scoped.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfPickVideoAppTracker_Factory implements Factory<BtcfPickVideoAppTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfPickVideoAppTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcfPickVideoAppTracker get() {
    // Both providers are read on every call, in constructor order, and nothing is cached, so each
    // get() returns a new tracker.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfPickVideoAppTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfPickVideoAppTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcfPickVideoAppTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfPickVideoAppTracker(factory, tourUseCase);
  }
}
