/*
 * Provides DirectAccessSPAO to Dagger through a PersistenceModule instance held by the factory;
 * get pulls user and global shared preferences from their providers and passes them, with the
 * module, to the static provide method, which calls the module and rejects a null result.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.DirectAccessSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideDirectAccessSPAOFactory implements Factory<DirectAccessSPAO> {
  /**
   * The module is an instance supplied by the caller, unlike modules reached through a static
   * INSTANCE, so its state is whatever that caller configured.
   */
  private final PersistenceModule module;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideDirectAccessSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public DirectAccessSPAO get() {
    // Both preference providers are queried on every call, and the module method runs again each
    // time, so no DirectAccessSPAO is reused by this factory.
    return provideDirectAccessSPAO(module, userSharedPreferencesProvider.get(), globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideDirectAccessSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideDirectAccessSPAOFactory(module, userSharedPreferencesProvider, globalSharedPreferencesProvider);
  }

  public static DirectAccessSPAO provideDirectAccessSPAO(PersistenceModule instance,
      UserSharedPreferences userSharedPreferences, GlobalSharedPreferences globalSharedPreferences) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectAccessSPAO(userSharedPreferences, globalSharedPreferences));
  }
}
