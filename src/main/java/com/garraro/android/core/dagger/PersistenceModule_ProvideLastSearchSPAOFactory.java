/*
 * Supplies LastSearchSPAO instances by delegating to PersistenceModule.provideLastSearchSPAO. It
 * is built through create or the constructor, which receive the module and the providers for the
 * global and user shared-preference stores. Each get() pulls both stores and hands them to the
 * static provideLastSearchSPAO, which calls the module and rejects null. No built instance is kept
 * here, so every get() runs the module method again.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.LastSearchSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideLastSearchSPAOFactory implements Factory<LastSearchSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideLastSearchSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public LastSearchSPAO get() {
    // Java evaluates arguments left to right, so the global store is fetched before the user
    // store.
    return provideLastSearchSPAO(module, globalSharedPreferencesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideLastSearchSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideLastSearchSPAOFactory(module, globalSharedPreferencesProvider, userSharedPreferencesProvider);
  }

  public static LastSearchSPAO provideLastSearchSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences, UserSharedPreferences userSharedPreferences) {
    // A null from the module makes this throw NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideLastSearchSPAO(globalSharedPreferences, userSharedPreferences));
  }
}
