/*
 * Supplies LoginSPAO instances through PersistenceModule.provideLoginSPAO. Construction, directly
 * or via create, only stores the module and the two store providers, so no store is touched until
 * get(). Each get() resolves the global and user shared-preference stores and passes them to the
 * static provideLoginSPAO, which calls the module and refuses a null result.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.LoginSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideLoginSPAOFactory implements Factory<LoginSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideLoginSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public LoginSPAO get() {
    // The global store is resolved before the user store because arguments evaluate left to right;
    // neither is cached here.
    return provideLoginSPAO(module, globalSharedPreferencesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideLoginSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideLoginSPAOFactory(module, globalSharedPreferencesProvider, userSharedPreferencesProvider);
  }

  public static LoginSPAO provideLoginSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences, UserSharedPreferences userSharedPreferences) {
    // A null from the module surfaces as NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginSPAO(globalSharedPreferences, userSharedPreferences));
  }
}
