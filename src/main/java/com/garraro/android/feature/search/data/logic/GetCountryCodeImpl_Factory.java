/*
 * Supplies GetCountryCodeImpl instances to Dagger, each holding the AppState that the stored
 * provider returns when get is called.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCountryCodeImpl_Factory implements Factory<GetCountryCodeImpl> {
  private final Provider<AppState> appStateProvider;

  public GetCountryCodeImpl_Factory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public GetCountryCodeImpl get() {
    // AppState is looked up on each call, so this factory keeps no AppState of its own between
    // calls.
    return newInstance(appStateProvider.get());
  }

  public static GetCountryCodeImpl_Factory create(Provider<AppState> appStateProvider) {
    return new GetCountryCodeImpl_Factory(appStateProvider);
  }

  public static GetCountryCodeImpl newInstance(AppState appState) {
    return new GetCountryCodeImpl(appState);
  }
}
