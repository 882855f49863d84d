/*
 * Builds a SearchFilterSPAO that needs both the global and the user shared preferences. get()
 * resolves the two providers and passes both values to PersistenceModule.provideSearchFilterSPAO,
 * whose result is null-checked before return. The constructor, create and the static helper all
 * take the two dependencies in the same global-then-user order, which matches the module method's
 * parameters.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideSearchFilterSPAOFactory implements Factory<SearchFilterSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideSearchFilterSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  /**
   * Java evaluates arguments left to right, so the global preferences are obtained before the user
   * preferences; if the first provider throws, the second is never called.
   */
  @Override
  public SearchFilterSPAO get() {
    return provideSearchFilterSPAO(module, globalSharedPreferencesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideSearchFilterSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideSearchFilterSPAOFactory(module, globalSharedPreferencesProvider, userSharedPreferencesProvider);
  }

  public static SearchFilterSPAO provideSearchFilterSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences,
      UserSharedPreferences userSharedPreferences) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchFilterSPAO(globalSharedPreferences, userSharedPreferences));
  }
}
