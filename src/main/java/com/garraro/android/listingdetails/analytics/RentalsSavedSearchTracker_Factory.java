/*
 * Supplies RentalsSavedSearchTracker objects from a single TrackingController.Factory Provider,
 * resolved lazily in get.
 */
package com.garraro.android.listingdetails.analytics;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalsSavedSearchTracker_Factory implements Factory<RentalsSavedSearchTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalsSavedSearchTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * A new tracker per call. Repeated calls share a factory only if the Provider returns the same
   * one.
   */
  @Override
  public RentalsSavedSearchTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static RentalsSavedSearchTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalsSavedSearchTracker_Factory(factoryProvider);
  }

  /**
   * Construction path used by get, also open to direct callers.
   */
  public static RentalsSavedSearchTracker newInstance(TrackingController.Factory factory) {
    return new RentalsSavedSearchTracker(factory);
  }
}
