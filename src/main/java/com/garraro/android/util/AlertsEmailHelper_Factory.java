/*
 * Dagger factory for AlertsEmailHelper. It keeps one provider per constructor dependency, and on
 * each get it pulls a value from every provider and calls the constructor through newInstance. It
 * caches nothing itself, so every get builds a new helper.
 */
package com.garraro.android.util;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsEmailHelper_Factory implements Factory<AlertsEmailHelper> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public AlertsEmailHelper_Factory(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  @Override
  public AlertsEmailHelper get() {
    // Providers are queried at each get, not when the factory is created, in the order appState,
    // loginManager, sharedStorage, pushNotificationManager.
    return newInstance(appStateProvider.get(), loginManagerProvider.get(), sharedStorageProvider.get(), pushNotificationManagerProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get.
   */
  public static AlertsEmailHelper_Factory create(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    return new AlertsEmailHelper_Factory(appStateProvider, loginManagerProvider, sharedStorageProvider, pushNotificationManagerProvider);
  }

  /**
   * Argument order matches the helper constructor's parameters, even though that constructor
   * assigns its fields in a different order.
   */
  public static AlertsEmailHelper newInstance(AppState appState, LoginManager loginManager,
      SharedStorage sharedStorage, PushNotificationManager pushNotificationManager) {
    return new AlertsEmailHelper(appState, loginManager, sharedStorage, pushNotificationManager);
  }
}
