/*
 * Supplies a BouncerSPAO by handing the GlobalSharedPreferences from its provider to a held
 * PersistenceModule, which builds the SPAO. get() repeats the provider lookup and module call each
 * time, with no caching. The static provideBouncerSPAO runs the module call directly for callers
 * holding both values.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.BouncerSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideBouncerSPAOFactory implements Factory<BouncerSPAO> {
  /**
   * This module object is supplied at construction and used for every get() call.
   */
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideBouncerSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public BouncerSPAO get() {
    return provideBouncerSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideBouncerSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideBouncerSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static BouncerSPAO provideBouncerSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // Rejects a null BouncerSPAO from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBouncerSPAO(globalSharedPreferences));
  }
}
