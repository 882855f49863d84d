/*
 * Supplies a RecentlyViewedSPAO backed by user-level shared preferences rather than the database.
 * get() resolves the UserSharedPreferences provider and passes it to
 * PersistenceModule.provideRecentlyViewedSPAO, with a null check on the result.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.RecentlyViewedSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideRecentlyViewedSPAOFactory implements Factory<RecentlyViewedSPAO> {
  private final PersistenceModule module;

  /**
   * Only the user preferences are needed; the global preferences used by some sibling factories
   * play no part here.
   */
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideRecentlyViewedSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Each call resolves the preferences provider again before calling the module, so any reuse of
   * the preferences object depends on that provider.
   */
  @Override
  public RecentlyViewedSPAO get() {
    return provideRecentlyViewedSPAO(module, userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideRecentlyViewedSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideRecentlyViewedSPAOFactory(module, userSharedPreferencesProvider);
  }

  public static RecentlyViewedSPAO provideRecentlyViewedSPAO(PersistenceModule instance,
      UserSharedPreferences userSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyViewedSPAO(userSharedPreferences));
  }
}
