/*
 * Assembles AppNotificationsUseCase for Dagger from four providers: the prompt-settings
 * repository, the NotificationPermissionManager, the NotificationsBouncerData and a
 * TrackingController.Factory. The factory keeps only providers, so get() obtains references from
 * each one on every call and forwards them through newInstance() to the use case's constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.repo.AppNotificationsPromptSettingsRepository;
import com.garraro.android.core.util.permissions.NotificationPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppNotificationsUseCase_Factory implements Factory<AppNotificationsUseCase> {
  private final Provider<AppNotificationsPromptSettingsRepository> promptSettingsRepositoryProvider;

  private final Provider<NotificationPermissionManager> managerProvider;

  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  /**
   * Holds a provider of TrackingController.Factory, itself a factory type, so the use case
   * receives that nested factory rather than a ready TrackingController.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  public AppNotificationsUseCase_Factory(
      Provider<AppNotificationsPromptSettingsRepository> promptSettingsRepositoryProvider,
      Provider<NotificationPermissionManager> managerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<TrackingController.Factory> factoryProvider) {
    this.promptSettingsRepositoryProvider = promptSettingsRepositoryProvider;
    this.managerProvider = managerProvider;
    this.notificationsBouncerDataProvider = notificationsBouncerDataProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AppNotificationsUseCase get() {
    // Arguments are taken in the same order as the constructor parameters: prompt settings,
    // permission manager, bouncer data, then tracking factory.
    return newInstance(promptSettingsRepositoryProvider.get(), managerProvider.get(), notificationsBouncerDataProvider.get(), factoryProvider.get());
  }

  public static AppNotificationsUseCase_Factory create(
      Provider<AppNotificationsPromptSettingsRepository> promptSettingsRepositoryProvider,
      Provider<NotificationPermissionManager> managerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<TrackingController.Factory> factoryProvider) {
    return new AppNotificationsUseCase_Factory(promptSettingsRepositoryProvider, managerProvider, notificationsBouncerDataProvider, factoryProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the use case without any providers.
   */
  public static AppNotificationsUseCase newInstance(
      AppNotificationsPromptSettingsRepository promptSettingsRepository,
      NotificationPermissionManager manager, NotificationsBouncerData notificationsBouncerData,
      TrackingController.Factory factory) {
    return new AppNotificationsUseCase(promptSettingsRepository, manager, notificationsBouncerData, factory);
  }
}
