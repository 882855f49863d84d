/*
 * Builds NotificationsReminderRepository for Dagger from a PermissionsSPAO obtained through a
 * Provider. get resolves the provider and delegates to newInstance.
 */
package com.garraro.android.core.feature.notificationsReminder.repo;

import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsReminderRepository_Factory implements Factory<NotificationsReminderRepository> {
  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  public NotificationsReminderRepository_Factory(
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    this.permissionsSPAOProvider = permissionsSPAOProvider;
  }

  @Override
  public NotificationsReminderRepository get() {
    // The provider is read on each call and a new repository is constructed every time, so this
    // factory keeps no cached repository.
    return newInstance(permissionsSPAOProvider.get());
  }

  public static NotificationsReminderRepository_Factory create(
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    return new NotificationsReminderRepository_Factory(permissionsSPAOProvider);
  }

  /**
   * Constructs the repository directly from an already resolved PermissionsSPAO.
   */
  public static NotificationsReminderRepository newInstance(PermissionsSPAO permissionsSPAO) {
    return new NotificationsReminderRepository(permissionsSPAO);
  }
}
