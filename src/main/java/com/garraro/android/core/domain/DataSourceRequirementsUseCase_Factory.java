/*
 * Builds DataSourceRequirementsUseCase for Dagger from a DataSourceRequirementsRepository, a
 * LoginManager and a PersistentCookieStore, each wrapped in a provider. The factory resolves
 * nothing until get() is called. It then reads the three providers in field order and hands the
 * results to newInstance(), which passes them unchanged to the use case constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.repo.DataSourceRequirementsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataSourceRequirementsUseCase_Factory implements Factory<DataSourceRequirementsUseCase> {
  private final Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Provider of the persistent cookie store, passed as the third constructor argument.
   */
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public DataSourceRequirementsUseCase_Factory(
      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.dataSourceRequirementsRepositoryProvider = dataSourceRequirementsRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public DataSourceRequirementsUseCase get() {
    // Every provider is called again on each request, so this factory holds only providers and
    // keeps no dependency instances between calls.
    return newInstance(dataSourceRequirementsRepositoryProvider.get(), loginManagerProvider.get(), persistentCookieStoreProvider.get());
  }

  public static DataSourceRequirementsUseCase_Factory create(
      Provider<DataSourceRequirementsRepository> dataSourceRequirementsRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new DataSourceRequirementsUseCase_Factory(dataSourceRequirementsRepositoryProvider, loginManagerProvider, persistentCookieStoreProvider);
  }

  /**
   * Static entry point for building the use case from ready objects.
   */
  public static DataSourceRequirementsUseCase newInstance(
      DataSourceRequirementsRepository dataSourceRequirementsRepository,
      LoginManager loginManager, PersistentCookieStore persistentCookieStore) {
    return new DataSourceRequirementsUseCase(dataSourceRequirementsRepository, loginManager, persistentCookieStore);
  }
}
