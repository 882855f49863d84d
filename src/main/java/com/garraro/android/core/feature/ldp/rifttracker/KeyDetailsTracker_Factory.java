/*
 * Supplies KeyDetailsTracker objects to Dagger, each built around a TrackingController.Factory
 * taken from the held provider at the moment get runs.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeyDetailsTracker_Factory implements Factory<KeyDetailsTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public KeyDetailsTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public KeyDetailsTracker get() {
    // Each call builds a new KeyDetailsTracker. This factory keeps no instance of its own, so any
    // reuse must come from a scope applied around it.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static KeyDetailsTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new KeyDetailsTracker_Factory(trackingControllerFactoryProvider);
  }

  /**
   * Lets code that already holds a TrackingController.Factory build the tracker without going
   * through a provider.
   */
  public static KeyDetailsTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new KeyDetailsTracker(trackingControllerFactory);
  }
}
