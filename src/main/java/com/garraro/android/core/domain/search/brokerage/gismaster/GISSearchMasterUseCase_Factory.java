/*
 * Builds GISSearchMasterUseCase objects from four providers: the brokerage cluster use case,
 * HomeSearchUseCase, GISPersonalizationUseCase and GisSearchMasterResultFactory. The fields hold
 * only providers, so the factory itself carries no search state. Each get() pulls one value from
 * every provider and constructs a new use case. create and newInstance give the same two entry
 * points as the sibling factories: one wraps providers, the other takes finished objects.
 */
package com.garraro.android.core.domain.search.brokerage.gismaster;

import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.search.brokerage.giscluster.GisBrokerageClusterUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GISSearchMasterUseCase_Factory implements Factory<GISSearchMasterUseCase> {
  private final Provider<GisBrokerageClusterUseCase> gisClustersSearchUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider;

  public GISSearchMasterUseCase_Factory(
      Provider<GisBrokerageClusterUseCase> gisClustersSearchUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider) {
    this.gisClustersSearchUseCaseProvider = gisClustersSearchUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.masterSearchResultFactoryProvider = masterSearchResultFactoryProvider;
  }

  @Override
  public GISSearchMasterUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // cluster, home search, personalization, result factory. That order matters only if a provider
    // has side effects on first use.
    return new GISSearchMasterUseCase(
        gisClustersSearchUseCaseProvider.get(),
        homeSearchUseCaseProvider.get(),
        gisPersonalizationUseCaseProvider.get(),
        masterSearchResultFactoryProvider.get());
  }

  public static GISSearchMasterUseCase_Factory create(
      Provider<GisBrokerageClusterUseCase> gisClustersSearchUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider) {
    return new GISSearchMasterUseCase_Factory(
        gisClustersSearchUseCaseProvider,
        homeSearchUseCaseProvider,
        gisPersonalizationUseCaseProvider,
        masterSearchResultFactoryProvider);
  }

  /**
   * Takes the four collaborators already built, so no provider is consulted, and each call still
   * creates a new use case.
   */
  public static GISSearchMasterUseCase newInstance(
      GisBrokerageClusterUseCase gisClustersSearchUseCase,
      HomeSearchUseCase homeSearchUseCase,
      GISPersonalizationUseCase gisPersonalizationUseCase,
      GisSearchMasterResultFactory masterSearchResultFactory) {
    return new GISSearchMasterUseCase(
        gisClustersSearchUseCase,
        homeSearchUseCase,
        gisPersonalizationUseCase,
        masterSearchResultFactory);
  }
}
