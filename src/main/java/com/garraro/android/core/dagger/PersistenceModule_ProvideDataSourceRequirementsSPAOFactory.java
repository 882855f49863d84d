/*
 * Supplies a DataSourceRequirementsSPAO by feeding a GlobalSharedPreferences from its provider
 * into PersistenceModule.provideDataSourceRequirementsSPAO. The static
 * provideDataSourceRequirementsSPAO lets callers that already hold the preferences skip the
 * provider. get() keeps no instance, so the module method is called on every request.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.DataSourceRequirementsSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideDataSourceRequirementsSPAOFactory implements Factory<DataSourceRequirementsSPAO> {
  private final PersistenceModule module;

  /**
   * Global preferences source, resolved lazily so that construction stays free of side effects.
   */
  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideDataSourceRequirementsSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public DataSourceRequirementsSPAO get() {
    // Each call performs a new provider lookup followed by a new module call.
    return provideDataSourceRequirementsSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideDataSourceRequirementsSPAOFactory create(
      PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    // A static mirror of the constructor, taking the same module and provider.
    return new PersistenceModule_ProvideDataSourceRequirementsSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static DataSourceRequirementsSPAO provideDataSourceRequirementsSPAO(
      PersistenceModule module, GlobalSharedPreferences globalSharedPreferences) {
    // Guards against a null from the module by throwing a NullPointerException before the value is
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideDataSourceRequirementsSPAO(globalSharedPreferences));
  }
}
