/*
 * Supplies GisBrokerageClusterUseCase from a GisClusterUtil provider and a
 * GisBrokerageClusterRepository provider. Both are resolved only inside get(), which forwards them
 * to newInstance in the use case constructor's order.
 */
package com.garraro.android.domain.search.giscluster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GisBrokerageClusterUseCase_Factory implements Factory<GisBrokerageClusterUseCase> {
  private final Provider<GisClusterUtil> gisClusterUtilProvider;

  private final Provider<GisBrokerageClusterRepository> repositoryProvider;

  public GisBrokerageClusterUseCase_Factory(Provider<GisClusterUtil> gisClusterUtilProvider,
      Provider<GisBrokerageClusterRepository> repositoryProvider) {
    this.gisClusterUtilProvider = gisClusterUtilProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GisBrokerageClusterUseCase get() {
    // The util is resolved before the repository, so if the util's provider throws, the repository
    // is never requested. Every call builds a new use case.
    return newInstance(gisClusterUtilProvider.get(), repositoryProvider.get());
  }

  public static GisBrokerageClusterUseCase_Factory create(
      Provider<GisClusterUtil> gisClusterUtilProvider,
      Provider<GisBrokerageClusterRepository> repositoryProvider) {
    return new GisBrokerageClusterUseCase_Factory(gisClusterUtilProvider, repositoryProvider);
  }

  public static GisBrokerageClusterUseCase newInstance(GisClusterUtil gisClusterUtil,
      GisBrokerageClusterRepository repository) {
    return new GisBrokerageClusterUseCase(gisClusterUtil, repository);
  }
}
