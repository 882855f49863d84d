/*
 * Produces PushNotificationManager instances by resolving the application, login manager,
 * notifications repository and notification controller providers and passing them to
 * AndroidModule.providePushNotificationManager. The constructor and create() only store
 * references, and the work happens on each get(). No result is kept, so every get() call reaches
 * the module method again. A null result from the module is rejected by checkNotNullFromProvides
 * with a NullPointerException.
 */
package com.garraro.android.dagger;

import com.garraro.android.RedfinApplication;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.notifications.NotificationController;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.repo.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
  private final AndroidModule module;

  /**
   * Typed to the application subclass rather than a plain Application or Context, so the graph
   * must bind that concrete type.
   */
  private final Provider<RedfinApplication> applicationProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  public AndroidModule_ProvidePushNotificationManagerFactory(AndroidModule module,
      Provider<RedfinApplication> applicationProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationController> notificationControllerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  @Override
  public PushNotificationManager get() {
    // Providers are called left to right; if one throws, the later ones and the module method are
    // not reached.
    return providePushNotificationManager(module, applicationProvider.get(), loginManagerProvider.get(), notificationsRepositoryProvider.get(), notificationControllerProvider.get());
  }

  public static AndroidModule_ProvidePushNotificationManagerFactory create(AndroidModule module,
      Provider<RedfinApplication> applicationProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<NotificationController> notificationControllerProvider) {
    return new AndroidModule_ProvidePushNotificationManagerFactory(module, applicationProvider, loginManagerProvider, notificationsRepositoryProvider, notificationControllerProvider);
  }

  /**
   * Static path usable without Providers. The module instance must be non-null since its method is
   * invoked directly, and the arguments are forwarded in the order received.
   */
  public static PushNotificationManager providePushNotificationManager(AndroidModule instance,
      RedfinApplication application, LoginManager loginManager,
      NotificationsRepository notificationsRepository,
      NotificationController notificationController) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationManager(application, loginManager, notificationsRepository, notificationController));
  }
}
