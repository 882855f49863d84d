/*
 * Builds trackers from a tracking-controller factory that it takes from a provider. create wraps
 * the provider, and get resolves it and then calls newInstance.
 */
package com.garraro.android.core.feature.rentalcontactbox;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalContactTracker_Factory implements Factory<RentalContactTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalContactTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalContactTracker get() {
    // The provider is asked again on each get, so whether trackers share one controller factory
    // depends on how that provider is bound.
    return newInstance(factoryProvider.get());
  }

  public static RentalContactTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalContactTracker_Factory(factoryProvider);
  }

  public static RentalContactTracker newInstance(TrackingController.Factory factory) {
    return new RentalContactTracker(factory);
  }
}
