/*
 * Supplies BtcHelpTracker instances to Dagger; the tracker class lives in the screens.help package
 * and is imported here. The factory holds a TrackingController.Factory provider and a TourUseCase
 * provider, and get passes their current values to newInstance in that order.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.help;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.help.BtcHelpTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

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
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcHelpTracker_Factory create(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcHelpTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Static path that builds the tracker from dependencies already in hand, without going through
   * either provider.
   */
  public static BtcHelpTracker newInstance(TrackingController.Factory factory, TourUseCase tourUseCase) {
    return new BtcHelpTracker(factory, tourUseCase);
  }
}
