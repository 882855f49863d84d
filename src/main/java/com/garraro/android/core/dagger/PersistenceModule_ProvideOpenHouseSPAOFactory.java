/*
 * Supplies OpenHouseSPAO instances from PersistenceModule.provideOpenHouseSPAO, whose only input
 * is the user shared-preference store. create and the constructor merely record the module and
 * provider. get() resolves the store, then the static provideOpenHouseSPAO calls the module and
 * guards against null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.OpenHouseSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideOpenHouseSPAOFactory implements Factory<OpenHouseSPAO> {
  private final PersistenceModule module;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideOpenHouseSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public OpenHouseSPAO get() {
    // Each call re-resolves the store, and no instance is held between calls.
    return provideOpenHouseSPAO(module, userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideOpenHouseSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideOpenHouseSPAOFactory(module, userSharedPreferencesProvider);
  }

  public static OpenHouseSPAO provideOpenHouseSPAO(PersistenceModule instance,
      UserSharedPreferences userSharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; otherwise
    // it returns the module's object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenHouseSPAO(userSharedPreferences));
  }
}
