/*
 * Dagger factory for InternetDataTracker, whose single dependency is a TrackingController.Factory.
 * get() asks the provider for it and passes it to newInstance, which builds a new tracker on each
 * call. create wraps the constructor.
 */
package com.garraro.android.feature.internetData.analytics;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternetDataTracker_Factory implements Factory<InternetDataTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public InternetDataTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public InternetDataTracker get() {
    // The provider is read on every get(), so each tracker receives whatever
    // TrackingController.Factory the provider yields at that moment.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static InternetDataTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new InternetDataTracker_Factory(trackingControllerFactoryProvider);
  }

  public static InternetDataTracker newInstance(
      TrackingController.Factory trackingControllerFactory) {
    return new InternetDataTracker(trackingControllerFactory);
  }
}
