/*
 * Produces SearchParamsUseCase objects for Dagger from four providers: a params repository, the
 * search repository, the home search use case and a search parameter factory. The constructor just
 * keeps the providers. get() resolves each one once, in that order, before calling newInstance, so
 * every call returns a newly built use case. create is the static form of the constructor, and
 * newInstance takes ready dependencies for callers that have no providers.
 */
package com.garraro.android.domain.search;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.model.searchparams.SearchParameterFactory;
import com.garraro.android.repo.SearchParamsRepository;
import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchParamsUseCase_Factory implements Factory<SearchParamsUseCase> {
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  /**
   * Holds the source of the SearchParameterFactory, which is a separate object from this Dagger
   * factory. Its value reaches the use case only through get() or newInstance.
   */
  private final Provider<SearchParameterFactory> searchParamFactoryProvider;

  public SearchParamsUseCase_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.searchParamFactoryProvider = searchParamFactoryProvider;
  }

  @Override
  public SearchParamsUseCase get() {
    // If any provider throws, construction stops at that point. The providers to its left have
    // already been called by then, because arguments are evaluated left to right.
    return newInstance(searchParamsRepositoryProvider.get(), searchRepositoryProvider.get(), homeSearchUseCaseProvider.get(), searchParamFactoryProvider.get());
  }

  public static SearchParamsUseCase_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider) {
    return new SearchParamsUseCase_Factory(searchParamsRepositoryProvider, searchRepositoryProvider, homeSearchUseCaseProvider, searchParamFactoryProvider);
  }

  public static SearchParamsUseCase newInstance(
      SearchParamsRepository searchParamsRepository, SearchRepository searchRepository,
      HomeSearchUseCase homeSearchUseCase, SearchParameterFactory searchParamFactory) {
    return new SearchParamsUseCase(searchParamsRepository, searchRepository, homeSearchUseCase, searchParamFactory);
  }
}
