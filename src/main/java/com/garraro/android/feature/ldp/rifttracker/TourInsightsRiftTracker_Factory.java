/*
 * Creates TourInsightsRiftTracker objects from a TrackingController.Factory. The constructor keeps
 * the provider, and get() resolves it on each call before newInstance builds the tracker. The
 * factory holds no tracker itself, so repeated get() calls yield separate trackers.
 */
package com.garraro.android.feature.ldp.rifttracker;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourInsightsRiftTracker_Factory implements Factory<TourInsightsRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public TourInsightsRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public TourInsightsRiftTracker get() {
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static TourInsightsRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new TourInsightsRiftTracker_Factory(trackingControllerFactoryProvider);
  }

  public static TourInsightsRiftTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new TourInsightsRiftTracker(trackingControllerFactory);
  }
}
