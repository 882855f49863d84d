/*
 * Sets three fields on a NotificationPermissionActivity: its PermissionsSPAO, NotificationsTracker
 * and RentalSavedSearchUseCase. The providers are stored at construction, directly or through
 * create, and are read only when injectMembers runs, each once per call. injectMembers hands each
 * value to a static setter that writes the activity field directly. Those setters can also be used
 * alone to set a single field.
 */
package com.garraro.android.core.activity.util;

import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationPermissionActivity_MembersInjector implements MembersInjector<NotificationPermissionActivity> {
  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  public NotificationPermissionActivity_MembersInjector(
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    // Providers are kept, not called; building this object fetches no dependency.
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
    // Order is fixed: permissions store, then tracker, then use case; if one provider's get()
    // throws, the fields after it stay unset.
    injectPermissionsSPAO(instance, permissionsSPAOProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; the other two fields are
   * left as they are.
   */
  public static void injectPermissionsSPAO(NotificationPermissionActivity instance,
      PermissionsSPAO permissionsSPAO) {
    instance.permissionsSPAO = permissionsSPAO;
  }

  public static void injectNotificationsTracker(NotificationPermissionActivity instance,
      NotificationsTracker notificationsTracker) {
    // Sets only notificationsTracker, with whatever value the caller passes.
    instance.notificationsTracker = notificationsTracker;
  }

  public static void injectRentalSavedSearchUseCase(NotificationPermissionActivity instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }
}
