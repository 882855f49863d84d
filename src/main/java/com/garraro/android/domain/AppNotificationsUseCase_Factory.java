/*
 * Creates AppNotificationsUseCase objects from a provider of the notification prompt settings
 * repository and a provider of NotificationPermissionManager. get() resolves both providers on
 * every call and passes them to newInstance, which calls the use case constructor. create() builds
 * the factory from the two providers.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.AppNotificationsPromptSettingsRepository;
import com.garraro.android.util.permissions.NotificationPermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationsUseCase_Factory implements Factory<AppNotificationsUseCase> {
  private final Provider<AppNotificationsPromptSettingsRepository>
      promptSettingsRepositoryProvider;

  private final Provider<NotificationPermissionManager> managerProvider;

  public AppNotificationsUseCase_Factory(
      Provider<AppNotificationsPromptSettingsRepository> promptSettingsRepositoryProvider,
      Provider<NotificationPermissionManager> managerProvider) {
    this.promptSettingsRepositoryProvider = promptSettingsRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AppNotificationsUseCase get() {
    // The repository is resolved before the permission manager, matching the constructor's
    // parameter order. No instance is cached here, so each call yields a new use case.
    return newInstance(promptSettingsRepositoryProvider.get(), managerProvider.get());
  }

  public static AppNotificationsUseCase_Factory create(
      Provider<AppNotificationsPromptSettingsRepository> promptSettingsRepositoryProvider,
      Provider<NotificationPermissionManager> managerProvider) {
    return new AppNotificationsUseCase_Factory(promptSettingsRepositoryProvider, managerProvider);
  }

  public static AppNotificationsUseCase newInstance(
      AppNotificationsPromptSettingsRepository promptSettingsRepository,
      NotificationPermissionManager manager) {
    return new AppNotificationsUseCase(promptSettingsRepository, manager);
  }
}
