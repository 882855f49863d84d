/*
 * Supplies an AppUpdateSPAO through the Dagger Factory interface. Each get() call asks its
 * provider for a GlobalSharedPreferences and passes it to PersistenceModule.provideAppUpdateSPAO.
 * The factory keeps no instance of its own, so the module method runs again on every get().
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.AppUpdateSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideAppUpdateSPAOFactory implements Factory<AppUpdateSPAO> {
  private final PersistenceModule module;

  /**
   * This provider is resolved on every get() call. Whether that yields one shared instance depends
   * on how the provider was built.
   */
  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideAppUpdateSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public AppUpdateSPAO get() {
    // The preferences are fetched before the module runs, so a failure while building them
    // surfaces here rather than inside the module.
    return provideAppUpdateSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideAppUpdateSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideAppUpdateSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static AppUpdateSPAO provideAppUpdateSPAO(PersistenceModule module,
      GlobalSharedPreferences globalSharedPreferences) {
    // A null returned by the module method is turned into a NullPointerException here, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideAppUpdateSPAO(globalSharedPreferences));
  }
}
