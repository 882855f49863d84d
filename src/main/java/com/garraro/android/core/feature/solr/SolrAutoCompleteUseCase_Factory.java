/*
 * Builds SolrAutoCompleteUseCase objects for Dagger from seven dependencies: the autocomplete
 * repository, the search repository, the home search and search params use cases, Bouncer, the
 * viewed off-market home use case and the home search request manager. Construction only stores
 * the providers and resolves nothing. Each get() pulls one value from each provider and hands them
 * to newInstance(). create() and the public constructor are interchangeable, and newInstance()
 * lets a caller that already holds the dependencies skip the providers.
 */
package com.garraro.android.core.feature.solr;

import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.domain.search.HomeSearchRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.repo.SearchRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrAutoCompleteUseCase_Factory implements Factory<SolrAutoCompleteUseCase> {
  /**
   * The provider fields are final and set once in the constructor, with no null check, so a null
   * provider shows up only as an exception when get() calls it.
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
    // Values are passed by position, so this order must match newInstance()'s parameter list,
    // which in turn matches the SolrAutoCompleteUseCase constructor. A provider that throws stops
    // the call before the use case is built.
    return newInstance(solrAutoCompleteRepositoryProvider.get(), searchRepositoryProvider.get(), homeSearchUseCaseProvider.get(), searchParamsUseCaseProvider.get(), bouncerProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), homeSearchRequestManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike this package's no-argument factories that share one
   * instance, because every factory here holds its own set of providers.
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
   * Passes the seven arguments through unchanged and in constructor order.
   */
  public static SolrAutoCompleteUseCase newInstance(SolrAutoCompleteRepository solrAutoCompleteRepository,
      SearchRepository searchRepository, HomeSearchUseCase homeSearchUseCase,
      SearchParamsUseCase searchParamsUseCase, Bouncer bouncer,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase,
      HomeSearchRequestManager homeSearchRequestManager) {
    return new SolrAutoCompleteUseCase(solrAutoCompleteRepository, searchRepository, homeSearchUseCase, searchParamsUseCase, bouncer, viewedOffMarketHomeUseCase, homeSearchRequestManager);
  }
}
