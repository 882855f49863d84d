/*
 * Turns an AppStateProvider into the AppState it yields, through
 * AppStateModule.INSTANCE.provideAppState. A null AppState is rejected with a NullPointerException
 * from checkNotNullFromProvides.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppStateModule_ProvideAppStateFactory implements Factory<AppState> {
  private final Provider<AppStateProvider> providerProvider;

  public AppStateModule_ProvideAppStateFactory(Provider<AppStateProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AppState get() {
    // The AppStateProvider is not resolved until an AppState is requested, and it is resolved
    // again on each get() call.
    return provideAppState(providerProvider.get());
  }

  public static AppStateModule_ProvideAppStateFactory create(
      Provider<AppStateProvider> providerProvider) {
    return new AppStateModule_ProvideAppStateFactory(providerProvider);
  }

  public static AppState provideAppState(AppStateProvider provider) {
    return Preconditions.checkNotNullFromProvides(AppStateModule.INSTANCE.provideAppState(provider));
  }
}
