/*
 * Supplies an AppReviewSPAO by passing the GlobalSharedPreferences from its provider to the held
 * PersistenceModule. get() resolves the preferences and calls the module on every invocation. The
 * static provideAppReviewSPAO lets code that already has a module and preferences skip the
 * provider step.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.AppReviewSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAppReviewSPAOFactory implements Factory<AppReviewSPAO> {
  /**
   * The module object comes from the caller and stays fixed; only the preferences are fetched per
   * call.
   */
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideAppReviewSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public AppReviewSPAO get() {
    return provideAppReviewSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideAppReviewSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideAppReviewSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static AppReviewSPAO provideAppReviewSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // Throws NullPointerException when the module returns null, so consumers never receive a null
    // AppReviewSPAO.
    return Preconditions.checkNotNullFromProvides(instance.provideAppReviewSPAO(globalSharedPreferences));
  }
}
