/*
 * Builds an HvaHowSoonTracker from a provided TrackingController.Factory. The constructor and
 * create only store the provider, and get resolves it and passes the result to newInstance.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaHowSoonTracker_Factory implements Factory<HvaHowSoonTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaHowSoonTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaHowSoonTracker get() {
    // A new tracker is constructed on each call, and nothing is cached.
    return newInstance(factoryProvider.get());
  }

  public static HvaHowSoonTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaHowSoonTracker_Factory(factoryProvider);
  }

  public static HvaHowSoonTracker newInstance(TrackingController.Factory factory) {
    return new HvaHowSoonTracker(factory);
  }
}
