/*
 * Produces a DebugSettingsSPAO by resolving GlobalSharedPreferences from a provider and passing it
 * to PersistenceModule.provideDebugSettingsSPAO. The module and the provider are set once in the
 * constructor and never changed. Because nothing is cached, two get() calls mean two provider
 * lookups and two module calls.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.DebugSettingsSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideDebugSettingsSPAOFactory implements Factory<DebugSettingsSPAO> {
  private final PersistenceModule module;

  /**
   * Resolved only inside get(), never earlier.
   */
  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideDebugSettingsSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public DebugSettingsSPAO get() {
    // The preferences are obtained before the module method is entered.
    return provideDebugSettingsSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideDebugSettingsSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideDebugSettingsSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static DebugSettingsSPAO provideDebugSettingsSPAO(PersistenceModule module,
      GlobalSharedPreferences globalSharedPreferences) {
    // If the module yields null, a NullPointerException is thrown here and nothing is returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDebugSettingsSPAO(globalSharedPreferences));
  }
}
