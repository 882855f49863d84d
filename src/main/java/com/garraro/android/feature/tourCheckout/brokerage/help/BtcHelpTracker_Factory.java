/*
 * Creates a new BtcHelpTracker on each get call from a TrackingController.Factory and a
 * TourUseCase, each read from the provider stored at construction.
 */
package com.garraro.android.feature.tourCheckout.brokerage.help;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcHelpTracker_Factory implements Factory<BtcHelpTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcHelpTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcHelpTracker get() {
    // Dependencies are fetched per call, not cached in this factory, so the providers decide
    // whether trackers share them.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcHelpTracker_Factory create(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcHelpTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; get delegates here
   * too.
   */
  public static BtcHelpTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcHelpTracker(factory, tourUseCase);
  }
}
