/*
 * Produces TourInsightsContactAgentRiftTracker objects for Dagger from a provider of
 * TrackingController.Factory. get reads the provider and delegates to newInstance, so every
 * construction path ends in the same constructor call.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourInsightsContactAgentRiftTracker_Factory implements Factory<TourInsightsContactAgentRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public TourInsightsContactAgentRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public TourInsightsContactAgentRiftTracker get() {
    // The factory itself caches nothing, so each call returns a distinct tracker even if the
    // provider returns the same TrackingController.Factory.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static TourInsightsContactAgentRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new TourInsightsContactAgentRiftTracker_Factory(trackingControllerFactoryProvider);
  }

  /**
   * Usable without Dagger when a TrackingController.Factory is already available, for example when
   * building the tracker by hand.
   */
  public static TourInsightsContactAgentRiftTracker newInstance(
      TrackingController.Factory trackingControllerFactory) {
    return new TourInsightsContactAgentRiftTracker(trackingControllerFactory);
  }
}
