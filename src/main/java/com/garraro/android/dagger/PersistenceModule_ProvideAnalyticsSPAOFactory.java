/*
 * Supplies an AnalyticsSPAO by asking a held PersistenceModule instance to build one from the
 * GlobalSharedPreferences its provider returns. The module object is fixed when the factory is
 * made, while the preferences are fetched again on each get(). The static provideAnalyticsSPAO
 * runs the same step for callers that already have both values.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.AnalyticsSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAnalyticsSPAOFactory implements Factory<AnalyticsSPAO> {
  /**
   * This is the module object the caller passed in; every get() calls provideAnalyticsSPAO on this
   * same instance.
   */
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideAnalyticsSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public AnalyticsSPAO get() {
    return provideAnalyticsSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideAnalyticsSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideAnalyticsSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static AnalyticsSPAO provideAnalyticsSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // Throws NullPointerException if the module returns null instead of an AnalyticsSPAO.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsSPAO(globalSharedPreferences));
  }
}
