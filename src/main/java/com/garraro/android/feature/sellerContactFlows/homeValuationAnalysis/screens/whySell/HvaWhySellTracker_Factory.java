/*
 * Produces HvaWhySellTracker objects for Dagger. Each get resolves a TrackingController.Factory
 * from the provider and passes it to a newly constructed tracker.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaWhySellTracker_Factory implements Factory<HvaWhySellTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaWhySellTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaWhySellTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static HvaWhySellTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaWhySellTracker_Factory(factoryProvider);
  }

  /**
   * Usable without a provider when the tracking factory has already been obtained elsewhere.
   */
  public static HvaWhySellTracker newInstance(TrackingController.Factory factory) {
    return new HvaWhySellTracker(factory);
  }
}
