/*
 * Creates a CommuteSPAO from the UserSharedPreferences supplied by its provider, through
 * PersistenceModule.provideCommuteSPAO. Both dependencies are fixed when the factory is built.
 * Each get() call resolves the preferences and runs the module method again, with no caching in
 * the factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.CommuteSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideCommuteSPAOFactory implements Factory<CommuteSPAO> {
  private final PersistenceModule module;

  /**
   * The user-level preferences the module builds the SPAO from. They are read only when an
   * instance is requested.
   */
  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideCommuteSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public CommuteSPAO get() {
    // Resolution order is provider first, then module, so problems with the preferences appear
    // before the module runs.
    return provideCommuteSPAO(module, userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideCommuteSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideCommuteSPAOFactory(module, userSharedPreferencesProvider);
  }

  public static CommuteSPAO provideCommuteSPAO(PersistenceModule module,
      UserSharedPreferences userSharedPreferences) {
    // A null module result is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCommuteSPAO(userSharedPreferences));
  }
}
