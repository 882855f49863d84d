/*
 * Builds BtcfDoNotServiceTracker objects for Dagger. The factory stores providers for
 * TrackingController.Factory and TourUseCase, and get() resolves both per call and forwards them
 * through newInstance to the tracker's constructor.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BtcfDoNotServiceTracker_Factory implements Factory<BtcfDoNotServiceTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfDoNotServiceTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcfDoNotServiceTracker get() {
    // Each call resolves both providers again and returns a new tracker, since the factory caches
    // nothing itself.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfDoNotServiceTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfDoNotServiceTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  // Static shortcut that constructs the tracker from ready dependencies without any provider.
  public static BtcfDoNotServiceTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfDoNotServiceTracker(factory, tourUseCase);
  }
}
