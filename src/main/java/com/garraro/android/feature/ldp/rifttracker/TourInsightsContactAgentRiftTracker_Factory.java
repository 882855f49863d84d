/*
 * Creates TourInsightsContactAgentRiftTracker objects that depend only on a
 * TrackingController.Factory. The stored provider is resolved inside get(), and the value goes to
 * newInstance, which calls the tracker constructor. create() returns a new factory around the
 * given provider.
 */
package com.garraro.android.feature.ldp.rifttracker;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourInsightsContactAgentRiftTracker_Factory implements Factory<TourInsightsContactAgentRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public TourInsightsContactAgentRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public TourInsightsContactAgentRiftTracker get() {
    // Every call produces a new tracker, and trackers share a controller factory only if the
    // provider returns the same one each time.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static TourInsightsContactAgentRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new TourInsightsContactAgentRiftTracker_Factory(trackingControllerFactoryProvider);
  }

  public static TourInsightsContactAgentRiftTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new TourInsightsContactAgentRiftTracker(trackingControllerFactory);
  }
}
