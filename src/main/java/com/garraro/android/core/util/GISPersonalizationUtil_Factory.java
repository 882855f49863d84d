/*
 * Factory for GISPersonalizationUtil that holds providers for AppState and
 * GISPersonalizationUseCase and passes their values to the constructor each time an instance is
 * requested.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Both providers are read on every call, so each get() returns a new GISPersonalizationUtil
    // built from whatever they supply then.
    return newInstance(appStateProvider.get(), gisPersonalizationUseCaseProvider.get());
  }

  public static GISPersonalizationUtil_Factory create(Provider<AppState> appStateProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider) {
    return new GISPersonalizationUtil_Factory(appStateProvider, gisPersonalizationUseCaseProvider);
  }

  /**
   * Constructs the util directly from ready instances, bypassing the providers entirely.
   */
  public static GISPersonalizationUtil newInstance(AppState appState,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    return new GISPersonalizationUtil(appState, gisPersonalizationUseCase);
  }
}
