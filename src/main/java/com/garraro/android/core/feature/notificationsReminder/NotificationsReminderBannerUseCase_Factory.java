/*
 * Builds NotificationsReminderBannerUseCase for Dagger from four dependencies, each held behind
 * its own Provider. create stores the providers, and get resolves all four in a fixed order. It
 * passes them to newInstance, which calls the constructor directly.
 */
package com.garraro.android.core.feature.notificationsReminder;

import com.garraro.android.core.feature.notificationsReminder.repo.NotificationsReminderRepository;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsReminderBannerUseCase_Factory implements Factory<NotificationsReminderBannerUseCase> {
  /**
   * The factory keeps providers rather than resolved values, so each get reads its dependencies at
   * call time.
   */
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
    // Resolves the bouncer, push notification manager, repository and permissions SPAO in that
    // order. This order must match the newInstance and constructor parameter lists, and a new use
    // case is built on every call.
    return newInstance(bouncerProvider.get(), pushNotificationManagerProvider.get(), notificationsReminderRepositoryProvider.get(), permissionsSPAOProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the key factories, there is no shared instance.
   */
  public static NotificationsReminderBannerUseCase_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<NotificationsReminderRepository> notificationsReminderRepositoryProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider) {
    return new NotificationsReminderBannerUseCase_Factory(bouncerProvider, pushNotificationManagerProvider, notificationsReminderRepositoryProvider, permissionsSPAOProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the four
   * dependencies. Each argument goes to the constructor unchanged, including a null.
   */
  public static NotificationsReminderBannerUseCase newInstance(Bouncer bouncer,
      PushNotificationManager pushNotificationManager,
      NotificationsReminderRepository notificationsReminderRepository,
      PermissionsSPAO permissionsSPAO) {
    return new NotificationsReminderBannerUseCase(bouncer, pushNotificationManager, notificationsReminderRepository, permissionsSPAO);
  }
}
