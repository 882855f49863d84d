/*
 * Wires SolrAutoCompleteUseCase for Dagger from seven dependencies: the Solr autocomplete
 * repository, the search repository, the home search and search params use cases, a Bouncer, the
 * viewed off-market home use case and the home search request manager. The factory stores one
 * provider per dependency, and get() resolves each one and forwards them to newInstance, which
 * calls the use case constructor. create builds a factory from the same seven providers, and
 * newInstance serves callers that already hold the objects. No dependency is touched before get()
 * is called.
 */
package com.garraro.android.feature.solr;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.repo.SearchRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrAutoCompleteUseCase_Factory implements Factory<SolrAutoCompleteUseCase> {
  /**
   * The seven provider fields are fixed at construction and read only in get(). None is
   * null-checked here, so a null provider fails with a NullPointerException on the first get()
   * rather than at construction.
   */
  private final Provider<SolrAutoCompleteRepository> solrAutoCompleteRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  public SolrAutoCompleteUseCase_Factory(
      Provider<SolrAutoCompleteRepository> solrAutoCompleteRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider) {
    this.solrAutoCompleteRepositoryProvider = solrAutoCompleteRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
  }

  @Override
  public SolrAutoCompleteUseCase get() {
    // Each call resolves all seven providers again, left to right in the order shown. How many
    // distinct instances result depends on each binding's scope, not on this factory.
    return newInstance(solrAutoCompleteRepositoryProvider.get(), searchRepositoryProvider.get(), homeSearchUseCaseProvider.get(), searchParamsUseCaseProvider.get(), bouncerProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), homeSearchRequestManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor: a static entry point that takes the providers in the
   * same order.
   */
  public static SolrAutoCompleteUseCase_Factory create(
      Provider<SolrAutoCompleteRepository> solrAutoCompleteRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider) {
    return new SolrAutoCompleteUseCase_Factory(solrAutoCompleteRepositoryProvider, searchRepositoryProvider, homeSearchUseCaseProvider, searchParamsUseCaseProvider, bouncerProvider, viewedOffMarketHomeUseCaseProvider, homeSearchRequestManagerProvider);
  }

  /**
   * Arguments reach the constructor by position. Adding a dependency means changing the fields,
   * the constructor, get(), create and this method together, keeping one order throughout.
   */
  public static SolrAutoCompleteUseCase newInstance(SolrAutoCompleteRepository solrAutoCompleteRepository,
      SearchRepository searchRepository, HomeSearchUseCase homeSearchUseCase,
      SearchParamsUseCase searchParamsUseCase, Bouncer bouncer,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase,
      HomeSearchRequestManager homeSearchRequestManager) {
    return new SolrAutoCompleteUseCase(solrAutoCompleteRepository, searchRepository, homeSearchUseCase, searchParamsUseCase, bouncer, viewedOffMarketHomeUseCase, homeSearchRequestManager);
  }
}
