/*
 * Supplies LaunchSPAO instances from PersistenceModule.provideLaunchSPAO. The constructor or
 * create stores the module and the providers for the global and user shared-preference stores.
 * get() resolves both stores and passes them to the static provideLaunchSPAO, which invokes the
 * module and rejects a null result. Nothing is cached here, so each get() call reaches the module.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;
import com.garraro.android.persistence.room.spao.LaunchSPAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideLaunchSPAOFactory implements Factory<LaunchSPAO> {
  private final PersistenceModule module;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public PersistenceModule_ProvideLaunchSPAOFactory(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.module = module;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public LaunchSPAO get() {
    // Both stores are resolved fresh on every call, global first and user second, before the
    // module method runs.
    return provideLaunchSPAO(module, globalSharedPreferencesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static PersistenceModule_ProvideLaunchSPAOFactory create(PersistenceModule module,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new PersistenceModule_ProvideLaunchSPAOFactory(module, globalSharedPreferencesProvider, userSharedPreferencesProvider);
  }

  public static LaunchSPAO provideLaunchSPAO(PersistenceModule instance,
      GlobalSharedPreferences globalSharedPreferences, UserSharedPreferences userSharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchSPAO(globalSharedPreferences, userSharedPreferences));
  }
}
