/*
 * Builds GISSearchMasterUseCase objects for Dagger from four Providers: a brokerage cluster search
 * use case, a home search use case, a personalization use case and a master search result factory.
 * The constructor only stores the providers, and nothing is resolved until get() runs. Each get()
 * then takes one value from every provider and passes them to newInstance, which calls the use
 * case constructor. The static create wraps a set of providers, and newInstance serves callers
 * that already hold resolved objects.
 */
package com.garraro.android.domain.search.brokerage.gismaster;

import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.search.brokerage.giscluster.GisBrokerageClusterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GISSearchMasterUseCase_Factory implements Factory<GISSearchMasterUseCase> {
  /**
   * Keeping Providers instead of resolved objects defers every lookup to get(). Whether two use
   * cases share a dependency therefore depends on how that provider is bound.
   */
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
    // The providers are queried left to right. If one throws, the later ones are never asked and
    // no use case is built. Each successful call returns a new GISSearchMasterUseCase.
    return newInstance(gisClustersSearchUseCaseProvider.get(), homeSearchUseCaseProvider.get(), gisPersonalizationUseCaseProvider.get(), masterSearchResultFactoryProvider.get());
  }

  public static GISSearchMasterUseCase_Factory create(
      Provider<GisBrokerageClusterUseCase> gisClustersSearchUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider) {
    return new GISSearchMasterUseCase_Factory(gisClustersSearchUseCaseProvider, homeSearchUseCaseProvider, gisPersonalizationUseCaseProvider, masterSearchResultFactoryProvider);
  }

  public static GISSearchMasterUseCase newInstance(GisBrokerageClusterUseCase gisClustersSearchUseCase,
      HomeSearchUseCase homeSearchUseCase, GISPersonalizationUseCase gisPersonalizationUseCase,
      GisSearchMasterResultFactory masterSearchResultFactory) {
    return new GISSearchMasterUseCase(gisClustersSearchUseCase, homeSearchUseCase, gisPersonalizationUseCase, masterSearchResultFactory);
  }
}
