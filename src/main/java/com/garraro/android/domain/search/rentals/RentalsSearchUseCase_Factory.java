/*
 * Builds RentalsSearchUseCase objects for Dagger from three Providers: the rentals search
 * repository, a cluster utility from the brokerage GIS package and the master search result
 * factory. The providers are stored at construction. get() resolves them and passes the values to
 * newInstance, which calls the use case constructor.
 */
package com.garraro.android.domain.search.rentals;

import com.garraro.android.domain.search.brokerage.giscluster.GisClusterUtil;
import com.garraro.android.domain.search.brokerage.gismaster.GisSearchMasterResultFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalsSearchUseCase_Factory implements Factory<RentalsSearchUseCase> {
  private final Provider<RentalsSearchRepository> repositoryProvider;

  private final Provider<GisClusterUtil> gisClusterUtilProvider;

  private final Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider;

  public RentalsSearchUseCase_Factory(Provider<RentalsSearchRepository> repositoryProvider,
      Provider<GisClusterUtil> gisClusterUtilProvider,
      Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gisClusterUtilProvider = gisClusterUtilProvider;
    this.masterSearchResultFactoryProvider = masterSearchResultFactoryProvider;
  }

  @Override
  public RentalsSearchUseCase get() {
    // The providers are asked in the order repository, cluster utility, result factory. Every call
    // builds a new RentalsSearchUseCase.
    return newInstance(repositoryProvider.get(), gisClusterUtilProvider.get(), masterSearchResultFactoryProvider.get());
  }

  public static RentalsSearchUseCase_Factory create(
      Provider<RentalsSearchRepository> repositoryProvider,
      Provider<GisClusterUtil> gisClusterUtilProvider,
      Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider) {
    return new RentalsSearchUseCase_Factory(repositoryProvider, gisClusterUtilProvider, masterSearchResultFactoryProvider);
  }

  public static RentalsSearchUseCase newInstance(RentalsSearchRepository repository,
      GisClusterUtil gisClusterUtil, GisSearchMasterResultFactory masterSearchResultFactory) {
    // Callers that already hold resolved objects can use this directly and skip the providers.
    return new RentalsSearchUseCase(repository, gisClusterUtil, masterSearchResultFactory);
  }
}
