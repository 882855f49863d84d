/*
 * Supplies AppNotificationsPromptSettingsRepository instances backed by a PermissionsSPAO. The
 * constructor only stores the provider, and no dependency is resolved until get runs, which
 * fetches the SPAO and passes it through newInstance to the repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppNotificationsPromptSettingsRepository_Factory implements Factory<AppNotificationsPromptSettingsRepository> {
  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  public AppNotificationsPromptSettingsRepository_Factory(
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    this.permissionsSPAOProvider = permissionsSPAOProvider;
  }

  @Override
  public AppNotificationsPromptSettingsRepository get() {
    return newInstance(permissionsSPAOProvider.get());
  }

  public static AppNotificationsPromptSettingsRepository_Factory create(
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    return new AppNotificationsPromptSettingsRepository_Factory(permissionsSPAOProvider);
  }

  /**
   * Static, so callers that already hold a PermissionsSPAO can build the repository without a
   * provider or a factory.
   */
  public static AppNotificationsPromptSettingsRepository newInstance(
      PermissionsSPAO permissionsSPAO) {
    return new AppNotificationsPromptSettingsRepository(permissionsSPAO);
  }
}
