/*
 * Supplies InternetDataTracker objects to Dagger from a provider of TrackingController.Factory.
 * get() resolves that provider and passes the result to newInstance, which calls the tracker
 * constructor, so each call gives a new tracker; create wraps the provider in a new factory.
 */
package com.garraro.android.core.feature.internetData.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternetDataTracker_Factory implements Factory<InternetDataTracker> {
  // Holds a provider of the nested Factory type, so the tracker receives a
  // TrackingController.Factory object rather than a TrackingController.
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public InternetDataTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public InternetDataTracker get() {
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static InternetDataTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new InternetDataTracker_Factory(trackingControllerFactoryProvider);
  }

  public static InternetDataTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new InternetDataTracker(trackingControllerFactory);
  }
}
