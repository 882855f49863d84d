/*
 * Builds DataSourceMissingRequirementsRepository objects from a
 * DataSourceMissingRequirementsService; the factory keeps a provider for the service and resolves
 * it only inside get(), then hands the result to newInstance.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.DataSourceMissingRequirementsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceMissingRequirementsRepository_Factory
    implements Factory<DataSourceMissingRequirementsRepository> {
  /**
   * The factory's only state, final and set once by the constructor.
   */
  private final Provider<DataSourceMissingRequirementsService>
      dataSourceMissingRequirementsServiceProvider;

  public DataSourceMissingRequirementsRepository_Factory(
      Provider<DataSourceMissingRequirementsService> dataSourceMissingRequirementsServiceProvider) {
    this.dataSourceMissingRequirementsServiceProvider =
        dataSourceMissingRequirementsServiceProvider;
  }

  @Override
  public DataSourceMissingRequirementsRepository get() {
    // Returns a new repository per call, with whatever service instance the provider yields at
    // that moment.
    return newInstance(dataSourceMissingRequirementsServiceProvider.get());
  }

  public static DataSourceMissingRequirementsRepository_Factory create(
      Provider<DataSourceMissingRequirementsService> dataSourceMissingRequirementsServiceProvider) {
    return new DataSourceMissingRequirementsRepository_Factory(
        dataSourceMissingRequirementsServiceProvider);
  }

  /**
   * Callers with a service in hand can construct the repository here without a provider.
   */
  public static DataSourceMissingRequirementsRepository newInstance(
      DataSourceMissingRequirementsService dataSourceMissingRequirementsService) {
    return new DataSourceMissingRequirementsRepository(dataSourceMissingRequirementsService);
  }
}
