/*
 * Dagger factory for LoginHelper: create() stores six providers without resolving them, and each
 * get() resolves five of them and passes the results to newInstance, which calls the LoginHelper
 * constructor. The Context provider is the exception and is passed through as a provider.
 */
package com.garraro.android.util;

import android.content.Context;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginHelper_Factory implements Factory<LoginHelper> {
  private final Provider<AppState> appStateProvider;

  /**
   * Never resolved here. get() hands this provider itself to LoginHelper, which calls it later in
   * doLogout() and requestPersonalizationDataAndStore() to obtain a Context at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginHelper_Factory(Provider<AppState> appStateProvider,
      Provider<Context> contextProvider, Provider<Bouncer> bouncerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.contextProvider = contextProvider;
    this.bouncerProvider = bouncerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public LoginHelper get() {
    // Arguments follow the constructor's order. contextProvider goes in unresolved because the
    // constructor takes a Provider<Context>, so passing a resolved Context here would not compile.
    return newInstance(appStateProvider.get(), contextProvider, bouncerProvider.get(), pushNotificationManagerProvider.get(), loginManagerProvider.get(), loginUseCaseProvider.get());
  }

  public static LoginHelper_Factory create(Provider<AppState> appStateProvider,
      Provider<Context> contextProvider, Provider<Bouncer> bouncerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginHelper_Factory(appStateProvider, contextProvider, bouncerProvider, pushNotificationManagerProvider, loginManagerProvider, loginUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers, so callers must supply the already-resolved
   * dependencies plus the Context provider.
   */
  public static LoginHelper newInstance(AppState appState, Provider<Context> contextProvider,
      Bouncer bouncer, PushNotificationManager pushNotificationManager, LoginManager loginManager,
      LoginUseCase loginUseCase) {
    return new LoginHelper(appState, contextProvider, bouncer, pushNotificationManager, loginManager, loginUseCase);
  }
}
