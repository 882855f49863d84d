/*
 * Assembles DebugSettingsRepository instances from AppState, a NetworkSPAO, a DebugSettingsSPAO, a
 * PersistentCookieStore and LoginManager. Unlike the other four dependencies, LoginManager is
 * never resolved here: get() forwards its provider itself, so the repository decides when, or
 * whether, to obtain a LoginManager. The first four providers are resolved in order on each call.
 */
package com.garraro.android.repo;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.persistence.room.spao.DebugSettingsSPAO;
import com.garraro.android.persistence.room.spao.NetworkSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSettingsRepository_Factory implements Factory<DebugSettingsRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<NetworkSPAO> networkSPAOProvider;

  private final Provider<DebugSettingsSPAO> debugSettingsSPAOProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  /**
   * Kept as a provider all the way into the repository; constructing the repository therefore does
   * not create or look up a LoginManager.
   */
  private final Provider<LoginManager> loginManagerProvider;

  public DebugSettingsRepository_Factory(
      Provider<AppState> appStateProvider,
      Provider<NetworkSPAO> networkSPAOProvider,
      Provider<DebugSettingsSPAO> debugSettingsSPAOProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.appStateProvider = appStateProvider;
    this.networkSPAOProvider = networkSPAOProvider;
    this.debugSettingsSPAOProvider = debugSettingsSPAOProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public DebugSettingsRepository get() {
    // Four providers are called here in listed order, while the fifth argument is the LoginManager
    // provider object, passed through without calling get().
    return newInstance(
        appStateProvider.get(),
        networkSPAOProvider.get(),
        debugSettingsSPAOProvider.get(),
        persistentCookieStoreProvider.get(),
        loginManagerProvider);
  }

  public static DebugSettingsRepository_Factory create(
      Provider<AppState> appStateProvider,
      Provider<NetworkSPAO> networkSPAOProvider,
      Provider<DebugSettingsSPAO> debugSettingsSPAOProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new DebugSettingsRepository_Factory(
        appStateProvider,
        networkSPAOProvider,
        debugSettingsSPAOProvider,
        persistentCookieStoreProvider,
        loginManagerProvider);
  }

  /**
   * The last parameter is a Provider rather than a LoginManager, so callers of this method must
   * also supply a provider, not an instance.
   */
  public static DebugSettingsRepository newInstance(
      AppState appState,
      NetworkSPAO networkSPAO,
      DebugSettingsSPAO debugSettingsSPAO,
      PersistentCookieStore persistentCookieStore,
      Provider<LoginManager> loginManagerProvider) {
    return new DebugSettingsRepository(
        appState, networkSPAO, debugSettingsSPAO, persistentCookieStore, loginManagerProvider);
  }
}
