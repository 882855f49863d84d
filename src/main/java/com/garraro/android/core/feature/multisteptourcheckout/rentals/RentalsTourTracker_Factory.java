/*
 * Builds RentalsTourTracker objects for the dependency graph. Each call to get() pulls a
 * TrackingController.Factory from the stored provider and hands it to newInstance, which calls the
 * constructor directly, so every get() returns a new tracker.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsTourTracker_Factory implements Factory<RentalsTourTracker> {
  /**
   * Nothing is fetched from this provider until get() runs.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalsTourTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalsTourTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static RentalsTourTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalsTourTracker_Factory(factoryProvider);
  }

  public static RentalsTourTracker newInstance(TrackingController.Factory factory) {
    return new RentalsTourTracker(factory);
  }
}
