/*
 * Supplies SearchRepository instances to Dagger from six providers: the search service, the
 * brokerage search service, AppState, the last-search and search-filter SPAOs, and GisProtoUtil.
 * Construction only stores the providers. get resolves them and hands the values to newInstance,
 * the one place here that calls the repository constructor. The constructor, create and
 * newInstance all use the same parameter order, and newInstance passes its arguments straight
 * through in that order.
 */
package com.garraro.android.repo;

import com.garraro.android.domain.search.brokerage.BrokerageSearchService;
import com.garraro.android.domain.search.brokerage.gisproto.GisProtoUtil;
import com.garraro.android.model.AppState;
import com.garraro.android.net.retrofit.SearchService;
import com.garraro.android.persistence.room.spao.LastSearchSPAO;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  /**
   * The providers are held unresolved, so a costly or scoped dependency is only touched when a
   * repository is requested.
   */
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<BrokerageSearchService> brokerageSearchServiceProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  private final Provider<GisProtoUtil> gisProtoUtilProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  public SearchRepository_Factory(Provider<SearchService> searchServiceProvider,
      Provider<BrokerageSearchService> brokerageSearchServiceProvider,
      Provider<AppState> appStateProvider, Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<GisProtoUtil> gisProtoUtilProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.brokerageSearchServiceProvider = brokerageSearchServiceProvider;
    this.appStateProvider = appStateProvider;
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
    this.gisProtoUtilProvider = gisProtoUtilProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
  }

  @Override
  public SearchRepository get() {
    // Resolves all six providers on every call, left to right, then constructs a fresh repository.
    // If any provider throws, no repository is built and the exception propagates out of get.
    return newInstance(searchServiceProvider.get(), brokerageSearchServiceProvider.get(), appStateProvider.get(), lastSearchSPAOProvider.get(), gisProtoUtilProvider.get(), searchFilterSPAOProvider.get());
  }

  public static SearchRepository_Factory create(Provider<SearchService> searchServiceProvider,
      Provider<BrokerageSearchService> brokerageSearchServiceProvider,
      Provider<AppState> appStateProvider, Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<GisProtoUtil> gisProtoUtilProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider) {
    return new SearchRepository_Factory(searchServiceProvider, brokerageSearchServiceProvider, appStateProvider, lastSearchSPAOProvider, gisProtoUtilProvider, searchFilterSPAOProvider);
  }

  /**
   * Usable without Dagger, for example in a test that passes its own services; every argument
   * reaches the SearchRepository constructor unchanged.
   */
  public static SearchRepository newInstance(SearchService searchService,
      BrokerageSearchService brokerageSearchService, AppState appState,
      LastSearchSPAO lastSearchSPAO, GisProtoUtil gisProtoUtil,
      SearchFilterSPAO searchFilterSPAO) {
    return new SearchRepository(searchService, brokerageSearchService, appState, lastSearchSPAO, gisProtoUtil, searchFilterSPAO);
  }
}
