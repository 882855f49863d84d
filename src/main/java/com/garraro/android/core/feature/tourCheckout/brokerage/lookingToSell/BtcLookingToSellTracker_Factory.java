/*
 * Supplies BtcLookingToSellTracker, imported from the screens.lookingToSell package, to Dagger
 * from two stored providers. create wraps the providers in a new factory, and each get call
 * resolves them and forwards the values to newInstance.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcLookingToSellTracker;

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
    // The tracking factory comes first and the tour use case second, matching the constructor.
    // Swapping the providers would not compile, since their types differ.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcLookingToSellTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcLookingToSellTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Code that already has both dependencies can call this directly. It adds no checks, so any null
   * passed in reaches the constructor as it is.
   */
  public static BtcLookingToSellTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcLookingToSellTracker(factory, tourUseCase);
  }
}
