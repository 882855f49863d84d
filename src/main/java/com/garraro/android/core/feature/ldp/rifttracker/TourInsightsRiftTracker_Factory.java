/*
 * Dagger factory for TourInsightsRiftTracker, holding a provider of TrackingController.Factory and
 * resolving it only when a tracker is requested.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourInsightsRiftTracker_Factory implements Factory<TourInsightsRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public TourInsightsRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public TourInsightsRiftTracker get() {
    // Builds a new tracker on every call. Sharing, if any, happens only through the provider's
    // scope.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static TourInsightsRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new TourInsightsRiftTracker_Factory(trackingControllerFactoryProvider);
  }

  /**
   * Single place where the constructor is invoked, used both by get and by direct callers.
   */
  public static TourInsightsRiftTracker newInstance(
      TrackingController.Factory trackingControllerFactory) {
    return new TourInsightsRiftTracker(trackingControllerFactory);
  }
}
