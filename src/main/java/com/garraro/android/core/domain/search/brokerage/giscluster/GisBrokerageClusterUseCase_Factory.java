/*
 * Builds GisBrokerageClusterUseCase objects from providers for GisClusterUtil, FetchClusters and
 * SetToCurrentBoundariesUseCase. get() resolves the first two at once but hands over the third
 * provider itself, so the use case decides when, and how often, a SetToCurrentBoundariesUseCase is
 * obtained. create wraps three providers in a new factory, and newInstance takes two ready objects
 * plus a provider.
 */
package com.garraro.android.core.domain.search.brokerage.giscluster;

import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase;
import com.garraro.android.core.modules.searchData.FetchClusters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GisBrokerageClusterUseCase_Factory
    implements Factory<GisBrokerageClusterUseCase> {
  private final Provider<GisClusterUtil> gisClusterUtilProvider;

  private final Provider<FetchClusters> fetchClustersProvider;

  private final Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider;

  public GisBrokerageClusterUseCase_Factory(
      Provider<GisClusterUtil> gisClusterUtilProvider,
      Provider<FetchClusters> fetchClustersProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    this.gisClusterUtilProvider = gisClusterUtilProvider;
    this.fetchClustersProvider = fetchClustersProvider;
    this.setToCurrentBoundariesUseCaseProvider = setToCurrentBoundariesUseCaseProvider;
  }

  @Override
  public GisBrokerageClusterUseCase get() {
    // The last argument is the provider rather than its value. Calling get() on it here would
    // fetch the dependency once at construction time instead of leaving that lookup to the use
    // case.
    return new GisBrokerageClusterUseCase(
        gisClusterUtilProvider.get(),
        fetchClustersProvider.get(),
        setToCurrentBoundariesUseCaseProvider);
  }

  public static GisBrokerageClusterUseCase_Factory create(
      Provider<GisClusterUtil> gisClusterUtilProvider,
      Provider<FetchClusters> fetchClustersProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    return new GisBrokerageClusterUseCase_Factory(
        gisClusterUtilProvider, fetchClustersProvider, setToCurrentBoundariesUseCaseProvider);
  }

  /**
   * Callers supply the boundaries dependency as a javax.inject.Provider, matching the deferred
   * lookup that get() uses.
   */
  public static GisBrokerageClusterUseCase newInstance(
      GisClusterUtil gisClusterUtil,
      FetchClusters fetchClusters,
      javax.inject.Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    return new GisBrokerageClusterUseCase(
        gisClusterUtil, fetchClusters, setToCurrentBoundariesUseCaseProvider);
  }
}
