/*
 * Builds SearchAddressViewModel objects for Dagger from four providers of its dependencies. create
 * or the constructor stores the providers. Each get call asks every provider for a value, in the
 * order statistics, autocomplete, viewed off-market home, home, and passes the four values to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with dependencies that are already built.
 */
package com.garraro.android.feature.searchAddress;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.feature.solr.SolrAutoCompleteUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAddressViewModel_Factory implements Factory<SearchAddressViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * Keeps the providers without calling them, so no dependency is built until get runs.
   */
  public SearchAddressViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public SearchAddressViewModel get() {
    // Every provider is queried on every call, so whether two view models share a dependency is
    // decided by how each provider is bound, not by this factory.
    return newInstance(statsDUseCaseProvider.get(), solrAutoCompleteUseCaseProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), homeUseCaseProvider.get());
  }

  public static SearchAddressViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    // Same result as the public constructor, offered as a static entry point.
    return new SearchAddressViewModel_Factory(statsDUseCaseProvider, solrAutoCompleteUseCaseProvider, viewedOffMarketHomeUseCaseProvider, homeUseCaseProvider);
  }

  public static SearchAddressViewModel newInstance(StatsDUseCase statsDUseCase,
      SolrAutoCompleteUseCase solrAutoCompleteUseCase, ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase, HomeUseCase homeUseCase) {
    return new SearchAddressViewModel(statsDUseCase, solrAutoCompleteUseCase, viewedOffMarketHomeUseCase, homeUseCase);
  }
}
