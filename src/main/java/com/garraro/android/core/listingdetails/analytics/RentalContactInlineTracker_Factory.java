/*
 * Supplies RentalContactInlineTracker objects that need only a TrackingController.Factory, read
 * from the stored provider when get() runs and handed to newInstance.
 */
package com.garraro.android.core.listingdetails.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalContactInlineTracker_Factory implements Factory<RentalContactInlineTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalContactInlineTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RentalContactInlineTracker get() {
    // The provider is asked again on every call and a fresh tracker is built, so no instance is
    // reused between calls.
    return newInstance(factoryProvider.get());
  }

  public static RentalContactInlineTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalContactInlineTracker_Factory(factoryProvider);
  }

  public static RentalContactInlineTracker newInstance(TrackingController.Factory factory) {
    return new RentalContactInlineTracker(factory);
  }
}
