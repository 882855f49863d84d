/*
 * Supplies HvaAlsoBuyTracker objects to Dagger in the same way as the about-yourself tracker
 * factory. get takes a TrackingController.Factory from the stored provider and passes it to
 * newInstance, which constructs a fresh tracker on each call.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaAlsoBuyTracker_Factory implements Factory<HvaAlsoBuyTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaAlsoBuyTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaAlsoBuyTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static HvaAlsoBuyTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaAlsoBuyTracker_Factory(factoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the tracking factory.
   */
  public static HvaAlsoBuyTracker newInstance(TrackingController.Factory factory) {
    return new HvaAlsoBuyTracker(factory);
  }
}
