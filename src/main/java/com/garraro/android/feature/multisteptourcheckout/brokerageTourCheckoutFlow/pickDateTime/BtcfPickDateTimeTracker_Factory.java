/*
 * Builds BtcfPickDateTimeTracker instances for Dagger from two providers, one for a
 * TrackingController.Factory and one for a TourUseCase. Each get() takes a value from both
 * providers and hands them to newInstance, so whether trackers share their dependencies depends on
 * how those providers are scoped.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfPickDateTimeTracker_Factory implements Factory<BtcfPickDateTimeTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfPickDateTimeTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcfPickDateTimeTracker get() {
    // Both providers are read on every call, in constructor order, and nothing is cached, so each
    // get() returns a new tracker.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfPickDateTimeTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfPickDateTimeTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcfPickDateTimeTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfPickDateTimeTracker(factory, tourUseCase);
  }
}
