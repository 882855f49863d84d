/*
 * Supplies a SharedStorageSPAO that depends only on the global shared preferences, not the
 * per-user ones. get() resolves GlobalSharedPreferences and passes it to
 * PersistenceModule.provideSharedStorageSPAO through a null-checked static helper.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.SharedStorageSPAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideSharedStorageSPAOFactory implements Factory<SharedStorageSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideSharedStorageSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  /**
   * No result is cached, so each call resolves the global preferences and invokes the module
   * method again.
   */
  @Override
  public SharedStorageSPAO get() {
    return provideSharedStorageSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideSharedStorageSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideSharedStorageSPAOFactory(module, globalSharedPreferencesProvider);
  }

  /**
   * Usable without a factory when the caller already has the preferences; a null module result
   * throws NullPointerException.
   */
  public static SharedStorageSPAO provideSharedStorageSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedStorageSPAO(globalSharedPreferences));
  }
}
