/*
 * Supplies BtcDoNotServiceTracker objects to Dagger. It holds a TrackingController.Factory
 * provider and a TourUseCase provider until get() is called.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.doNotService;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Each call draws from both providers in argument order and builds a fresh tracker through
    // newInstance.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcDoNotServiceTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcDoNotServiceTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Callers that already hold both dependencies can build the tracker here directly. get() also
   * goes through this method, so both paths build the tracker the same way.
   */
  public static BtcDoNotServiceTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcDoNotServiceTracker(factory, tourUseCase);
  }
}
