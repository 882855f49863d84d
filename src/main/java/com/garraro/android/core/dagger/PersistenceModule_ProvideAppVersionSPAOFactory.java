/*
 * Builds an AppVersionSPAO from a GlobalSharedPreferences pulled from a provider, using
 * PersistenceModule.provideAppVersionSPAO. Callers can use the instance get() or the static
 * provideAppVersionSPAO, which takes a ready dependency. The factory keeps no result between
 * calls, so each get() invokes the module again.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.AppVersionSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideAppVersionSPAOFactory implements Factory<AppVersionSPAO> {
  private final PersistenceModule module;

  /**
   * Read lazily inside get(), never in the constructor, so building the factory does not build the
   * preferences.
   */
  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideAppVersionSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public AppVersionSPAO get() {
    return provideAppVersionSPAO(module, globalSharedPreferencesProvider.get());
  }

  /**
   * Has the same effect as the constructor. It gives wiring code a static entry point that takes
   * the module and the provider.
   */
  public static PersistenceModule_ProvideAppVersionSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideAppVersionSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static AppVersionSPAO provideAppVersionSPAO(PersistenceModule module,
      GlobalSharedPreferences globalSharedPreferences) {
    // Rejects a null module result with a NullPointerException before it can spread into
    // dependents.
    return Preconditions.checkNotNullFromProvides(module.provideAppVersionSPAO(globalSharedPreferences));
  }
}
