/*
 * Supplies BtcLookingToSellTracker instances to Dagger from a TrackingController.Factory and a
 * TourUseCase, each held as a provider. get() resolves both providers and routes the values
 * through newInstance, which mirrors the constructor's parameter order, while create() builds the
 * factory from the two providers.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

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
    // The providers are consulted on every call, so each get() returns a new tracker even when the
    // inputs are shared instances.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcLookingToSellTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcLookingToSellTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcLookingToSellTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcLookingToSellTracker(factory, tourUseCase);
  }
}
