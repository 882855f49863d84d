/*
 * Supplies AppState to the graph on each get by taking the AppStateProvider from its provider and
 * passing it to the provider method on AppStateModule.
 */
package com.garraro.android.dagger;

import com.garraro.android.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStateModule_ProvideAppStateFactory implements Factory<AppState> {
  private final Provider<AppStateProvider> providerProvider;

  public AppStateModule_ProvideAppStateFactory(Provider<AppStateProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AppState get() {
    return provideAppState(providerProvider.get());
  }

  public static AppStateModule_ProvideAppStateFactory create(
      Provider<AppStateProvider> providerProvider) {
    return new AppStateModule_ProvideAppStateFactory(providerProvider);
  }

  public static AppState provideAppState(AppStateProvider provider) {
    // A null AppState from the module method raises NullPointerException here rather than reaching
    // the places it is injected.
    return Preconditions.checkNotNullFromProvides(AppStateModule.INSTANCE.provideAppState(provider));
  }
}
