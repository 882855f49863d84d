/*
 * Builds CentauriContactFormRiftTracker objects for Dagger from one TrackingController.Factory
 * dependency. create wraps a provider in a new factory. get asks that provider for a value on each
 * call and hands it to newInstance, which calls the tracker's constructor directly.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CentauriContactFormRiftTracker_Factory implements Factory<CentauriContactFormRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public CentauriContactFormRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public CentauriContactFormRiftTracker get() {
    // The provider is read on every call, so whether trackers share one TrackingController.Factory
    // depends on how that provider is scoped.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static CentauriContactFormRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new CentauriContactFormRiftTracker_Factory(trackingControllerFactoryProvider);
  }

  public static CentauriContactFormRiftTracker newInstance(
      TrackingController.Factory trackingControllerFactory) {
    return new CentauriContactFormRiftTracker(trackingControllerFactory);
  }
}
