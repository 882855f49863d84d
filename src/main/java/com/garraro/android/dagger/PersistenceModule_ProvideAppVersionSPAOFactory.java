/*
 * Supplies an AppVersionSPAO by calling provideAppVersionSPAO on a held PersistenceModule with the
 * GlobalSharedPreferences from its provider. The preferences are resolved anew on each get(), and
 * no built SPAO is kept between calls. The static provideAppVersionSPAO does the same for callers
 * that already have both arguments.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.AppVersionSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAppVersionSPAOFactory implements Factory<AppVersionSPAO> {
  /**
   * The module instance is fixed at construction, so the factory keeps the configuration of
   * whichever module object was passed in.
   */
  private final PersistenceModule module;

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

  public static PersistenceModule_ProvideAppVersionSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideAppVersionSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static AppVersionSPAO provideAppVersionSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // If the module yields null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionSPAO(globalSharedPreferences));
  }
}
