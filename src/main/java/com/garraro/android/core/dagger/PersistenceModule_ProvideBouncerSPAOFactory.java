/*
 * Produces a BouncerSPAO for injection by feeding a GlobalSharedPreferences from its provider into
 * PersistenceModule.provideBouncerSPAO. The only state is the module and the provider, both fixed
 * at construction. get() resolves the dependency and calls the module afresh each time, because
 * nothing is cached here.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.BouncerSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideBouncerSPAOFactory implements Factory<BouncerSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideBouncerSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public BouncerSPAO get() {
    // Resolves the preferences first, then calls the module with them, so the module always gets a
    // value that has already been resolved.
    return provideBouncerSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideBouncerSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideBouncerSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static BouncerSPAO provideBouncerSPAO(PersistenceModule module,
      GlobalSharedPreferences globalSharedPreferences) {
    // The result is checked for null; a module that returns null causes a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(module.provideBouncerSPAO(globalSharedPreferences));
  }
}
