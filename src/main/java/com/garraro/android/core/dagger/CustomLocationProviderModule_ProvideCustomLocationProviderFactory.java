/*
 * Supplies a CustomLocationProvider built from AppState. get() resolves the AppState and passes it
 * to CustomLocationProviderModule.INSTANCE, and checkNotNullFromProvides rejects a null result.
 * The static create builds a factory around a Provider, while the static provide method builds the
 * location provider directly from an AppState instance.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.repo.CustomLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CustomLocationProviderModule_ProvideCustomLocationProviderFactory implements Factory<CustomLocationProvider> {
  private final Provider<AppState> appStateProvider;

  public CustomLocationProviderModule_ProvideCustomLocationProviderFactory(
      Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public CustomLocationProvider get() {
    // AppState is fetched at call time, not at construction, so each get() sees whatever the
    // provider returns at that moment.
    return provideCustomLocationProvider(appStateProvider.get());
  }

  public static CustomLocationProviderModule_ProvideCustomLocationProviderFactory create(
      Provider<AppState> appStateProvider) {
    return new CustomLocationProviderModule_ProvideCustomLocationProviderFactory(appStateProvider);
  }

  public static CustomLocationProvider provideCustomLocationProvider(AppState appState) {
    return Preconditions.checkNotNullFromProvides(CustomLocationProviderModule.INSTANCE.provideCustomLocationProvider(appState));
  }
}
