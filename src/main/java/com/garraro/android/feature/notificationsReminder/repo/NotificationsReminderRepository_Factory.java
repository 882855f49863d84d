/*
 * Builds NotificationsReminderRepository instances for Dagger from a provider of PermissionsSPAO.
 * get() pulls the dependency from the provider and passes it to newInstance, which is the one
 * place the constructor is called.
 */
package com.garraro.android.feature.notificationsReminder.repo;

import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsReminderRepository_Factory implements Factory<NotificationsReminderRepository> {
  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  public NotificationsReminderRepository_Factory(Provider<PermissionsSPAO> permissionsSPAOProvider) {
    this.permissionsSPAOProvider = permissionsSPAOProvider;
  }

  @Override
  public NotificationsReminderRepository get() {
    // The provider is read again on every call and nothing is cached, so each get() yields a new
    // repository object.
    return newInstance(permissionsSPAOProvider.get());
  }

  public static NotificationsReminderRepository_Factory create(
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    return new NotificationsReminderRepository_Factory(permissionsSPAOProvider);
  }

  public static NotificationsReminderRepository newInstance(PermissionsSPAO permissionsSPAO) {
    return new NotificationsReminderRepository(permissionsSPAO);
  }
}
