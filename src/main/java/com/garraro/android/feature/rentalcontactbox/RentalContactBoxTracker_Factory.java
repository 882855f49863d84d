/*
 * Lets Dagger build RentalContactBoxTracker objects from a provider of TrackingController.Factory.
 * get() reads the provider and forwards the value through newInstance to the constructor.
 */
package com.garraro.android.feature.rentalcontactbox;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalContactBoxTracker_Factory implements Factory<RentalContactBoxTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalContactBoxTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalContactBoxTracker get() {
    // No caching happens here, so each call constructs a new tracker around whatever factory the
    // provider returns.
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
