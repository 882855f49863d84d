/*
 * Creates DataSourceRequirementsRepository instances, each combining a
 * DataSourceRequirementsService with a DataSourceRequirementsSPAO. Both are held as providers from
 * construction onward. get resolves them, and newInstance passes them to the repository
 * constructor, service first and SPAO second. Nothing is cached between calls, so every get yields
 * a new repository built from whatever the two providers return at that moment.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.DataSourceRequirementsService;
import com.garraro.android.persistence.room.spao.DataSourceRequirementsSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataSourceRequirementsRepository_Factory implements Factory<DataSourceRequirementsRepository> {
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
    // The service provider is called before the SPAO provider, following Java's left-to-right
    // argument evaluation.
    return newInstance(dataSourceRequirementsServiceProvider.get(), dataSourceRequirementsSPAOProvider.get());
  }

  public static DataSourceRequirementsRepository_Factory create(
      Provider<DataSourceRequirementsService> dataSourceRequirementsServiceProvider,
      Provider<DataSourceRequirementsSPAO> dataSourceRequirementsSPAOProvider) {
    return new DataSourceRequirementsRepository_Factory(dataSourceRequirementsServiceProvider, dataSourceRequirementsSPAOProvider);
  }

  /**
   * The parameter order mirrors the constructor: service first, then SPAO.
   */
  public static DataSourceRequirementsRepository newInstance(
      DataSourceRequirementsService dataSourceRequirementsService,
      DataSourceRequirementsSPAO dataSourceRequirementsSPAO) {
    return new DataSourceRequirementsRepository(dataSourceRequirementsService, dataSourceRequirementsSPAO);
  }
}
