/*
 * Supplies BugseeSPAO by passing GlobalSharedPreferences, resolved from its provider, to
 * PersistenceModule.provideBugseeSPAO on a stored module instance. get resolves the preferences
 * and delegates to the static provideBugseeSPAO helper, which also checks for null. create builds
 * the factory from a module and a preferences provider.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.spao.BugseeSPAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideBugseeSPAOFactory implements Factory<BugseeSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideBugseeSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public BugseeSPAO get() {
    // The preferences provider is asked on every call, and no BugseeSPAO is cached by this
    // factory.
    return provideBugseeSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideBugseeSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideBugseeSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static BugseeSPAO provideBugseeSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // A null from the module method makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBugseeSPAO(globalSharedPreferences));
  }
}
