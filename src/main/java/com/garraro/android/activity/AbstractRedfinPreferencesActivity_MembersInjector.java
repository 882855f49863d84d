/*
 * Sets the appState field of an AbstractRedfinPreferencesActivity from a Provider, either per
 * instance through injectMembers or directly through the static helper.
 */
package com.garraro.android.activity;

import com.garraro.android.model.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractRedfinPreferencesActivity_MembersInjector
    implements MembersInjector<AbstractRedfinPreferencesActivity> {
  private final Provider<AppState> appStateProvider;

  public AbstractRedfinPreferencesActivity_MembersInjector(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static MembersInjector<AbstractRedfinPreferencesActivity> create(
      Provider<AppState> appStateProvider) {
    return new AbstractRedfinPreferencesActivity_MembersInjector(appStateProvider);
  }

  @Override
  public void injectMembers(AbstractRedfinPreferencesActivity instance) {
    // Calls get() once per injection, so the activity holds whatever instance the AppState binding
    // supplies at that moment.
    injectAppState(instance, appStateProvider.get());
  }

  public static void injectAppState(AbstractRedfinPreferencesActivity instance, AppState appState) {
    instance.appState = appState;
  }
}
