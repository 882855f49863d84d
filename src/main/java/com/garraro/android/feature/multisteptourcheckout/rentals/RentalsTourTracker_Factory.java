/*
 * Supplies RentalsTourTracker instances, each built from a TrackingController.Factory taken from
 * the graph.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalsTourTracker_Factory implements Factory<RentalsTourTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalsTourTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalsTourTracker get() {
    // A new tracker is constructed on every call, and the TrackingController.Factory is fetched
    // from its provider each time and passed on unchanged.
    return newInstance(factoryProvider.get());
  }

  public static RentalsTourTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalsTourTracker_Factory(factoryProvider);
  }

  // Lets a caller that already holds a factory build a tracker without going through a provider.
  public static RentalsTourTracker newInstance(TrackingController.Factory factory) {
    return new RentalsTourTracker(factory);
  }
}
