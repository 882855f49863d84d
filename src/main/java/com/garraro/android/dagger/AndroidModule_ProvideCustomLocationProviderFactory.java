/*
 * Produces a CustomLocationProvider from an AppState. get() resolves the AppState provider and
 * passes the result to AndroidModule.provideCustomLocationProvider. No instance is kept here, so
 * each get() goes back to both the provider and the module.
 */
package com.garraro.android.dagger;

import com.garraro.android.model.AppState;
import com.garraro.android.repo.CustomLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideCustomLocationProviderFactory implements Factory<CustomLocationProvider> {
  private final AndroidModule module;

  private final Provider<AppState> appStateProvider;

  public AndroidModule_ProvideCustomLocationProviderFactory(AndroidModule module,
      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public CustomLocationProvider get() {
    // AppState is read from its provider on every call, so the location provider is built from
    // whatever AppState that provider hands out at that moment.
    return provideCustomLocationProvider(module, appStateProvider.get());
  }

  public static AndroidModule_ProvideCustomLocationProviderFactory create(AndroidModule module,
      Provider<AppState> appStateProvider) {
    return new AndroidModule_ProvideCustomLocationProviderFactory(module, appStateProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null for the location provider.
   */
  public static CustomLocationProvider provideCustomLocationProvider(AndroidModule instance,
      AppState appState) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomLocationProvider(appState));
  }
}
