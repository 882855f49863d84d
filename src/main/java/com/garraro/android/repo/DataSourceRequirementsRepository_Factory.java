/*
 * Supplies DataSourceRequirementsRepository instances that combine a DataSourceRequirementsService
 * with a DataSourceRequirementsSPAO, each held behind its own provider. get() resolves both and
 * newInstance passes them to the constructor, service first.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.DataSourceRequirementsService;
import com.garraro.android.persistence.room.spao.DataSourceRequirementsSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceRequirementsRepository_Factory
    implements Factory<DataSourceRequirementsRepository> {
  private final Provider<DataSourceRequirementsService> dataSourceRequirementsServiceProvider;

  private final Provider<DataSourceRequirementsSPAO> dataSourceRequirementsSPAOProvider;

  public DataSourceRequirementsRepository_Factory(
      Provider<DataSourceRequirementsService> dataSourceRequirementsServiceProvider,
      Provider<DataSourceRequirementsSPAO> dataSourceRequirementsSPAOProvider) {
    this.dataSourceRequirementsServiceProvider = dataSourceRequirementsServiceProvider;
    this.dataSourceRequirementsSPAOProvider = dataSourceRequirementsSPAOProvider;
  }

  @Override
  public DataSourceRequirementsRepository get() {
    // The service provider is asked first, then the SPAO provider; if the first throws, the second
    // is never called. Each invocation builds a separate repository.
    return newInstance(
        dataSourceRequirementsServiceProvider.get(), dataSourceRequirementsSPAOProvider.get());
  }

  /**
   * Static equivalent of the constructor: the second argument becomes the factory's SPAO provider,
   * and neither provider is resolved yet.
   */
  public static DataSourceRequirementsRepository_Factory create(
      Provider<DataSourceRequirementsService> dataSourceRequirementsServiceProvider,
      Provider<DataSourceRequirementsSPAO> dataSourceRequirementSPAOProvider) {
    return new DataSourceRequirementsRepository_Factory(
        dataSourceRequirementsServiceProvider, dataSourceRequirementSPAOProvider);
  }

  public static DataSourceRequirementsRepository newInstance(
      DataSourceRequirementsService dataSourceRequirementsService,
      DataSourceRequirementsSPAO dataSourceRequirementsSPAO) {
    return new DataSourceRequirementsRepository(
        dataSourceRequirementsService, dataSourceRequirementsSPAO);
  }
}
