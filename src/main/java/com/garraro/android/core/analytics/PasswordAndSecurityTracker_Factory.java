/*
 * Builds PasswordAndSecurityTracker instances for Dagger. It holds a provider of
 * TrackingController.Factory, such as TrackingController_Factory_Impl. On get it passes one
 * factory from that provider to newInstance, which calls the tracker's constructor.
 */
package com.garraro.android.core.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordAndSecurityTracker_Factory implements Factory<PasswordAndSecurityTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public PasswordAndSecurityTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  // No caching happens here, so a new tracker is built on every call.
  @Override
  public PasswordAndSecurityTracker get() {
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static PasswordAndSecurityTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new PasswordAndSecurityTracker_Factory(trackingControllerFactoryProvider);
  }

  public static PasswordAndSecurityTracker newInstance(
      TrackingController.Factory trackingControllerFactory) {
    return new PasswordAndSecurityTracker(trackingControllerFactory);
  }
}
