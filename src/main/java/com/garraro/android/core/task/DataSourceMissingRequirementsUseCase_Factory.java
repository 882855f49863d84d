/*
 * Supplies DataSourceMissingRequirementsUseCase instances for Dagger from a single repository
 * provider. get() asks the provider for a repository on every call and builds a new use case each
 * time. Whether use cases share a repository depends on how that provider is scoped. create()
 * wraps a provider in a new factory, and newInstance() calls the constructor with a repository
 * already in hand.
 */
package com.garraro.android.core.task;

import com.garraro.android.core.repo.DataSourceMissingRequirementsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSourceMissingRequirementsUseCase_Factory implements Factory<DataSourceMissingRequirementsUseCase> {
  private final Provider<DataSourceMissingRequirementsRepository> dataSourceMissingRequirementsRepositoryProvider;

  public DataSourceMissingRequirementsUseCase_Factory(
      Provider<DataSourceMissingRequirementsRepository> dataSourceMissingRequirementsRepositoryProvider) {
    this.dataSourceMissingRequirementsRepositoryProvider = dataSourceMissingRequirementsRepositoryProvider;
  }

  @Override
  public DataSourceMissingRequirementsUseCase get() {
    return newInstance(dataSourceMissingRequirementsRepositoryProvider.get());
  }

  public static DataSourceMissingRequirementsUseCase_Factory create(
      Provider<DataSourceMissingRequirementsRepository> dataSourceMissingRequirementsRepositoryProvider) {
    return new DataSourceMissingRequirementsUseCase_Factory(dataSourceMissingRequirementsRepositoryProvider);
  }

  public static DataSourceMissingRequirementsUseCase newInstance(
      DataSourceMissingRequirementsRepository dataSourceMissingRequirementsRepository) {
    return new DataSourceMissingRequirementsUseCase(dataSourceMissingRequirementsRepository);
  }
}
