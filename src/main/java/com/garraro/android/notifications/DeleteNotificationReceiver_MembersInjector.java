/*
 * Fills the receiver's public notificationController field after the receiver object already
 * exists, taking the value from a provider.
 */
package com.garraro.android.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteNotificationReceiver_MembersInjector implements MembersInjector<DeleteNotificationReceiver> {
  private final Provider<NotificationController> notificationControllerProvider;

  public DeleteNotificationReceiver_MembersInjector(Provider<NotificationController> notificationControllerProvider) {
    this.notificationControllerProvider = notificationControllerProvider;
  }

  public static MembersInjector<DeleteNotificationReceiver> create(
      Provider<NotificationController> notificationControllerProvider) {
    return new DeleteNotificationReceiver_MembersInjector(notificationControllerProvider);
  }

  @Override
  public void injectMembers(DeleteNotificationReceiver instance) {
    // The provider is resolved on every call, so each injected receiver gets whatever instance the
    // provider hands out, whether shared or new.
    injectNotificationController(instance, notificationControllerProvider.get());
  }

  public static void injectNotificationController(DeleteNotificationReceiver instance,
      NotificationController notificationController) {
    // The field is written directly, which requires it to stay non-private.
    instance.notificationController = notificationController;
  }
}
