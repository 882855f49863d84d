/*
 * Supplies RentalContactInlineTracker objects from one Provider of TrackingController.Factory,
 * which is resolved only when get runs.
 */
package com.garraro.android.listingdetails.analytics;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalContactInlineTracker_Factory implements Factory<RentalContactInlineTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RentalContactInlineTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call constructs a new tracker around whatever factory the Provider returns at that
   * moment.
   */
  @Override
  public RentalContactInlineTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static RentalContactInlineTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RentalContactInlineTracker_Factory(factoryProvider);
  }

  /**
   * Lets callers that already hold a factory construct the tracker without a Provider.
   */
  public static RentalContactInlineTracker newInstance(TrackingController.Factory factory) {
    return new RentalContactInlineTracker(factory);
  }
}
