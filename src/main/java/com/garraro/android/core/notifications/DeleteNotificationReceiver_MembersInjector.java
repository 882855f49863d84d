/*
 * Injects the notification controller into the dismissal receiver's public field. The controller
 * comes from a single provider, which is resolved once for each injected instance.
 */
package com.garraro.android.core.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteNotificationReceiver_MembersInjector implements MembersInjector<DeleteNotificationReceiver> {
  private final Provider<NotificationController> notificationControllerProvider;

  public DeleteNotificationReceiver_MembersInjector(
      Provider<NotificationController> notificationControllerProvider) {
    this.notificationControllerProvider = notificationControllerProvider;
  }

  public static MembersInjector<DeleteNotificationReceiver> create(
      Provider<NotificationController> notificationControllerProvider) {
    return new DeleteNotificationReceiver_MembersInjector(notificationControllerProvider);
  }

  @Override
  public void injectMembers(DeleteNotificationReceiver instance) {
    // A fresh get() on every injection means each receiver instance receives whatever the provider
    // hands out at that moment.
    injectNotificationController(instance, notificationControllerProvider.get());
  }

  // Assigns the public field directly, which is why DeleteNotificationReceiver keeps
  // notificationController public rather than private.
  public static void injectNotificationController(DeleteNotificationReceiver instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }
}
