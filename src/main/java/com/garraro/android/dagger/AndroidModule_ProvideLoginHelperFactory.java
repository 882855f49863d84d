/*
 * Supplies LoginHelper instances by pulling dependencies from their Providers and handing them to
 * AndroidModule.provideLoginHelper. get() resolves the app state, bouncer, push notification
 * manager and login manager right away. It passes the Context provider on unresolved, so the
 * module method decides if and when a Context is fetched. The result goes through
 * checkNotNullFromProvides, so a null from the module throws a NullPointerException here rather
 * than at the consumer.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LoginHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideLoginHelperFactory implements Factory<LoginHelper> {
  private final AndroidModule module;

  private final Provider<AppState> appStateProvider;

  /**
   * This class never resolves this provider; get() forwards the Provider itself to the module.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public AndroidModule_ProvideLoginHelperFactory(AndroidModule module,
      Provider<AppState> appStateProvider, Provider<Context> contextProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
    this.contextProvider = contextProvider;
    this.bouncerProvider = bouncerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LoginHelper get() {
    // Java evaluates arguments left to right, so a provider that throws stops the later providers
    // and the module call. No instance is cached, so each call builds a new helper.
    return provideLoginHelper(module, appStateProvider.get(), contextProvider, bouncerProvider.get(), pushNotificationManagerProvider.get(), loginManagerProvider.get());
  }

  public static AndroidModule_ProvideLoginHelperFactory create(AndroidModule module,
      Provider<AppState> appStateProvider, Provider<Context> contextProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new AndroidModule_ProvideLoginHelperFactory(module, appStateProvider, contextProvider, bouncerProvider, pushNotificationManagerProvider, loginManagerProvider);
  }

  /**
   * Static entry point that skips the Provider wrappers, for callers that already hold resolved
   * dependencies; the null check still applies.
   */
  public static LoginHelper provideLoginHelper(AndroidModule instance, AppState appState,
      Provider<Context> contextProvider, Bouncer bouncer,
      PushNotificationManager pushNotificationManager, LoginManager loginManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginHelper(appState, contextProvider, bouncer, pushNotificationManager, loginManager));
  }
}
