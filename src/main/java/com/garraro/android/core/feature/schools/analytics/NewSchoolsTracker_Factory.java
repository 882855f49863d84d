/*
 * Builds NewSchoolsTracker instances for Dagger. get() takes a TrackingController.Factory from the
 * held provider and passes it to newInstance. create wraps a provider in a new factory, and
 * newInstance lets callers construct a tracker directly from a factory they already have.
 */
package com.garraro.android.core.feature.schools.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewSchoolsTracker_Factory implements Factory<NewSchoolsTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public NewSchoolsTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public NewSchoolsTracker get() {
    // Nothing is cached here, so each get() call asks the provider again and returns a new
    // tracker.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static NewSchoolsTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new NewSchoolsTracker_Factory(trackingControllerFactoryProvider);
  }

  public static NewSchoolsTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new NewSchoolsTracker(trackingControllerFactory);
  }
}
