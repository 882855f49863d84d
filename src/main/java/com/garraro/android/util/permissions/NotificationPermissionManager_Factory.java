/*
 * Dagger factory for NotificationPermissionManager: each get() builds a new instance from the
 * current Context and NotificationsTracker supplied by the two providers.
 */
package com.garraro.android.util.permissions;

import android.content.Context;

import com.garraro.android.analytics.notifications.NotificationsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPermissionManager_Factory implements Factory<NotificationPermissionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  public NotificationPermissionManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
  }

  @Override
  public NotificationPermissionManager get() {
    // Both providers are queried on every call, so no instance or dependency is cached here.
    return newInstance(contextProvider.get(), notificationsTrackerProvider.get());
  }

  public static NotificationPermissionManager_Factory create(Provider<Context> contextProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    // Returns a new factory each time, holding the given providers.
    return new NotificationPermissionManager_Factory(contextProvider, notificationsTrackerProvider);
  }

  public static NotificationPermissionManager newInstance(Context context,
      NotificationsTracker notificationsTracker) {
    return new NotificationPermissionManager(context, notificationsTracker);
  }
}
