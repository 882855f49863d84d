/*
 * Creates a DynamicAlertSPAO from GlobalSharedPreferences obtained through a provider, via
 * PersistenceModule.provideDynamicAlertSPAO. Both get() and the static provideDynamicAlertSPAO
 * apply the same null check to the module's result. The factory keeps no result between calls, so
 * each get() runs the provider and the module again.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.DynamicAlertSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideDynamicAlertSPAOFactory implements Factory<DynamicAlertSPAO> {
  private final PersistenceModule module;

  /**
   * Preferences source, dereferenced lazily on each request.
   */
  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideDynamicAlertSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public DynamicAlertSPAO get() {
    // The provider lookup comes first, so preference construction errors appear before the module
    // is invoked.
    return provideDynamicAlertSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideDynamicAlertSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideDynamicAlertSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static DynamicAlertSPAO provideDynamicAlertSPAO(PersistenceModule module,
      GlobalSharedPreferences globalSharedPreferences) {
    // A null from the module is converted into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideDynamicAlertSPAO(globalSharedPreferences));
  }
}
