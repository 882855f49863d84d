/*
 * Dagger factory that assembles a LoginHelper from six dependencies. Five of them are resolved
 * from their providers inside get(). The Context provider is handed over as an object, so
 * LoginHelper itself decides when, and how often, a Context is obtained. create stores the
 * providers, and newInstance calls the constructor with values that are already resolved.
 */
package com.garraro.android.core.util;

import android.content.Context;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginHelper_Factory implements Factory<LoginHelper> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginHelper_Factory(Provider<AppState> appStateProvider,
      Provider<Context> contextProvider, Provider<Bouncer> bouncerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.contextProvider = contextProvider;
    this.bouncerProvider = bouncerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public LoginHelper get() {
    // contextProvider is passed without calling get(), matching newInstance's
    // javax.inject.Provider<Context> parameter. Calling get() here would not compile against that
    // signature.
    return newInstance(appStateProvider.get(), contextProvider, bouncerProvider.get(), pushNotificationManagerProvider.get(), loginManagerProvider.get(), loginUseCaseProvider.get());
  }

  public static LoginHelper_Factory create(Provider<AppState> appStateProvider,
      Provider<Context> contextProvider, Provider<Bouncer> bouncerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginHelper_Factory(appStateProvider, contextProvider, bouncerProvider, pushNotificationManagerProvider, loginManagerProvider, loginUseCaseProvider);
  }

  /**
   * Parameter order mirrors the LoginHelper constructor. Only the second parameter is a provider;
   * the rest are ready instances.
   */
  public static LoginHelper newInstance(AppState appState, javax.inject.Provider<Context> contextProvider,
      Bouncer bouncer, PushNotificationManager pushNotificationManager,
      LoginManager loginManager, LoginUseCase loginUseCase) {
    return new LoginHelper(appState, contextProvider, bouncer, pushNotificationManager, loginManager, loginUseCase);
  }
}
