/*
 * Supplies a DataSourceRequirementsSPAO by asking a held PersistenceModule to build it from the
 * GlobalSharedPreferences its provider returns. The module object is fixed for the life of the
 * factory, while the preferences are resolved on every get() and no built SPAO is kept. The static
 * create and provideDataSourceRequirementsSPAO methods offer the same steps without going through
 * get().
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.DataSourceRequirementsSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideDataSourceRequirementsSPAOFactory implements Factory<DataSourceRequirementsSPAO> {
  /**
   * This module object comes from the caller and is used unchanged for every get() call.
   */
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideDataSourceRequirementsSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public DataSourceRequirementsSPAO get() {
    return provideDataSourceRequirementsSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideDataSourceRequirementsSPAOFactory create(
      PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideDataSourceRequirementsSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static DataSourceRequirementsSPAO provideDataSourceRequirementsSPAO(
      PersistenceModule instance, GlobalSharedPreferences globalSharedPreferences) {
    // Throws NullPointerException if the module returns null, so no null
    // DataSourceRequirementsSPAO reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceRequirementsSPAO(globalSharedPreferences));
  }
}
