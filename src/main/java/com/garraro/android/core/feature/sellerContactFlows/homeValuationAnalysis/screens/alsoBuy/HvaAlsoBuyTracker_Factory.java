/*
 * Dagger factory that builds HvaAlsoBuyTracker objects from a single TrackingController.Factory
 * provider.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaAlsoBuyTracker_Factory implements Factory<HvaAlsoBuyTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaAlsoBuyTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaAlsoBuyTracker get() {
    // The provider is asked on every call, so each new tracker receives whatever
    // TrackingController.Factory the provider currently yields.
    return newInstance(factoryProvider.get());
  }

  public static HvaAlsoBuyTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaAlsoBuyTracker_Factory(factoryProvider);
  }

  public static HvaAlsoBuyTracker newInstance(TrackingController.Factory factory) {
    return new HvaAlsoBuyTracker(factory);
  }
}
