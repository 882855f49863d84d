/*
 * Supplies a FeedSPAO through PersistenceModule.provideNewHomesForYouSPAO; the declared result
 * type is FeedSPAO, not a type matching the method name. Each get() resolves the user
 * shared-preference store and passes it to the static provideNewHomesForYouSPAO, which invokes the
 * module and rejects null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.FeedSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideNewHomesForYouSPAOFactory implements Factory<FeedSPAO> {
  private final PersistenceModule module;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideNewHomesForYouSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public FeedSPAO get() {
    // The user store is fetched on every call and nothing is retained, so each get() call runs the
    // module method again.
    return provideNewHomesForYouSPAO(module, userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideNewHomesForYouSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideNewHomesForYouSPAOFactory(module, userSharedPreferencesProvider);
  }

  public static FeedSPAO provideNewHomesForYouSPAO(PersistenceModule instance,
      UserSharedPreferences userSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewHomesForYouSPAO(userSharedPreferences));
  }
}
