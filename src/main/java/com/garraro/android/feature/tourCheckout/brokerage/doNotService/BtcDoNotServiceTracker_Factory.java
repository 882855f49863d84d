/*
 * Builds BtcDoNotServiceTracker objects for Dagger. get() reads a TrackingController.Factory and a
 * TourUseCase from the stored providers, in that order, and hands them to newInstance, which calls
 * the tracker constructor.
 */
package com.garraro.android.feature.tourCheckout.brokerage.doNotService;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked"
})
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
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  // Wraps the two providers without calling them, so no dependency is created until get() runs.
  public static BtcDoNotServiceTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcDoNotServiceTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  // Lets a caller that already holds both dependencies build the tracker directly, with no
  // providers involved.
  public static BtcDoNotServiceTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcDoNotServiceTracker(factory, tourUseCase);
  }
}
