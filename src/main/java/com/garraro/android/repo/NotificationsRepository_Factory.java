/*
 * Supplies NotificationsRepository instances to Dagger by combining one network service and two
 * SPAO dependencies. The three providers are stored at construction, and get() pulls one value
 * from each and hands them to newInstance, which calls the repository constructor directly.
 * create() and the public constructor are interchangeable ways to build the factory. newInstance
 * skips the providers when the dependencies are already at hand.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.NotificationsService;
import com.garraro.android.persistence.room.spao.NotificationsSPAO;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<NotificationsService> notificationsServiceProvider;

  private final Provider<NotificationsSPAO> notificationsSPAOProvider;

  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  public NotificationsRepository_Factory(
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<NotificationsSPAO> notificationsSPAOProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.notificationsSPAOProvider = notificationsSPAOProvider;
    this.permissionsSPAOProvider = permissionsSPAOProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Java evaluates arguments left to right, so the service provider is asked first and the
    // permissions provider last; if any provider throws, no repository is built.
    return newInstance(notificationsServiceProvider.get(), notificationsSPAOProvider.get(), permissionsSPAOProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<NotificationsSPAO> notificationsSPAOProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    return new NotificationsRepository_Factory(notificationsServiceProvider, notificationsSPAOProvider, permissionsSPAOProvider);
  }

  public static NotificationsRepository newInstance(NotificationsService notificationsService,
      NotificationsSPAO notificationsSPAO, PermissionsSPAO permissionsSPAO) {
    return new NotificationsRepository(notificationsService, notificationsSPAO, permissionsSPAO);
  }
}
