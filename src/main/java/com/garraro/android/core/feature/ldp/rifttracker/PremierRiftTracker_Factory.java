package com.garraro.android.core.feature.ldp.rifttracker;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that turns a provider of TrackingController.Factory into PremierRiftTracker
 * objects. create and the public constructor are equivalent ways to build it.
 */
public final class PremierRiftTracker_Factory implements Factory<PremierRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public PremierRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public PremierRiftTracker get() {
    // The provider is consulted lazily here rather than at construction, so the dependency is
    // resolved only when a tracker is requested.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static PremierRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new PremierRiftTracker_Factory(trackingControllerFactoryProvider);
  }

  /**
   * Direct construction path shared by get and by callers that bypass providers.
   */
  public static PremierRiftTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new PremierRiftTracker(trackingControllerFactory);
  }
}
