/*
 * Supplies a SavedSearchSPAO from user-level shared preferences: get() obtains
 * UserSharedPreferences from its provider and hands it to PersistenceModule.provideSavedSearchSPAO
 * via the static helper.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.SavedSearchSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideSavedSearchSPAOFactory implements Factory<SavedSearchSPAO> {
  private final PersistenceModule module;

  /**
   * Resolved lazily inside get(), so building this factory does not create the preferences object.
   */
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideSavedSearchSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public SavedSearchSPAO get() {
    return provideSavedSearchSPAO(module, userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideSavedSearchSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideSavedSearchSPAOFactory(module, userSharedPreferencesProvider);
  }

  /**
   * Callers that already hold the preferences can use this directly; it applies the same null
   * check as get(), throwing NullPointerException on a null module result.
   */
  public static SavedSearchSPAO provideSavedSearchSPAO(PersistenceModule instance,
      UserSharedPreferences userSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedSearchSPAO(userSharedPreferences));
  }
}
