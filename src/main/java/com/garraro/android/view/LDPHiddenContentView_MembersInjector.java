/*
 * Fills the two injected fields of an LDPHiddenContentView. create() wraps one provider per field,
 * and each injectMembers call takes a value from each provider and writes it into the view's
 * package-visible field.
 */
package com.garraro.android.view;

import com.garraro.android.model.AppState;
import com.garraro.android.util.Bouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  /**
   * AppState is set before Bouncer. If the Bouncer provider throws, the view keeps the new
   * AppState but no Bouncer. Neither value is checked for null.
   */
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
