/*
 * Creates UrgencyMessagingTracker objects for Dagger, passing in a TrackingController.Factory from
 * the held provider. Each get() builds a new tracker, while the factory it receives may be shared
 * or new depending on how its provider is bound. newInstance serves callers that already have a
 * TrackingController.Factory.
 */
package com.garraro.android.feature.ldp.urgencyMessaging.analytics;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrgencyMessagingTracker_Factory implements Factory<UrgencyMessagingTracker> {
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

  public static UrgencyMessagingTracker newInstance(TrackingController.Factory factory) {
    return new UrgencyMessagingTracker(factory);
  }
}
