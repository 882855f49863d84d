/*
 * Supplies BtcConversionTracker objects to Dagger, using the class imported from the tracker
 * package. It builds them from a TrackingController.Factory provider and a TourUseCase provider.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcConversionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcConversionTracker_Factory implements Factory<BtcConversionTracker> {
  /**
   * Kept as providers rather than values, so nothing is resolved when the factory is built, only
   * when get() runs.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcConversionTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcConversionTracker get() {
    // Resolves the factory first and the use case second, because Java evaluates arguments left to
    // right, then builds a new tracker.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcConversionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcConversionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcConversionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcConversionTracker(factory, tourUseCase);
  }
}
