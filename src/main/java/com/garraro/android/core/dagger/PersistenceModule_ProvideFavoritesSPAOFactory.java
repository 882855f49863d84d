/*
 * Builds a FavoritesSPAO from two inputs, user-level and global preferences, each taken from its
 * own provider and passed together to PersistenceModule.provideFavoritesSPAO. It is the only
 * factory shown that needs two dependencies. The argument order in get() fixes which provider is
 * resolved first, and no result is cached between calls.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.FavoritesSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideFavoritesSPAOFactory implements Factory<FavoritesSPAO> {
  private final PersistenceModule module;

  /**
   * Resolved first in get(), because Java evaluates arguments from left to right.
   */
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  /**
   * Resolved second, after the user preferences have been obtained.
   */
  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideFavoritesSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public FavoritesSPAO get() {
    // Order of work: the user preferences are fetched, then the global preferences, then the
    // module is called with both. If the first provider throws, the second is never touched.
    return provideFavoritesSPAO(module, userSharedPreferencesProvider.get(), globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideFavoritesSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    // Takes the providers in the same order as the constructor: user first, then global.
    return new PersistenceModule_ProvideFavoritesSPAOFactory(module, userSharedPreferencesProvider, globalSharedPreferencesProvider);
  }

  public static FavoritesSPAO provideFavoritesSPAO(PersistenceModule module,
      UserSharedPreferences userSharedPreferences,
      GlobalSharedPreferences globalSharedPreferences) {
    // Whatever the two inputs, a null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideFavoritesSPAO(userSharedPreferences, globalSharedPreferences));
  }
}
