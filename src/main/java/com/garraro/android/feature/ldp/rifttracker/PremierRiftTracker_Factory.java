/*
 * Creates PremierRiftTracker objects from a TrackingController.Factory. The constructor only
 * stores the provider, and each get() call resolves it and builds a fresh tracker through
 * newInstance. The factory therefore holds no tracker of its own and can serve any number of
 * requests.
 */
package com.garraro.android.feature.ldp.rifttracker;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremierRiftTracker_Factory implements Factory<PremierRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public PremierRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public PremierRiftTracker get() {
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static PremierRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new PremierRiftTracker_Factory(trackingControllerFactoryProvider);
  }

  public static PremierRiftTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new PremierRiftTracker(trackingControllerFactory);
  }
}
