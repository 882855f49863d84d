/*
 * Supplies RentalFeesTracker instances to Dagger. Each get call takes a TrackingController.Factory
 * from the provider at that moment and passes it to newInstance, so a new tracker is built per
 * call. create wraps a provider, and newInstance builds a tracker directly from a ready factory.
 */
package com.garraro.feature.rentalfees.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalFeesTracker_Factory implements Factory<RentalFeesTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalFeesTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalFeesTracker get() {
    // The provider is resolved here rather than in the constructor, so the tracking factory is not
    // needed until a tracker is requested.
    return newInstance(factoryProvider.get());
  }

  public static RentalFeesTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalFeesTracker_Factory(factoryProvider);
  }

  public static RentalFeesTracker newInstance(TrackingController.Factory factory) {
    return new RentalFeesTracker(factory);
  }
}
