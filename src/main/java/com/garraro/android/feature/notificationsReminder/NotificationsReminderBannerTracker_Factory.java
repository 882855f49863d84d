/*
 * Builds NotificationsReminderBannerTracker objects from a provider of TrackingController.Factory.
 * create() wraps the provider in a new factory, and newInstance builds a tracker straight from a
 * value that has already been resolved.
 */
package com.garraro.android.feature.notificationsReminder;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsReminderBannerTracker_Factory implements Factory<NotificationsReminderBannerTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public NotificationsReminderBannerTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public NotificationsReminderBannerTracker get() {
    // Resolves the provider on each call and builds a new tracker every time; nothing is cached
    // here.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static NotificationsReminderBannerTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new NotificationsReminderBannerTracker_Factory(trackingControllerFactoryProvider);
  }

  public static NotificationsReminderBannerTracker newInstance(
      TrackingController.Factory trackingControllerFactory) {
    return new NotificationsReminderBannerTracker(trackingControllerFactory);
  }
}
