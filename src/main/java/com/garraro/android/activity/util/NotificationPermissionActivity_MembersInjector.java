/*
 * Fills three fields of a NotificationPermissionActivity, a PermissionsSPAO, a
 * NotificationsTracker and a RentalSavedSearchUseCase, from providers kept by the constructor or
 * create. Each provider is called once per injectMembers call, in the fixed order of the fields,
 * and each value goes through a public static method that assigns the field directly.
 */
package com.garraro.android.activity.util;

import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NotificationPermissionActivity_MembersInjector implements MembersInjector<NotificationPermissionActivity> {
  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * The three providers have distinct types, so passing create's arguments to the constructor in
   * the wrong order would not compile.
   */
  public NotificationPermissionActivity_MembersInjector(
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    this.permissionsSPAOProvider = permissionsSPAOProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  public static MembersInjector<NotificationPermissionActivity> create(
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    return new NotificationPermissionActivity_MembersInjector(permissionsSPAOProvider, notificationsTrackerProvider, rentalSavedSearchUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionActivity instance) {
    // If a provider throws, the fields assigned before it remain set and the rest keep their
    // previous values.
    injectPermissionsSPAO(instance, permissionsSPAOProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
  }

  public static void injectPermissionsSPAO(NotificationPermissionActivity instance,
      PermissionsSPAO permissionsSPAO) {
    instance.permissionsSPAO = permissionsSPAO;
  }

  public static void injectNotificationsTracker(NotificationPermissionActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  /**
   * There is no null check, so whatever value is passed, including null, replaces the field.
   */
  public static void injectRentalSavedSearchUseCase(NotificationPermissionActivity instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }
}
