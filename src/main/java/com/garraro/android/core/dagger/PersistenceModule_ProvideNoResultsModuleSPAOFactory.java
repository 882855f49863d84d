/*
 * Supplies NoResultsModuleSPAO instances from PersistenceModule.provideNoResultsModuleSPAO, which
 * depends only on the global shared-preference store. The constructor and create just keep the
 * module and the store provider. On each get(), the store is resolved and passed to the static
 * provideNoResultsModuleSPAO, which calls the module and throws NullPointerException if it returns
 * null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.NoResultsModuleSPAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideNoResultsModuleSPAOFactory implements Factory<NoResultsModuleSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideNoResultsModuleSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public NoResultsModuleSPAO get() {
    // Neither the store nor the result is cached here, so each call re-resolves the provider and
    // re-runs the module method.
    return provideNoResultsModuleSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideNoResultsModuleSPAOFactory create(
      PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideNoResultsModuleSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static NoResultsModuleSPAO provideNoResultsModuleSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoResultsModuleSPAO(globalSharedPreferences));
  }
}
