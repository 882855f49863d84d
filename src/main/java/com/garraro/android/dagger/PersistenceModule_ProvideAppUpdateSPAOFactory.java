/*
 * Supplies an AppUpdateSPAO built by a held PersistenceModule from the GlobalSharedPreferences its
 * provider returns. Every get() fetches the preferences and calls the module afresh, keeping no
 * earlier result. The static create and provideAppUpdateSPAO methods carry out the same
 * construction outside a factory instance.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.AppUpdateSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAppUpdateSPAOFactory implements Factory<AppUpdateSPAO> {
  /**
   * Set once in the constructor; all get() calls go through this same module object.
   */
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideAppUpdateSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public AppUpdateSPAO get() {
    return provideAppUpdateSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideAppUpdateSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideAppUpdateSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static AppUpdateSPAO provideAppUpdateSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // Turns a null result from the module into a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateSPAO(globalSharedPreferences));
  }
}
