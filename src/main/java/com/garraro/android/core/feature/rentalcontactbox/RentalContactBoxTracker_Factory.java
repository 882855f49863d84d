/*
 * Creates RentalContactBoxTracker instances around a TrackingController.Factory. get() resolves
 * that factory from its provider and passes it to newInstance(). create() wraps a provider in a
 * new factory object, and newInstance() constructs the tracker from an already resolved
 * TrackingController.Factory.
 */
package com.garraro.android.core.feature.rentalcontactbox;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalContactBoxTracker_Factory implements Factory<RentalContactBoxTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalContactBoxTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalContactBoxTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static RentalContactBoxTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalContactBoxTracker_Factory(factoryProvider);
  }

  public static RentalContactBoxTracker newInstance(TrackingController.Factory factory) {
    return new RentalContactBoxTracker(factory);
  }
}
