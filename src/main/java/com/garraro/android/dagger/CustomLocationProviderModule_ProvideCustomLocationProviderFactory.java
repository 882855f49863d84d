/*
 * Supplies a CustomLocationProvider built from the current AppState. On every get, it takes the
 * AppState from its provider and passes it to the provider method on CustomLocationProviderModule.
 */
package com.garraro.android.dagger;

import com.garraro.android.model.AppState;
import com.garraro.android.repo.CustomLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomLocationProviderModule_ProvideCustomLocationProviderFactory implements Factory<CustomLocationProvider> {
  private final Provider<AppState> appStateProvider;

  public CustomLocationProviderModule_ProvideCustomLocationProviderFactory(
      Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public CustomLocationProvider get() {
    // Each call fetches the AppState anew before building, so the result follows whatever that
    // provider returns at that moment.
    return provideCustomLocationProvider(appStateProvider.get());
  }

  public static CustomLocationProviderModule_ProvideCustomLocationProviderFactory create(
      Provider<AppState> appStateProvider) {
    return new CustomLocationProviderModule_ProvideCustomLocationProviderFactory(appStateProvider);
  }

  public static CustomLocationProvider provideCustomLocationProvider(AppState appState) {
    // Static form for callers that already hold an AppState. A null from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CustomLocationProviderModule.INSTANCE.provideCustomLocationProvider(appState));
  }
}
