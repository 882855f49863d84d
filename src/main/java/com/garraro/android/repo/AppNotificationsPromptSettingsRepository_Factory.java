/*
 * Creates AppNotificationsPromptSettingsRepository objects whose only dependency is a
 * PermissionsSPAO taken from the stored provider.
 */
package com.garraro.android.repo;

import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationsPromptSettingsRepository_Factory
    implements Factory<AppNotificationsPromptSettingsRepository> {
  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  public AppNotificationsPromptSettingsRepository_Factory(
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    this.permissionsSPAOProvider = permissionsSPAOProvider;
  }

  @Override
  public AppNotificationsPromptSettingsRepository get() {
    // The provider is resolved on every get(), not in the constructor, so building the factory
    // never forces a PermissionsSPAO to exist.
    return newInstance(permissionsSPAOProvider.get());
  }

  public static AppNotificationsPromptSettingsRepository_Factory create(
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    return new AppNotificationsPromptSettingsRepository_Factory(permissionsSPAOProvider);
  }

  /**
   * Static entry for callers that already hold a PermissionsSPAO and want to skip the provider.
   */
  public static AppNotificationsPromptSettingsRepository newInstance(
      PermissionsSPAO permissionsSPAO) {
    return new AppNotificationsPromptSettingsRepository(permissionsSPAO);
  }
}
