/*
 * Provides a SearchToolbarSPAO built from user-level shared preferences. get() fetches
 * UserSharedPreferences and routes it through the static helper to
 * PersistenceModule.provideSearchToolbarSPAO, which must not return null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.SearchToolbarSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideSearchToolbarSPAOFactory implements Factory<SearchToolbarSPAO> {
  private final PersistenceModule module;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideSearchToolbarSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public SearchToolbarSPAO get() {
    return provideSearchToolbarSPAO(module, userSharedPreferencesProvider.get());
  }

  /**
   * Builds the factory from a module and a preferences provider; it only stores them, so nothing
   * is resolved until get() is called.
   */
  public static PersistenceModule_ProvideSearchToolbarSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideSearchToolbarSPAOFactory(module, userSharedPreferencesProvider);
  }

  /**
   * Same null check as get(): a null module result throws NullPointerException.
   */
  public static SearchToolbarSPAO provideSearchToolbarSPAO(PersistenceModule instance,
      UserSharedPreferences userSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchToolbarSPAO(userSharedPreferences));
  }
}
