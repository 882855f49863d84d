/*
 * Gives a LoginFlowController its app state and bouncer. injectMembers asks the two stored
 * providers for values and writes each result to the controller's field through a static inject
 * method, so either field can also be set alone.
 */
package com.garraro.android.util.multiStageUtils;

import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFlowController_MembersInjector implements MembersInjector<LoginFlowController> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  public LoginFlowController_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<LoginFlowController> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider) {
    return new LoginFlowController_MembersInjector(appStateProvider, bouncerProvider);
  }

  @Override
  public void injectMembers(LoginFlowController instance) {
    // The app state is assigned first, then the bouncer; if the first get throws, the bouncer
    // field is left as it was.
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectAppState(LoginFlowController instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(LoginFlowController instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
