/*
 * Supplies BtcfLookingToSellTracker objects by holding two providers, one for a
 * TrackingController.Factory and one for a TourUseCase. It builds a new tracker from their current
 * values whenever get() runs.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfLookingToSellTracker_Factory implements Factory<BtcfLookingToSellTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfLookingToSellTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcfLookingToSellTracker get() {
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfLookingToSellTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfLookingToSellTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * get() delegates here, and callers that already hold both dependencies can call it directly.
   * The argument order must match the tracker constructor: tracking factory first, tour use case
   * second.
   */
  public static BtcfLookingToSellTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfLookingToSellTracker(factory, tourUseCase);
  }
}
