/*
 * Supplies NetworkSPAO instances from PersistenceModule.provideNetworkSPAO, which takes only the
 * global shared-preference store. Build the factory with create or the constructor, which just
 * store the module and provider. Each get() then resolves the global store and hands it to the
 * static provideNetworkSPAO.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.NetworkSPAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideNetworkSPAOFactory implements Factory<NetworkSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideNetworkSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public NetworkSPAO get() {
    return provideNetworkSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideNetworkSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideNetworkSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static NetworkSPAO provideNetworkSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkSPAO(globalSharedPreferences));
  }
}
