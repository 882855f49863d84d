/*
 * Supplies RentalsSearchUseCase instances to Dagger by resolving four providers, for
 * RentalsSearchRepository, GisClusterUtil, GisSearchMasterResultFactory and SearchFilterSPAO, and
 * passing the results in that order to the use-case constructor through newInstance. The
 * repository provider can itself be a RentalsSearchRepository_Factory, because that class
 * implements Factory of the same type, so one get() here can also resolve a service and a
 * boundaries use case further down the chain.
 */
package com.garraro.android.core.domain.search.rentals;

import com.garraro.android.core.domain.search.brokerage.giscluster.GisClusterUtil;
import com.garraro.android.core.domain.search.brokerage.gismaster.GisSearchMasterResultFactory;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsSearchUseCase_Factory implements Factory<RentalsSearchUseCase> {
  private final Provider<RentalsSearchRepository> repositoryProvider;

  private final Provider<GisClusterUtil> gisClusterUtilProvider;

  private final Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  public RentalsSearchUseCase_Factory(Provider<RentalsSearchRepository> repositoryProvider,
      Provider<GisClusterUtil> gisClusterUtilProvider,
      Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gisClusterUtilProvider = gisClusterUtilProvider;
    this.masterSearchResultFactoryProvider = masterSearchResultFactoryProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
  }

  @Override
  public RentalsSearchUseCase get() {
    // Providers are resolved left to right, matching the constructor's parameter order. Nothing is
    // cached, so every call returns a new use case.
    return newInstance(repositoryProvider.get(), gisClusterUtilProvider.get(), masterSearchResultFactoryProvider.get(), searchFilterSPAOProvider.get());
  }

  public static RentalsSearchUseCase_Factory create(
      Provider<RentalsSearchRepository> repositoryProvider,
      Provider<GisClusterUtil> gisClusterUtilProvider,
      Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    return new RentalsSearchUseCase_Factory(repositoryProvider, gisClusterUtilProvider, masterSearchResultFactoryProvider, searchFilterSPAOProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four objects; the
   * arguments go straight to the constructor in the same order.
   */
  public static RentalsSearchUseCase newInstance(RentalsSearchRepository repository,
      GisClusterUtil gisClusterUtil, GisSearchMasterResultFactory masterSearchResultFactory,
      SearchFilterSPAO searchFilterSPAO) {
    return new RentalsSearchUseCase(repository, gisClusterUtil, masterSearchResultFactory, searchFilterSPAO);
  }
}
