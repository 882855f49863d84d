/*
 * Supplies SyhAddressTracker objects to Dagger from a single TrackingController.Factory provider,
 * which is resolved on each get call and passed to newInstance. Unlike the about-yourself tracker,
 * it takes no Bouncer.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyhAddressTracker_Factory implements Factory<SyhAddressTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SyhAddressTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyhAddressTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static SyhAddressTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new SyhAddressTracker_Factory(factoryProvider);
  }

  /**
   * Builds the tracker directly from a factory that is already resolved, with no provider
   * involved.
   */
  public static SyhAddressTracker newInstance(TrackingController.Factory factory) {
    return new SyhAddressTracker(factory);
  }
}
