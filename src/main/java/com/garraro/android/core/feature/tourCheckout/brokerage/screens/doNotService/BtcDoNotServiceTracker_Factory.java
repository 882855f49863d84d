/*
 * Builds the analytics tracker for the do-not-service screen for Dagger, holding providers for a
 * TrackingController.Factory and a TourUseCase.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BtcDoNotServiceTracker_Factory implements Factory<BtcDoNotServiceTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcDoNotServiceTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcDoNotServiceTracker get() {
    // Each call draws from both providers at that moment and constructs a new tracker. This
    // factory caches nothing, so any sharing depends on how the providers are bound.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcDoNotServiceTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcDoNotServiceTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers when the caller already holds both dependencies.
   */
  public static BtcDoNotServiceTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcDoNotServiceTracker(factory, tourUseCase);
  }
}
