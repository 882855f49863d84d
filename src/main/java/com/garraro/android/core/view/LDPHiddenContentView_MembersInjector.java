/*
 * Sets the AppState and Bouncer fields of an LDPHiddenContentView from two Dagger providers.
 * injectMembers asks each provider for a value on every call and assigns appState before bouncer.
 * The static inject methods let a caller assign either field directly with a value it already
 * holds.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LDPHiddenContentView_MembersInjector implements MembersInjector<LDPHiddenContentView> {
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  public LDPHiddenContentView_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public static MembersInjector<LDPHiddenContentView> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider) {
    return new LDPHiddenContentView_MembersInjector(appStateProvider, bouncerProvider);
  }

  // get() is called on every injection, so whether instances are shared depends on how each
  // provider is scoped.
  @Override
  public void injectMembers(LDPHiddenContentView instance) {
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
  }

  public static void injectAppState(LDPHiddenContentView instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(LDPHiddenContentView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
