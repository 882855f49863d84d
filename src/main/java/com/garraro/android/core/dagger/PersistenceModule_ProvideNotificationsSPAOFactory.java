/*
 * Supplies NotificationsSPAO instances by delegating to PersistenceModule.provideNotificationsSPAO
 * with the global shared-preference store. get() is the path through the provider interface and
 * resolves the store on each call. The static provideNotificationsSPAO is the path for callers
 * that already have a store, and both paths end in the same null check.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.NotificationsSPAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideNotificationsSPAOFactory implements Factory<NotificationsSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  public PersistenceModule_ProvideNotificationsSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
  }

  @Override
  public NotificationsSPAO get() {
    return provideNotificationsSPAO(module, globalSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideNotificationsSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider) {
    return new PersistenceModule_ProvideNotificationsSPAOFactory(module, globalSharedPreferencesProvider);
  }

  public static NotificationsSPAO provideNotificationsSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences) {
    // A null result from the module becomes a NullPointerException here, so neither path ever
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsSPAO(globalSharedPreferences));
  }
}
