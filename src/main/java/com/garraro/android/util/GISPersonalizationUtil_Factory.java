/*
 * Dagger factory for GISPersonalizationUtil. create wraps the providers for the app state and the
 * personalization use case, get resolves both and constructs a util, and newInstance builds one
 * from values already at hand.
 */
package com.garraro.android.util;

import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GISPersonalizationUtil_Factory implements Factory<GISPersonalizationUtil> {
  private final Provider<AppState> appStateProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  public GISPersonalizationUtil_Factory(Provider<AppState> appStateProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
  }

  @Override
  public GISPersonalizationUtil get() {
    // No instance is cached, so each call constructs another util.
    return newInstance(appStateProvider.get(), gisPersonalizationUseCaseProvider.get());
  }

  public static GISPersonalizationUtil_Factory create(Provider<AppState> appStateProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider) {
    return new GISPersonalizationUtil_Factory(appStateProvider, gisPersonalizationUseCaseProvider);
  }

  public static GISPersonalizationUtil newInstance(AppState appState,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    return new GISPersonalizationUtil(appState, gisPersonalizationUseCase);
  }
}
