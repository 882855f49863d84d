/*
 * Builds the push notification manager from five providers: the application, login manager,
 * notifications repository, notification controller and WorkManager. get() resolves all five in
 * order and hands them to newInstance, producing a new manager on every call. create stores the
 * providers without resolving them. newInstance is the direct path for callers holding concrete
 * objects.
 */
package com.garraro.android.core.notifications;

import android.app.Application;

import androidx.work.WorkManager;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.repo.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationManager_Factory implements Factory<PushNotificationManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  // The manager receives a resolved NotificationController instance rather than a provider, so the
  // controller must be resolvable whenever this factory's get() runs.
  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<WorkManager> workManagerProvider;

  public PushNotificationManager_Factory(Provider<Application> applicationProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PushNotificationManager get() {
    // Resolution follows argument order: application, login manager, repository, controller, then
    // WorkManager.
    return newInstance(applicationProvider.get(), loginManagerProvider.get(), notificationsRepositoryProvider.get(), notificationControllerProvider.get(), workManagerProvider.get());
  }

  // Only stores the providers, so none of the five dependencies is created at this point.
  public static PushNotificationManager_Factory create(
      Provider<Application> applicationProvider, Provider<LoginManager> loginManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<WorkManager> workManagerProvider) {
    return new PushNotificationManager_Factory(applicationProvider, loginManagerProvider, notificationsRepositoryProvider, notificationControllerProvider, workManagerProvider);
  }

  // Parameter order mirrors the manager's constructor, and a swap between the two same-shaped
  // service parameters would not be caught by position alone.
  public static PushNotificationManager newInstance(Application application,
      LoginManager loginManager, NotificationsRepository notificationsRepository,
      NotificationController notificationController, WorkManager workManager) {
    return new PushNotificationManager(application, loginManager, notificationsRepository, notificationController, workManager);
  }
}
