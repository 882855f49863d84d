/*
 * Builds LoginGroupsInfoUtil for Dagger from providers of its three constructor arguments. create
 * stores the providers, and each get call asks all three for a value and passes them to
 * newInstance. Whether those values are shared between instances therefore depends on the
 * providers supplied.
 */
package com.garraro.android.util.sharedSearch;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // A new LoginGroupsInfoUtil is constructed on every call; this factory keeps no instance.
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
