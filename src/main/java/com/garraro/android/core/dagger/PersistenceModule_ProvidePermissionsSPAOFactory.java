/*
 * Supplies PermissionsSPAO instances through PersistenceModule.providePermissionsSPAO, feeding it
 * the global shared-preference store. Construction stores only the module and the provider, so the
 * store is first resolved when get() runs. get() then passes it to the static
 * providePermissionsSPAO, which calls the module.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvidePermissionsSPAOFactory implements Factory<PermissionsSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvidePermissionsSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public PermissionsSPAO get() {
    return providePermissionsSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvidePermissionsSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvidePermissionsSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static PermissionsSPAO providePermissionsSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // Because of checkNotNullFromProvides, a null from the module throws NullPointerException and
    // is never handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsSPAO(globalSharedPreferences));
  }
}
