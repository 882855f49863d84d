/*
 * Supplies a CommuteSPAO built by a held PersistenceModule from UserSharedPreferences rather than
 * the global preferences the other SPAO factories use. get() fetches the user preferences on every
 * call and calls the module again. The static provideCommuteSPAO does the same for callers that
 * already have both values.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.CommuteSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideCommuteSPAOFactory implements Factory<CommuteSPAO> {
  /**
   * The module object passed in at construction; all get() calls use this same instance.
   */
  private final PersistenceModule module;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideCommuteSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public CommuteSPAO get() {
    return provideCommuteSPAO(module, userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideCommuteSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideCommuteSPAOFactory(module, userSharedPreferencesProvider);
  }

  public static CommuteSPAO provideCommuteSPAO(PersistenceModule instance,
      UserSharedPreferences userSharedPreferences) {
    // A null CommuteSPAO from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommuteSPAO(userSharedPreferences));
  }
}
