/*
 * Builds RentalEstimateTracker objects for the rental tools entry points, deferring the lookup of
 * their TrackingController.Factory until get() asks the stored provider for it.
 */
package com.garraro.android.core.listingdetails.rentalToolsEntryPoints.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalEstimateTracker_Factory implements Factory<RentalEstimateTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalEstimateTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalEstimateTracker get() {
    // Each invocation fetches from the provider and constructs a separate tracker, so calls never
    // share an instance.
    return newInstance(factoryProvider.get());
  }

  public static RentalEstimateTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalEstimateTracker_Factory(factoryProvider);
  }

  public static RentalEstimateTracker newInstance(TrackingController.Factory factory) {
    return new RentalEstimateTracker(factory);
  }
}
