/*
 * Builds NotificationsReminderBannerTracker for Dagger from a TrackingController.Factory supplied
 * by a Provider. create wraps the provider, and get resolves it and passes the result to
 * newInstance.
 */
package com.garraro.android.core.feature.notificationsReminder;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsReminderBannerTracker_Factory implements Factory<NotificationsReminderBannerTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public NotificationsReminderBannerTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public NotificationsReminderBannerTracker get() {
    // The provider is asked on each call, and a new tracker is built every time, so this factory
    // never reuses a tracker.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static NotificationsReminderBannerTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new NotificationsReminderBannerTracker_Factory(trackingControllerFactoryProvider);
  }

  /**
   * Calls the constructor directly, so it can be used without a Provider when the dependency is
   * already at hand.
   */
  public static NotificationsReminderBannerTracker newInstance(
      TrackingController.Factory trackingControllerFactory) {
    return new NotificationsReminderBannerTracker(trackingControllerFactory);
  }
}
