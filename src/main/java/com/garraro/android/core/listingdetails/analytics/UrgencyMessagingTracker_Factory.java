/*
 * Yields UrgencyMessagingTracker objects, each built from a TrackingController.Factory fetched
 * from the stored provider at the moment get() is called.
 */
package com.garraro.android.core.listingdetails.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UrgencyMessagingTracker_Factory implements Factory<UrgencyMessagingTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public UrgencyMessagingTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UrgencyMessagingTracker get() {
    // A new tracker results from every call; newInstance is the single place that calls its
    // constructor.
    return newInstance(factoryProvider.get());
  }

  public static UrgencyMessagingTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new UrgencyMessagingTracker_Factory(factoryProvider);
  }

  public static UrgencyMessagingTracker newInstance(TrackingController.Factory factory) {
    return new UrgencyMessagingTracker(factory);
  }
}
