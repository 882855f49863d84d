/*
 * Supplies GisBrokerageClusterUseCase objects to Dagger from a GisClusterUtil provider and a
 * SearchRepository provider. get() resolves both, cluster util first, and builds a new use case on
 * each call. create and newInstance are the static forms with and without providers.
 */
package com.garraro.android.domain.search.brokerage.giscluster;

import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GisBrokerageClusterUseCase_Factory implements Factory<GisBrokerageClusterUseCase> {
  /**
   * GisClusterUtil_Factory in this package implements Factory<GisClusterUtil>, so it can serve as
   * this provider. When it does, each new use case gets its own newly built cluster util.
   */
  private final Provider<GisClusterUtil> gisClusterUtilProvider;

  private final Provider<SearchRepository> repositoryProvider;

  public GisBrokerageClusterUseCase_Factory(Provider<GisClusterUtil> gisClusterUtilProvider,
      Provider<SearchRepository> repositoryProvider) {
    this.gisClusterUtilProvider = gisClusterUtilProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GisBrokerageClusterUseCase get() {
    return newInstance(gisClusterUtilProvider.get(), repositoryProvider.get());
  }

  public static GisBrokerageClusterUseCase_Factory create(
      Provider<GisClusterUtil> gisClusterUtilProvider,
      Provider<SearchRepository> repositoryProvider) {
    return new GisBrokerageClusterUseCase_Factory(gisClusterUtilProvider, repositoryProvider);
  }

  public static GisBrokerageClusterUseCase newInstance(GisClusterUtil gisClusterUtil,
      SearchRepository repository) {
    return new GisBrokerageClusterUseCase(gisClusterUtil, repository);
  }
}
