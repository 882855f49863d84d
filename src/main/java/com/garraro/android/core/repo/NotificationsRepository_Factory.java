/*
 * Supplies NotificationsRepository objects to Dagger. get() resolves a NotificationsService and
 * two SPAO dependencies from their providers and hands them, in that fixed order, to newInstance,
 * which calls the repository constructor. The static create() and newInstance() let wiring code
 * build the factory or the repository without the injector.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.NotificationsService;
import com.garraro.android.persistence.room.spao.NotificationsSPAO;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Each call resolves all three providers again and builds a fresh repository, so this factory
    // itself never hands out the same repository object twice.
    return newInstance(notificationsServiceProvider.get(), notificationsSPAOProvider.get(), permissionsSPAOProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the three providers.
   */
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
