/*
 * Creates DataSourceRequirementsUseCase objects from four providers: a data source requirements
 * repository, AppState, the same-package LoginManager and a PersistentCookieStore. The constructor
 * stores the providers without resolving them. get() resolves each one once per call in that order
 * and passes the results to newInstance. create() wraps providers statically, and newInstance
 * builds the use case from values already in hand.
 */
package com.garraro.android.domain;

import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.repo.DataSourceRequirementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceRequirementsUseCase_Factory
    implements Factory<DataSourceRequirementsUseCase> {
  /**
   * The four provider fields keep the order of the constructor, create() and newInstance
   * parameters. All are positional, so adding a dependency means changing each of them and get()
   * together.
   */
  private final Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public DataSourceRequirementsUseCase_Factory(
      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider,
      Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.dataSourceRequirementsRepositoryProvider = dataSourceRequirementsRepositoryProvider;
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public DataSourceRequirementsUseCase get() {
    // No use case is cached, so each call builds a new one from whatever the four providers return
    // at that moment.
    return newInstance(
        dataSourceRequirementsRepositoryProvider.get(),
        appStateProvider.get(),
        loginManagerProvider.get(),
        persistentCookieStoreProvider.get());
  }

  public static DataSourceRequirementsUseCase_Factory create(
      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider,
      Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new DataSourceRequirementsUseCase_Factory(
        dataSourceRequirementsRepositoryProvider,
        appStateProvider,
        loginManagerProvider,
        persistentCookieStoreProvider);
  }

  public static DataSourceRequirementsUseCase newInstance(
      DataSourceRequirementsRepository dataSourceRequirementsRepository,
      AppState appState,
      LoginManager loginManager,
      PersistentCookieStore persistentCookieStore) {
    return new DataSourceRequirementsUseCase(
        dataSourceRequirementsRepository, appState, loginManager, persistentCookieStore);
  }
}
