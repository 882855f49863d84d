/*
 * Supplies GISPersonalizationRepository objects to Dagger's object graph by resolving an AppState
 * and a GISPersonalizationSPAO from two providers and passing them to the repository constructor.
 * The create method stores the providers once. Each later get call resolves both of them and hands
 * them to newInstance, which does the actual construction.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.model.AppState;
import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GISPersonalizationRepository_Factory implements Factory<GISPersonalizationRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider;

  public GISPersonalizationRepository_Factory(Provider<AppState> appStateProvider,
      Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider) {
    this.appStateProvider = appStateProvider;
    this.gisPersonalizationSPAOProvider = gisPersonalizationSPAOProvider;
  }

  @Override
  public GISPersonalizationRepository get() {
    // Java evaluates arguments left to right, so the AppState provider is queried before the SPAO
    // provider. Because newInstance uses new, every call returns a distinct repository object.
    return newInstance(appStateProvider.get(), gisPersonalizationSPAOProvider.get());
  }

  public static GISPersonalizationRepository_Factory create(Provider<AppState> appStateProvider,
      Provider<GISPersonalizationSPAO> gisPersonalizationSPAOProvider) {
    return new GISPersonalizationRepository_Factory(appStateProvider, gisPersonalizationSPAOProvider);
  }

  /**
   * Static so that code already holding both dependencies can build the repository without going
   * through any providers.
   */
  public static GISPersonalizationRepository newInstance(AppState appState,
      GISPersonalizationSPAO gisPersonalizationSPAO) {
    return new GISPersonalizationRepository(appState, gisPersonalizationSPAO);
  }
}
