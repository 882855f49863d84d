/*
 * Builds NotificationsReminderBannerViewModel objects from providers of a StatsDUseCase, a
 * NotificationsReminderBannerUseCase, an AppNotificationsUseCase and a
 * NotificationsReminderBannerTracker. A dagger.internal.Factory is also a Provider, so the use
 * case and tracker factories in this package can fill two of these slots. When they do, each get()
 * here also builds a fresh use case and a fresh tracker.
 */
package com.garraro.android.feature.notificationsReminder;

import com.garraro.android.domain.AppNotificationsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsReminderBannerViewModel_Factory implements Factory<NotificationsReminderBannerViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<NotificationsReminderBannerUseCase> notificationsReminderBannerUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Typed as the banner tracker itself, so only a NotificationsReminderBannerTracker can be
   * supplied here.
   */
  private final Provider<NotificationsReminderBannerTracker> trackerProvider;

  public NotificationsReminderBannerViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<NotificationsReminderBannerUseCase> notificationsReminderBannerUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<NotificationsReminderBannerTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.notificationsReminderBannerUseCaseProvider = notificationsReminderBannerUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NotificationsReminderBannerViewModel get() {
    // Each call resolves all four providers in declaration order and returns a new view model.
    // Keeping the returned object, not this factory, is what keeps a single instance.
    return newInstance(statsDUseCaseProvider.get(), notificationsReminderBannerUseCaseProvider.get(), appNotificationsUseCaseProvider.get(), trackerProvider.get());
  }

  public static NotificationsReminderBannerViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<NotificationsReminderBannerUseCase> notificationsReminderBannerUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<NotificationsReminderBannerTracker> trackerProvider) {
    return new NotificationsReminderBannerViewModel_Factory(statsDUseCaseProvider, notificationsReminderBannerUseCaseProvider, appNotificationsUseCaseProvider, trackerProvider);
  }

  /**
   * All four parameter types differ, so a reordering at a call site fails to compile instead of
   * swapping collaborators.
   */
  public static NotificationsReminderBannerViewModel newInstance(StatsDUseCase statsDUseCase,
      NotificationsReminderBannerUseCase notificationsReminderBannerUseCase,
      AppNotificationsUseCase appNotificationsUseCase,
      NotificationsReminderBannerTracker tracker) {
    return new NotificationsReminderBannerViewModel(statsDUseCase, notificationsReminderBannerUseCase, appNotificationsUseCase, tracker);
  }
}
