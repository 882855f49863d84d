/*
 * Builds MapBannerUseCase objects for Dagger from three providers: a SearchParamsRepository, a
 * GisAvmExecuteSearchUseCase and a StringResolver. The constructor and create only store the
 * providers, so no value is resolved until get runs. get asks each provider for one value and
 * passes the three to newInstance in constructor order. newInstance can also be called on its own
 * with objects already in hand, skipping the providers.
 */
package com.garraro.android.core.feature.homesearch.usecase;

import com.garraro.android.core.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase;
import com.garraro.android.core.repo.SearchParamsRepository;
import com.garraro.android.core.util.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapBannerUseCase_Factory implements Factory<MapBannerUseCase> {
  /**
   * The class keeps providers rather than values, so each get call asks them again; whether the
   * use case's dependencies are shared depends on how those providers are scoped.
   */
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public MapBannerUseCase_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.gisAvmExecuteSearchUseCaseProvider = gisAvmExecuteSearchUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public MapBannerUseCase get() {
    // Makes a new MapBannerUseCase on every call; nothing is cached here.
    return newInstance(searchParamsRepositoryProvider.get(), gisAvmExecuteSearchUseCaseProvider.get(), stringResolverProvider.get());
  }

  public static MapBannerUseCase_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider,
      Provider<StringResolver> stringResolverProvider) {
    // Works the same as calling the constructor, and each call makes a new factory.
    return new MapBannerUseCase_Factory(searchParamsRepositoryProvider, gisAvmExecuteSearchUseCaseProvider, stringResolverProvider);
  }

  public static MapBannerUseCase newInstance(SearchParamsRepository searchParamsRepository,
      GisAvmExecuteSearchUseCase gisAvmExecuteSearchUseCase, StringResolver stringResolver) {
    return new MapBannerUseCase(searchParamsRepository, gisAvmExecuteSearchUseCase, stringResolver);
  }
}
