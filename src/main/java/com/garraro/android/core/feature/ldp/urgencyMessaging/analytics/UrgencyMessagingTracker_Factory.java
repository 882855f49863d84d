/*
 * Builds an UrgencyMessagingTracker by pulling a TrackingController.Factory from the stored
 * provider each time get() runs and passing it to the tracker's constructor.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrgencyMessagingTracker_Factory implements Factory<UrgencyMessagingTracker> {
  /**
   * Held unresolved; nothing is fetched from it until get() is called.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  public UrgencyMessagingTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UrgencyMessagingTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static UrgencyMessagingTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new UrgencyMessagingTracker_Factory(factoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a
   * TrackingController.Factory.
   */
  public static UrgencyMessagingTracker newInstance(TrackingController.Factory factory) {
    return new UrgencyMessagingTracker(factory);
  }
}
