/*
 * Builds SearchRepository instances for dependency injection from seven providers held in final
 * fields. The static create method only wraps the providers in a new factory. Each get call
 * resolves six of the providers to concrete objects and hands them, with the seventh provider
 * itself, to newInstance, which calls the SearchRepository constructor. Every get call builds a
 * fresh repository, so any sharing of one instance has to come from outside this class.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService;
import com.garraro.android.core.domain.search.brokerage.gisproto.GisProtoUtil;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase;
import com.garraro.android.core.net.retrofit.SearchService;
import com.garraro.android.persistence.room.spao.LastSearchSPAO;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<BrokerageSearchService> brokerageSearchServiceProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  private final Provider<GisProtoUtil> gisProtoUtilProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  private final Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public SearchRepository_Factory(Provider<SearchService> searchServiceProvider,
      Provider<BrokerageSearchService> brokerageSearchServiceProvider,
      Provider<AppState> appStateProvider, Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<GisProtoUtil> gisProtoUtilProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.brokerageSearchServiceProvider = brokerageSearchServiceProvider;
    this.appStateProvider = appStateProvider;
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
    this.gisProtoUtilProvider = gisProtoUtilProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
    this.setToCurrentBoundariesUseCaseProvider = setToCurrentBoundariesUseCaseProvider;
  }

  @Override
  public SearchRepository get() {
    // The argument order must match newInstance and the SearchRepository constructor. The last
    // argument is the provider itself rather than its get result, so creating the
    // SetToCurrentBoundariesUseCase is left to the repository; the other six dependencies are
    // created here, in argument order, before the repository exists.
    return newInstance(searchServiceProvider.get(), brokerageSearchServiceProvider.get(), appStateProvider.get(), lastSearchSPAOProvider.get(), gisProtoUtilProvider.get(), searchFilterSPAOProvider.get(), setToCurrentBoundariesUseCaseProvider);
  }

  public static SearchRepository_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<BrokerageSearchService> brokerageSearchServiceProvider,
      Provider<AppState> appStateProvider, Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<GisProtoUtil> gisProtoUtilProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    return new SearchRepository_Factory(searchServiceProvider, brokerageSearchServiceProvider, appStateProvider, lastSearchSPAOProvider, gisProtoUtilProvider, searchFilterSPAOProvider, setToCurrentBoundariesUseCaseProvider);
  }

  /**
   * Can also build a repository without a factory, for example from hand-made dependencies; the
   * use case still has to be supplied as a javax.inject.Provider.
   */
  public static SearchRepository newInstance(SearchService searchService,
      BrokerageSearchService brokerageSearchService, AppState appState,
      LastSearchSPAO lastSearchSPAO, GisProtoUtil gisProtoUtil, SearchFilterSPAO searchFilterSPAO,
      javax.inject.Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider) {
    return new SearchRepository(searchService, brokerageSearchService, appState, lastSearchSPAO, gisProtoUtil, searchFilterSPAO, setToCurrentBoundariesUseCaseProvider);
  }
}
