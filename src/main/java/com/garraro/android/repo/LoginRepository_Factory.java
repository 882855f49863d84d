/*
 * Builds LoginRepository instances from seven dependencies: AppState, a LoginService, a LoginSPAO
 * and LoginDAO, a SaveAppStateRequester, a PersistentCookieStore and a StatsDUseCase. The
 * constructor and create capture seven providers without resolving any, get resolves all seven,
 * and newInstance forwards them positionally to the repository constructor. Because every
 * parameter type differs, mixing up the order is a compile error rather than a silent swap.
 */
package com.garraro.android.repo;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.net.retrofit.LoginService;
import com.garraro.android.persistence.room.dao.LoginDAO;
import com.garraro.android.persistence.room.spao.LoginSPAO;
import com.garraro.android.service.SaveAppStateRequester;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<LoginSPAO> loginSPAOProvider;

  private final Provider<LoginDAO> loginDAOProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * Only stores the providers, so building the factory triggers no dependency creation; a null
   * provider is not rejected here and would surface as a NullPointerException in get.
   */
  public LoginRepository_Factory(Provider<AppState> appStateProvider,
      Provider<LoginService> loginServiceProvider, Provider<LoginSPAO> loginSPAOProvider,
      Provider<LoginDAO> loginDAOProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.loginSPAOProvider = loginSPAOProvider;
    this.loginDAOProvider = loginDAOProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  /**
   * Arguments resolve left to right: if, say, the LoginDAO provider throws, the requester, cookie
   * store and StatsDUseCase providers are never called and no repository is built.
   */
  @Override
  public LoginRepository get() {
    return newInstance(appStateProvider.get(), loginServiceProvider.get(), loginSPAOProvider.get(), loginDAOProvider.get(), saveAppStateRequesterProvider.get(), persistentCookieStoreProvider.get(), statsDUseCaseProvider.get());
  }

  public static LoginRepository_Factory create(Provider<AppState> appStateProvider,
      Provider<LoginService> loginServiceProvider, Provider<LoginSPAO> loginSPAOProvider,
      Provider<LoginDAO> loginDAOProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new LoginRepository_Factory(appStateProvider, loginServiceProvider, loginSPAOProvider, loginDAOProvider, saveAppStateRequesterProvider, persistentCookieStoreProvider, statsDUseCaseProvider);
  }

  /**
   * Lets callers holding all seven objects construct a repository directly; get routes through
   * here too.
   */
  public static LoginRepository newInstance(AppState appState, LoginService loginService,
      LoginSPAO loginSPAO, LoginDAO loginDAO, SaveAppStateRequester saveAppStateRequester,
      PersistentCookieStore persistentCookieStore, StatsDUseCase statsDUseCase) {
    return new LoginRepository(appState, loginService, loginSPAO, loginDAO, saveAppStateRequester, persistentCookieStore, statsDUseCase);
  }
}
