/*
 * Supplies a GISPersonalizationSPAO by resolving GlobalSharedPreferences from its provider and
 * handing it to PersistenceModule.provideGISPersonalizationSPAO. The factory holds only the module
 * and the provider. Every get() repeats the lookup and the module call, because no instance is
 * retained.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideGISPersonalizationSPAOFactory implements Factory<GISPersonalizationSPAO> {
  private final PersistenceModule module;

  /**
   * Preferences the module derives the SPAO from. This provider is not read during construction.
   */
  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideGISPersonalizationSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public GISPersonalizationSPAO get() {
    // A fresh lookup and module call happen on each invocation.
    return provideGISPersonalizationSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideGISPersonalizationSPAOFactory create(
      PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    // Static equivalent of the constructor with identical arguments.
    return new PersistenceModule_ProvideGISPersonalizationSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static GISPersonalizationSPAO provideGISPersonalizationSPAO(PersistenceModule module,
      GlobalSharedPreferences globalSharedPreferences) {
    // Rejects a null module result with a NullPointerException so that no null value reaches
    // dependents.
    return Preconditions.checkNotNullFromProvides(module.provideGISPersonalizationSPAO(globalSharedPreferences));
  }
}
