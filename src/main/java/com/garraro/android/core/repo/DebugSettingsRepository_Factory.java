/*
 * Assembles DebugSettingsRepository instances from AppState, a NetworkSPAO, a DebugSettingsSPAO, a
 * PersistentCookieStore and a LoginManager. Four of these are resolved inside get. The
 * LoginManager dependency is handed over as its provider instead, so the repository decides when,
 * and how often, a LoginManager is obtained.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.persistence.room.spao.DebugSettingsSPAO;
import com.garraro.android.persistence.room.spao.NetworkSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebugSettingsRepository_Factory implements Factory<DebugSettingsRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<NetworkSPAO> networkSPAOProvider;

  private final Provider<DebugSettingsSPAO> debugSettingsSPAOProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  /**
   * Kept as a provider from end to end; unlike the other fields, it is never called within this
   * factory.
   */
  private final Provider<LoginManager> loginManagerProvider;

  public DebugSettingsRepository_Factory(Provider<AppState> appStateProvider,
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
    // The first four providers are resolved here, left to right, while the last argument is the
    // provider object itself, so this call does not request a LoginManager.
    return newInstance(appStateProvider.get(), networkSPAOProvider.get(), debugSettingsSPAOProvider.get(), persistentCookieStoreProvider.get(), loginManagerProvider);
  }

  public static DebugSettingsRepository_Factory create(Provider<AppState> appStateProvider,
      Provider<NetworkSPAO> networkSPAOProvider,
      Provider<DebugSettingsSPAO> debugSettingsSPAOProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new DebugSettingsRepository_Factory(appStateProvider, networkSPAOProvider, debugSettingsSPAOProvider, persistentCookieStoreProvider, loginManagerProvider);
  }

  /**
   * The last parameter is typed as javax.inject.Provider, and get passes the
   * dagger.internal.Provider field into it, so the repository receives an unresolved handle to
   * LoginManager.
   */
  public static DebugSettingsRepository newInstance(AppState appState, NetworkSPAO networkSPAO,
      DebugSettingsSPAO debugSettingsSPAO, PersistentCookieStore persistentCookieStore,
      javax.inject.Provider<LoginManager> loginManagerProvider) {
    return new DebugSettingsRepository(appState, networkSPAO, debugSettingsSPAO, persistentCookieStore, loginManagerProvider);
  }
}
