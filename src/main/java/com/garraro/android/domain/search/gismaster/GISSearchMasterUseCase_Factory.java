/*
 * Builds GISSearchMasterUseCase instances for Dagger from five providers: a performance tracer, a
 * brokerage cluster use case, a home search use case, a personalization use case and a
 * GisSearchMasterResultFactory. The providers are stored once at construction. Each get() call
 * pulls one value from every provider and passes them to newInstance, which calls the use case
 * constructor in a fixed argument order. create and the public constructor yield the same kind of
 * factory, while newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.garraro.android.domain.search.gismaster;

import com.garraro.android.analytics.performance.PerformanceTracer;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.search.giscluster.GisBrokerageClusterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GISSearchMasterUseCase_Factory implements Factory<GISSearchMasterUseCase> {
  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<GisBrokerageClusterUseCase> gisClustersSearchUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider;

  /**
   * Only stores the providers; nothing is fetched from them until get(), so building the factory
   * creates no dependency.
   */
  public GISSearchMasterUseCase_Factory(
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<GisBrokerageClusterUseCase> gisClustersSearchUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider) {
    this.performanceTracerProvider = performanceTracerProvider;
    this.gisClustersSearchUseCaseProvider = gisClustersSearchUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.masterSearchResultFactoryProvider = masterSearchResultFactoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in the order tracer,
   * cluster, home search, personalization, result factory, and a new use case object is built on
   * each call.
   */
  @Override
  public GISSearchMasterUseCase get() {
    return newInstance(performanceTracerProvider.get(), gisClustersSearchUseCaseProvider.get(), homeSearchUseCaseProvider.get(), gisPersonalizationUseCaseProvider.get(), masterSearchResultFactoryProvider.get());
  }

  public static GISSearchMasterUseCase_Factory create(
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<GisBrokerageClusterUseCase> gisClustersSearchUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<GisSearchMasterResultFactory> masterSearchResultFactoryProvider) {
    return new GISSearchMasterUseCase_Factory(performanceTracerProvider, gisClustersSearchUseCaseProvider, homeSearchUseCaseProvider, gisPersonalizationUseCaseProvider, masterSearchResultFactoryProvider);
  }

  public static GISSearchMasterUseCase newInstance(PerformanceTracer performanceTracer,
      GisBrokerageClusterUseCase gisClustersSearchUseCase, HomeSearchUseCase homeSearchUseCase,
      GISPersonalizationUseCase gisPersonalizationUseCase,
      GisSearchMasterResultFactory masterSearchResultFactory) {
    return new GISSearchMasterUseCase(performanceTracer, gisClustersSearchUseCase, homeSearchUseCase, gisPersonalizationUseCase, masterSearchResultFactory);
  }
}
