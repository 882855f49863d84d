/*
 * Supplies MyHomeSPAO instances from PersistenceModule.provideMyHomeSPAO, which needs only the
 * user shared-preference store. Each get() resolves that store from its provider and passes it
 * through the static provideMyHomeSPAO, which calls the module and throws NullPointerException on
 * a null result.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.MyHomeSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideMyHomeSPAOFactory implements Factory<MyHomeSPAO> {
  private final PersistenceModule module;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideMyHomeSPAOFactory(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public MyHomeSPAO get() {
    // The user store is resolved anew on every call. Nothing is cached in this factory, so each
    // get() reaches the module again.
    return provideMyHomeSPAO(module, userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideMyHomeSPAOFactory create(PersistenceModule module,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideMyHomeSPAOFactory(module, userSharedPreferencesProvider);
  }

  public static MyHomeSPAO provideMyHomeSPAO(PersistenceModule instance,
      UserSharedPreferences userSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyHomeSPAO(userSharedPreferences));
  }
}
