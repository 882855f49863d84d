/*
 * Supplies a DirectAccessSPAO that a held PersistenceModule builds from two stores at once: the
 * UserSharedPreferences and the GlobalSharedPreferences. get() resolves both providers and calls
 * the module on every invocation, keeping no result between calls. The static
 * provideDirectAccessSPAO takes both preference objects directly, and create() builds the factory
 * from the module and the two providers.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.DirectAccessSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideDirectAccessSPAOFactory implements Factory<DirectAccessSPAO> {
  /**
   * The module object is set at construction and used for every get() call.
   */
  private final PersistenceModule module;

  /**
   * The user and global preference providers are kept separately and must be passed in that order
   * to the constructor and to create(), because both are provider types and only their position
   * tells them apart.
   */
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
    // Arguments are evaluated left to right, so the user preferences are resolved before the
    // global ones on each call.
    return provideDirectAccessSPAO(module, userSharedPreferencesProvider.get(), globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideDirectAccessSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideDirectAccessSPAOFactory(module, userSharedPreferencesProvider, globalSharedPreferencesProvider);
  }

  public static DirectAccessSPAO provideDirectAccessSPAO(PersistenceModule instance,
      UserSharedPreferences userSharedPreferences,
      GlobalSharedPreferences globalSharedPreferences) {
    // Throws NullPointerException if the module returns null rather than a DirectAccessSPAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectAccessSPAO(userSharedPreferences, globalSharedPreferences));
  }
}
