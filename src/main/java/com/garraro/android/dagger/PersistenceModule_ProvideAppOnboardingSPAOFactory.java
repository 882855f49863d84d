/*
 * Supplies an AppOnboardingSPAO through a PersistenceModule instance held by the factory, which
 * builds it from GlobalSharedPreferences. Each get() asks the preferences provider again and calls
 * the module again, so any reuse of one SPAO is not handled here. create() and the static
 * provideAppOnboardingSPAO offer the same steps without a factory instance.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.AppOnboardingSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAppOnboardingSPAOFactory implements Factory<AppOnboardingSPAO> {
  /**
   * Chosen at construction and never replaced, so every SPAO from this factory comes from the same
   * module object.
   */
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideAppOnboardingSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public AppOnboardingSPAO get() {
    return provideAppOnboardingSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideAppOnboardingSPAOFactory create(
      PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideAppOnboardingSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static AppOnboardingSPAO provideAppOnboardingSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppOnboardingSPAO(globalSharedPreferences));
  }
}
