/*
 * Builds NotificationsReminderBannerUseCase objects from four providers: a Bouncer, a
 * PushNotificationManager, a NotificationsReminderRepository and a PermissionsSPAO. The
 * constructor or create() stores the providers. get() resolves all four and passes them to
 * newInstance, which calls the use case's constructor, so every get() yields a new use case.
 */
package com.garraro.android.feature.notificationsReminder;

import com.garraro.android.feature.notificationsReminder.repo.NotificationsReminderRepository;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsReminderBannerUseCase_Factory implements Factory<NotificationsReminderBannerUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<NotificationsReminderRepository> notificationsReminderRepositoryProvider;

  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  public NotificationsReminderBannerUseCase_Factory(Provider<Bouncer> bouncerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<NotificationsReminderRepository> notificationsReminderRepositoryProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    this.bouncerProvider = bouncerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.notificationsReminderRepositoryProvider = notificationsReminderRepositoryProvider;
    this.permissionsSPAOProvider = permissionsSPAOProvider;
  }

  @Override
  public NotificationsReminderBannerUseCase get() {
    // Providers are resolved left to right, once each per call. If any get() throws, no use case
    // is built and the exception reaches the caller.
    return newInstance(bouncerProvider.get(), pushNotificationManagerProvider.get(), notificationsReminderRepositoryProvider.get(), permissionsSPAOProvider.get());
  }

  public static NotificationsReminderBannerUseCase_Factory create(
      Provider<Bouncer> bouncerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<NotificationsReminderRepository> notificationsReminderRepositoryProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    // Positional: the four providers must stay in the order the constructor declares them.
    return new NotificationsReminderBannerUseCase_Factory(bouncerProvider, pushNotificationManagerProvider, notificationsReminderRepositoryProvider, permissionsSPAOProvider);
  }

  public static NotificationsReminderBannerUseCase newInstance(Bouncer bouncer,
      PushNotificationManager pushNotificationManager,
      NotificationsReminderRepository notificationsReminderRepository,
      PermissionsSPAO permissionsSPAO) {
    // Needs no providers, so code that already holds the four collaborators can build the use case
    // directly.
    return new NotificationsReminderBannerUseCase(bouncer, pushNotificationManager, notificationsReminderRepository, permissionsSPAO);
  }
}
