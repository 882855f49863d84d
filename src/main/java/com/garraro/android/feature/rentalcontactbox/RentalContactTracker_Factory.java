/*
 * Provides RentalContactTracker to Dagger: create() stores a provider of
 * TrackingController.Factory. Each get() reads that provider and passes its value through
 * newInstance to the tracker's constructor, returning a new tracker every time.
 */
package com.garraro.android.feature.rentalcontactbox;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalContactTracker_Factory implements Factory<RentalContactTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalContactTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalContactTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static RentalContactTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalContactTracker_Factory(factoryProvider);
  }

  /**
   * This is the direct construction path that skips the provider, for callers that already hold a
   * factory.
   */
  public static RentalContactTracker newInstance(TrackingController.Factory factory) {
    return new RentalContactTracker(factory);
  }
}
