/*
 * Creates DataSourceMissingRequirementsRepository instances for Dagger. The factory keeps one
 * provider for DataSourceMissingRequirementsService; get resolves it and passes the service
 * through newInstance, which constructs the repository directly, so each call yields a distinct
 * object.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.DataSourceMissingRequirementsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataSourceMissingRequirementsRepository_Factory implements Factory<DataSourceMissingRequirementsRepository> {
  private final Provider<DataSourceMissingRequirementsService> dataSourceMissingRequirementsServiceProvider;

  public DataSourceMissingRequirementsRepository_Factory(
      Provider<DataSourceMissingRequirementsService> dataSourceMissingRequirementsServiceProvider) {
    this.dataSourceMissingRequirementsServiceProvider = dataSourceMissingRequirementsServiceProvider;
  }

  @Override
  public DataSourceMissingRequirementsRepository get() {
    // Resolution happens here rather than in the constructor, so the service need not exist when
    // the factory is created.
    return newInstance(dataSourceMissingRequirementsServiceProvider.get());
  }

  public static DataSourceMissingRequirementsRepository_Factory create(
      Provider<DataSourceMissingRequirementsService> dataSourceMissingRequirementsServiceProvider) {
    return new DataSourceMissingRequirementsRepository_Factory(dataSourceMissingRequirementsServiceProvider);
  }

  /**
   * Static counterpart for callers that already have the service in hand; it takes no provider.
   */
  public static DataSourceMissingRequirementsRepository newInstance(
      DataSourceMissingRequirementsService dataSourceMissingRequirementsService) {
    return new DataSourceMissingRequirementsRepository(dataSourceMissingRequirementsService);
  }
}
