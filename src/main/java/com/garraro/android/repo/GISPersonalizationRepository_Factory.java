/*
 * Builds GISPersonalizationRepository instances from an AppState and a GISPersonalizationSPAO. The
 * constructor only stores the two providers and resolves nothing; get pulls both and passes them
 * through newInstance to the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.model.AppState;
import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GISPersonalizationRepository_Factory implements Factory<GISPersonalizationRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider;

  public GISPersonalizationRepository_Factory(Provider<AppState> appStateProvider,
      Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider) {
    this.appStateProvider = appStateProvider;
    this.gisPersonalizationSPAOProvider = gisPersonalizationSPAOProvider;
  }

  /**
   * Arguments are evaluated left to right, so AppState is resolved first; if its provider throws,
   * the SPAO provider is never called and no repository is built.
   */
  @Override
  public GISPersonalizationRepository get() {
    return newInstance(appStateProvider.get(), gisPersonalizationSPAOProvider.get());
  }

  public static GISPersonalizationRepository_Factory create(
      Provider<AppState> appStateProvider,
      Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider) {
    return new GISPersonalizationRepository_Factory(appStateProvider, gisPersonalizationSPAOProvider);
  }

  public static GISPersonalizationRepository newInstance(AppState appState,
      GISPersonalizationSPAO gisPersonalizationSPAO) {
    return new GISPersonalizationRepository(appState, gisPersonalizationSPAO);
  }
}
