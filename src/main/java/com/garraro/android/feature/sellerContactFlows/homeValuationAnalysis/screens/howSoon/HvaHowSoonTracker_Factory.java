/*
 * Creates HvaHowSoonTracker instances for Dagger. At each get it fetches a
 * TrackingController.Factory from the held provider and constructs a new tracker around it.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaHowSoonTracker_Factory implements Factory<HvaHowSoonTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaHowSoonTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaHowSoonTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static HvaHowSoonTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaHowSoonTracker_Factory(factoryProvider);
  }

  /**
   * This static entry point builds a tracker directly from an already-resolved tracking factory,
   * bypassing any provider.
   */
  public static HvaHowSoonTracker newInstance(TrackingController.Factory factory) {
    return new HvaHowSoonTracker(factory);
  }
}
