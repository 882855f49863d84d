/*
 * Dagger factory for AlertsEmailHelper. It keeps four providers and resolves them only when get()
 * is called, so each call pulls current values and builds a new helper. create() only wraps the
 * providers, and newInstance() builds from values that are already resolved. The argument order
 * matches the AlertsEmailHelper constructor: app state, login manager, shared storage, push
 * notification manager.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertsEmailHelper_Factory implements Factory<AlertsEmailHelper> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  public AlertsEmailHelper_Factory(
      Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
  }

  @Override
  public AlertsEmailHelper get() {
    // Calls each provider once per get(), in constructor order, then builds through newInstance.
    return newInstance(
        appStateProvider.get(),
        loginManagerProvider.get(),
        sharedStorageProvider.get(),
        pushNotificationManagerProvider.get());
  }

  public static AlertsEmailHelper_Factory create(
      Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider) {
    // No provider is called here. Resolution is deferred to get().
    return new AlertsEmailHelper_Factory(
        appStateProvider,
        loginManagerProvider,
        sharedStorageProvider,
        pushNotificationManagerProvider);
  }

  /**
   * Builds directly from ready values and bypasses the providers.
   */
  public static AlertsEmailHelper newInstance(
      AppState appState,
      LoginManager loginManager,
      SharedStorage sharedStorage,
      PushNotificationManager pushNotificationManager) {
    return new AlertsEmailHelper(
        appState, loginManager, sharedStorage, pushNotificationManager);
  }
}
