/*
 * Produces BtcPickDateTimeTracker objects for Dagger from a TrackingController.Factory provider
 * and a TourUseCase provider; create stores them, and get resolves both on each call before
 * passing them to newInstance.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcPickDateTimeTracker_Factory implements Factory<BtcPickDateTimeTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcPickDateTimeTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcPickDateTimeTracker get() {
    // Nothing is cached: two get calls build two trackers unless the surrounding binding is
    // scoped.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcPickDateTimeTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcPickDateTimeTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Argument order follows the tracker's constructor: the tracking factory, then the tour use
   * case.
   */
  public static BtcPickDateTimeTracker newInstance(TrackingController.Factory factory, TourUseCase tourUseCase) {
    return new BtcPickDateTimeTracker(factory, tourUseCase);
  }
}
