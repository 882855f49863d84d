/*
 * Lets Dagger build NotificationPermissionManager from a Context and a NotificationsTracker; each
 * get() reads both providers and constructs a new manager, so any sharing of instances depends on
 * how the providers are scoped.
 */
package com.garraro.android.core.util.permissions;

import android.content.Context;

import com.garraro.android.core.analytics.notifications.NotificationsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Arguments are fetched in constructor order, context first, then tracker.
    return newInstance(contextProvider.get(), notificationsTrackerProvider.get());
  }

  public static NotificationPermissionManager_Factory create(Provider<Context> contextProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    return new NotificationPermissionManager_Factory(contextProvider, notificationsTrackerProvider);
  }

  public static NotificationPermissionManager newInstance(Context context,
      NotificationsTracker notificationsTracker) {
    // Can be called directly with ready values, bypassing the providers.
    return new NotificationPermissionManager(context, notificationsTracker);
  }
}
