/*
 * Assembles a LoginRepository from eight dependencies: app state, the login network service, a
 * login SPAO and DAO, a save-state requester, a persistent cookie store, a WAF SDK wrapper and a
 * Bouncer. Each dependency comes from its own provider. Providers are stored when the factory is
 * made. The get method resolves all eight in declaration order and passes them to newInstance,
 * which constructs the repository. Nothing is resolved before get is called.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.net.retrofit.LoginService;
import com.garraro.android.core.net.waf.WafSdkWrapper;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.persistence.room.dao.LoginDAO;
import com.garraro.android.persistence.room.spao.LoginSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<LoginSPAO> loginSPAOProvider;

  private final Provider<LoginDAO> loginDAOProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<WafSdkWrapper> wafSdkWrapperProvider;

  /**
   * The Bouncer is the last argument and is resolved last, after the WAF wrapper.
   */
  private final Provider<Bouncer> bouncerProvider;

  public LoginRepository_Factory(Provider<AppState> appStateProvider,
      Provider<LoginService> loginServiceProvider, Provider<LoginSPAO> loginSPAOProvider,
      Provider<LoginDAO> loginDAOProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<WafSdkWrapper> wafSdkWrapperProvider, Provider<Bouncer> bouncerProvider) {
    this.appStateProvider = appStateProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.loginSPAOProvider = loginSPAOProvider;
    this.loginDAOProvider = loginDAOProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.wafSdkWrapperProvider = wafSdkWrapperProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public LoginRepository get() {
    // Left-to-right evaluation means each provider is queried exactly once per call, in field
    // order from app state to bouncer. If one provider throws, no repository is built and the
    // remaining providers are not called.
    return newInstance(appStateProvider.get(), loginServiceProvider.get(), loginSPAOProvider.get(), loginDAOProvider.get(), saveAppStateRequesterProvider.get(), persistentCookieStoreProvider.get(), wafSdkWrapperProvider.get(), bouncerProvider.get());
  }

  /**
   * Same parameter order as the constructor. This factory object is what Dagger holds and calls
   * get on.
   */
  public static LoginRepository_Factory create(Provider<AppState> appStateProvider,
      Provider<LoginService> loginServiceProvider, Provider<LoginSPAO> loginSPAOProvider,
      Provider<LoginDAO> loginDAOProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<WafSdkWrapper> wafSdkWrapperProvider, Provider<Bouncer> bouncerProvider) {
    return new LoginRepository_Factory(appStateProvider, loginServiceProvider, loginSPAOProvider, loginDAOProvider, saveAppStateRequesterProvider, persistentCookieStoreProvider, wafSdkWrapperProvider, bouncerProvider);
  }

  /**
   * Maps the eight arguments onto the LoginRepository constructor in the same order, so all three
   * signatures must change together.
   */
  public static LoginRepository newInstance(AppState appState, LoginService loginService,
      LoginSPAO loginSPAO, LoginDAO loginDAO, SaveAppStateRequester saveAppStateRequester,
      PersistentCookieStore persistentCookieStore, WafSdkWrapper wafSdkWrapper, Bouncer bouncer) {
    return new LoginRepository(appState, loginService, loginSPAO, loginDAO, saveAppStateRequester, persistentCookieStore, wafSdkWrapper, bouncer);
  }
}
