/*
 * Creates KeyDetailsTracker objects for Dagger. The TrackingController.Factory provider is stored
 * at construction, and each get() reads it once and passes the result to newInstance, which calls
 * the tracker's constructor. create() is the static form of the constructor and returns a new
 * factory on each call, unlike the no-argument factories that share a single instance.
 */
package com.garraro.android.feature.ldp.rifttracker;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyDetailsTracker_Factory implements Factory<KeyDetailsTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public KeyDetailsTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public KeyDetailsTracker get() {
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static KeyDetailsTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new KeyDetailsTracker_Factory(trackingControllerFactoryProvider);
  }

  public static KeyDetailsTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new KeyDetailsTracker(trackingControllerFactory);
  }
}
