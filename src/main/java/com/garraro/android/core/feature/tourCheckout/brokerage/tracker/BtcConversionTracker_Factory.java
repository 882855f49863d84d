/*
 * Builds a BtcConversionTracker by taking one TrackingController.Factory and one TourUseCase from
 * the two providers held since construction and passing them, in that order, to the tracker's
 * constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.tracker;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Both providers are asked again on each call, and a new BtcConversionTracker is constructed
    // every time, so this class caches nothing.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcConversionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcConversionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both objects; get() routes through
   * it so both paths share one constructor call.
   */
  public static BtcConversionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcConversionTracker(factory, tourUseCase);
  }
}
