/*
 * Produces RentalsSavedSearchTracker objects whose single dependency, a
 * TrackingController.Factory, is read from the held provider only when get() is called.
 */
package com.garraro.android.core.listingdetails.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsSavedSearchTracker_Factory implements Factory<RentalsSavedSearchTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalsSavedSearchTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalsSavedSearchTracker get() {
    // Each call constructs a new tracker through newInstance, so callers that need one shared
    // instance must cache it themselves.
    return newInstance(factoryProvider.get());
  }

  public static RentalsSavedSearchTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalsSavedSearchTracker_Factory(factoryProvider);
  }

  public static RentalsSavedSearchTracker newInstance(TrackingController.Factory factory) {
    return new RentalsSavedSearchTracker(factory);
  }
}
