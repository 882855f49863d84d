/*
 * Builds an HvaWhySellTracker from a provided TrackingController.Factory. The constructor and
 * create only store the provider, and get resolves it and passes the result to newInstance.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaWhySellTracker_Factory implements Factory<HvaWhySellTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaWhySellTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaWhySellTracker get() {
    // A new tracker is constructed on each call, and nothing is cached.
    return newInstance(factoryProvider.get());
  }

  public static HvaWhySellTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaWhySellTracker_Factory(factoryProvider);
  }

  public static HvaWhySellTracker newInstance(TrackingController.Factory factory) {
    return new HvaWhySellTracker(factory);
  }
}
