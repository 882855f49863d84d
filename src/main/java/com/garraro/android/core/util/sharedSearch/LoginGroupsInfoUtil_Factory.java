/*
 * Builds LoginGroupsInfoUtil objects through Dagger's Factory contract. The constructor and
 * create() hold providers for AppState, Bouncer and LoginManager. get() takes one value from each
 * provider, in that order, and hands them to newInstance, which calls the constructor. No result
 * is cached, so each get() call returns a new LoginGroupsInfoUtil. newInstance can also be called
 * with dependencies that are already built.
 */
package com.garraro.android.core.util.sharedSearch;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginGroupsInfoUtil_Factory implements Factory<LoginGroupsInfoUtil> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public LoginGroupsInfoUtil_Factory(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LoginGroupsInfoUtil get() {
    return newInstance(appStateProvider.get(), bouncerProvider.get(), loginManagerProvider.get());
  }

  public static LoginGroupsInfoUtil_Factory create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider) {
    return new LoginGroupsInfoUtil_Factory(appStateProvider, bouncerProvider, loginManagerProvider);
  }

  public static LoginGroupsInfoUtil newInstance(AppState appState, Bouncer bouncer,
      LoginManager loginManager) {
    return new LoginGroupsInfoUtil(appState, bouncer, loginManager);
  }
}
