/*
 * Supplies a DebugSettingsSPAO by handing the GlobalSharedPreferences from its provider to a held
 * PersistenceModule. get() resolves the preferences and calls the module again each time, with
 * nothing cached between calls. The static provideDebugSettingsSPAO performs the same module call
 * for callers that already hold both arguments.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.DebugSettingsSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideDebugSettingsSPAOFactory implements Factory<DebugSettingsSPAO> {
  /**
   * Fixed at construction; every DebugSettingsSPAO from this factory is built through this same
   * module object.
   */
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideDebugSettingsSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public DebugSettingsSPAO get() {
    return provideDebugSettingsSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideDebugSettingsSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideDebugSettingsSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static DebugSettingsSPAO provideDebugSettingsSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // A null DebugSettingsSPAO from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugSettingsSPAO(globalSharedPreferences));
  }
}
