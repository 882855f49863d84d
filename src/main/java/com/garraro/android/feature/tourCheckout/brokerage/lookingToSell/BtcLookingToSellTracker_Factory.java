/*
 * Makes BtcLookingToSellTracker objects for Dagger from a TrackingController.Factory provider and
 * a TourUseCase provider. The factory only keeps the two providers and builds a new tracker each
 * time get is called.
 */
package com.garraro.android.feature.tourCheckout.brokerage.lookingToSell;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcLookingToSellTracker_Factory implements Factory<BtcLookingToSellTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcLookingToSellTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcLookingToSellTracker get() {
    // Both providers are queried in argument order at each call, so no tracker is reused across
    // calls.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcLookingToSellTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcLookingToSellTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Shared construction step used by get and by callers that bypass providers; the argument order
   * follows the tracker constructor.
   */
  public static BtcLookingToSellTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcLookingToSellTracker(factory, tourUseCase);
  }
}
