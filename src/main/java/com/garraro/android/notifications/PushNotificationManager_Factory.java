/*
 * Dagger factory for PushNotificationManager, which depends on the Application, the login manager,
 * the notifications repository and a NotificationController. get resolves the four providers and
 * builds a new manager through newInstance. create wraps providers without resolving them.
 */
package com.garraro.android.notifications;

import android.app.Application;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.repo.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationManager_Factory implements Factory<PushNotificationManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  public PushNotificationManager_Factory(Provider<Application> applicationProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationController> notificationControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  @Override
  public PushNotificationManager get() {
    // All four providers are resolved on each call, in constructor order, and a new manager is
    // returned every time. Nothing is cached in this factory.
    return newInstance(applicationProvider.get(), loginManagerProvider.get(), notificationsRepositoryProvider.get(), notificationControllerProvider.get());
  }

  public static PushNotificationManager_Factory create(Provider<Application> applicationProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationController> notificationControllerProvider) {
    // Only wraps the providers, so no dependency is created until get() runs.
    return new PushNotificationManager_Factory(applicationProvider, loginManagerProvider, notificationsRepositoryProvider, notificationControllerProvider);
  }

  public static PushNotificationManager newInstance(Application application,
      LoginManager loginManager, NotificationsRepository notificationsRepository,
      NotificationController notificationController) {
    // Constructor path for callers that already hold resolved values. The argument order matches
    // get() and the constructor.
    return new PushNotificationManager(application, loginManager, notificationsRepository, notificationController);
  }
}
