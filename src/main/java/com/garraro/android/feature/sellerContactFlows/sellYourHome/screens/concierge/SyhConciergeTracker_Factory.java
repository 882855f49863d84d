/*
 * Builds SyhConciergeTracker objects for Dagger: get() pulls a TrackingController.Factory from the
 * stored provider and hands it to newInstance, which calls the constructor. Each get() call
 * returns a new tracker, since nothing here caches it.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyhConciergeTracker_Factory implements Factory<SyhConciergeTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SyhConciergeTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyhConciergeTracker get() {
    // The provider is read on every call, so whether the TrackingController.Factory is shared is
    // decided by that provider, not here.
    return newInstance(factoryProvider.get());
  }

  public static SyhConciergeTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new SyhConciergeTracker_Factory(factoryProvider);
  }

  public static SyhConciergeTracker newInstance(TrackingController.Factory factory) {
    return new SyhConciergeTracker(factory);
  }
}
