/*
 * Supplies a MobileConfigSPAO by taking GlobalSharedPreferences from its provider and passing it
 * to the persistence module's provideMobileConfigSPAO. get() and the static
 * provideMobileConfigSPAO share that path, and the static form lets a caller pass arguments it has
 * already resolved.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.MobileConfigSPAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideMobileConfigSPAOFactory implements Factory<MobileConfigSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  /**
   * Stores the provider only; the preferences are not resolved until get().
   */
  public PersistenceModule_ProvideMobileConfigSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public MobileConfigSPAO get() {
    return provideMobileConfigSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideMobileConfigSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideMobileConfigSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static MobileConfigSPAO provideMobileConfigSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // Throws NullPointerException rather than returning null if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileConfigSPAO(globalSharedPreferences));
  }
}
