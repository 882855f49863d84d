/*
 * Sets the single NotificationsTracker field of a NotificationBottomSheet. The constructor, or
 * create, keeps the provider. injectMembers asks it for a value and passes that value to the
 * static injectNotificationsTracker setter.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.notifications.NotificationsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationBottomSheet_MembersInjector implements MembersInjector<NotificationBottomSheet> {
  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  public NotificationBottomSheet_MembersInjector(
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    this.notificationsTrackerProvider = notificationsTrackerProvider;
  }

  public static MembersInjector<NotificationBottomSheet> create(
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    return new NotificationBottomSheet_MembersInjector(notificationsTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationBottomSheet instance) {
    // get() runs on every call, so each injection asks the provider again.
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
  }

  public static void injectNotificationsTracker(NotificationBottomSheet instance,
      NotificationsTracker notificationsTracker) {
    // A direct assignment that overwrites any earlier tracker and needs no provider.
    instance.notificationsTracker = notificationsTracker;
  }
}
