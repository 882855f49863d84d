/*
 * Builds NotificationsReminderBannerViewModel for Dagger from the banner use case, the app
 * notifications use case and the banner tracker, each reached through a Provider. get resolves the
 * three and hands them to newInstance, which calls the constructor.
 */
package com.garraro.android.core.feature.notificationsReminder;

import com.garraro.android.core.domain.AppNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsReminderBannerViewModel_Factory implements Factory<NotificationsReminderBannerViewModel> {
  /**
   * Each provider is queried only when get runs, so building this factory creates none of its
   * dependencies.
   */
  private final Provider<NotificationsReminderBannerUseCase> notificationsReminderBannerUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<NotificationsReminderBannerTracker> trackerProvider;

  public NotificationsReminderBannerViewModel_Factory(
      Provider<NotificationsReminderBannerUseCase> notificationsReminderBannerUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<NotificationsReminderBannerTracker> trackerProvider) {
    this.notificationsReminderBannerUseCaseProvider = notificationsReminderBannerUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NotificationsReminderBannerViewModel get() {
    // The argument order (banner use case, app notifications use case, tracker) must match
    // newInstance, and a new view model is built on every call.
    return newInstance(notificationsReminderBannerUseCaseProvider.get(), appNotificationsUseCaseProvider.get(), trackerProvider.get());
  }

  public static NotificationsReminderBannerViewModel_Factory create(
      Provider<NotificationsReminderBannerUseCase> notificationsReminderBannerUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<NotificationsReminderBannerTracker> trackerProvider) {
    return new NotificationsReminderBannerViewModel_Factory(notificationsReminderBannerUseCaseProvider, appNotificationsUseCaseProvider, trackerProvider);
  }

  /**
   * Lets callers construct the view model directly when they already hold its dependencies,
   * bypassing the providers.
   */
  public static NotificationsReminderBannerViewModel newInstance(
      NotificationsReminderBannerUseCase notificationsReminderBannerUseCase, AppNotificationsUseCase appNotificationsUseCase,
      NotificationsReminderBannerTracker tracker) {
    return new NotificationsReminderBannerViewModel(notificationsReminderBannerUseCase, appNotificationsUseCase, tracker);
  }
}
