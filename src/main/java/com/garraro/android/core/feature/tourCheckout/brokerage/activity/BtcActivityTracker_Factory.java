/*
 * Dagger factory for BtcActivityTracker. It holds a provider of TrackingController.Factory, and on
 * each get() it passes a value from that provider into a new tracker, so every call yields a
 * separate BtcActivityTracker.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BtcActivityTracker_Factory implements Factory<BtcActivityTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public BtcActivityTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BtcActivityTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static BtcActivityTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new BtcActivityTracker_Factory(factoryProvider);
  }

  /**
   * Lets callers that already hold a TrackingController.Factory build the tracker without going
   * through a provider.
   */
  public static BtcActivityTracker newInstance(TrackingController.Factory factory) {
    return new BtcActivityTracker(factory);
  }
}
