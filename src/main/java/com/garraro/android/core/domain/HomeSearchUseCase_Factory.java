/*
 * Builds HomeSearchUseCase instances for dependency injection from nine inputs: app state,
 * last-search and search-filter access objects, a brokerage search service, GIS proto utilities, a
 * boundaries use case, a Bouncer, the LoginManager and a mortgage rates repository. When get()
 * runs, eight of the providers are resolved, but the SetToCurrentBoundariesUseCase provider is
 * passed through unresolved, so the use case receives a provider it can query later. create() and
 * the constructor only store the nine providers, and newInstance calls the use-case constructor.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService;
import com.garraro.android.core.domain.search.brokerage.gisproto.GisProtoUtil;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.searchparams.SetToCurrentBoundariesUseCase;
import com.garraro.android.core.repo.MortgageRatesRepository;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.persistence.room.spao.LastSearchSPAO;
import com.garraro.android.persistence.room.spao.SearchFilterSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeSearchUseCase_Factory implements Factory<HomeSearchUseCase> {
  private final Provider<AppState> appStateProvider;

  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  private final Provider<SearchFilterSPAO> searchFilterSPAOProvider;

  private final Provider<BrokerageSearchService> brokerageSearchServiceProvider;

  private final Provider<GisProtoUtil> gisProtoUtilProvider;

  /**
   * Unlike the other fields, this provider is handed to the use case as is and is never called by
   * this factory.
   */
  private final Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MortgageRatesRepository> mortgageRatesRepositoryProvider;

  public HomeSearchUseCase_Factory(Provider<AppState> appStateProvider,
      Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<BrokerageSearchService> brokerageSearchServiceProvider,
      Provider<GisProtoUtil> gisProtoUtilProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<MortgageRatesRepository> mortgageRatesRepositoryProvider) {
    this.appStateProvider = appStateProvider;
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
    this.searchFilterSPAOProvider = searchFilterSPAOProvider;
    this.brokerageSearchServiceProvider = brokerageSearchServiceProvider;
    this.gisProtoUtilProvider = gisProtoUtilProvider;
    this.setToCurrentBoundariesUseCaseProvider = setToCurrentBoundariesUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.mortgageRatesRepositoryProvider = mortgageRatesRepositoryProvider;
  }

  @Override
  public HomeSearchUseCase get() {
    // The sixth argument is the provider object rather than its value, so no
    // SetToCurrentBoundariesUseCase is built here. The use case decides when, and how often, to
    // call get() on it, which defers that object's creation. The other eight inputs are resolved
    // left to right on every call.
    return newInstance(appStateProvider.get(), lastSearchSPAOProvider.get(), searchFilterSPAOProvider.get(), brokerageSearchServiceProvider.get(), gisProtoUtilProvider.get(), setToCurrentBoundariesUseCaseProvider, bouncerProvider.get(), loginManagerProvider.get(), mortgageRatesRepositoryProvider.get());
  }

  public static HomeSearchUseCase_Factory create(Provider<AppState> appStateProvider,
      Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<SearchFilterSPAO> searchFilterSPAOProvider,
      Provider<BrokerageSearchService> brokerageSearchServiceProvider,
      Provider<GisProtoUtil> gisProtoUtilProvider,
      Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<MortgageRatesRepository> mortgageRatesRepositoryProvider) {
    return new HomeSearchUseCase_Factory(appStateProvider, lastSearchSPAOProvider, searchFilterSPAOProvider, brokerageSearchServiceProvider, gisProtoUtilProvider, setToCurrentBoundariesUseCaseProvider, bouncerProvider, loginManagerProvider, mortgageRatesRepositoryProvider);
  }

  /**
   * The boundaries parameter is typed javax.inject.Provider, and the factory passes its
   * dagger.internal.Provider field to it directly. This compiles because that Dagger type is
   * assignable to the javax one.
   */
  public static HomeSearchUseCase newInstance(AppState appState, LastSearchSPAO lastSearchSPAO,
      SearchFilterSPAO searchFilterSPAO, BrokerageSearchService brokerageSearchService,
      GisProtoUtil gisProtoUtil,
      javax.inject.Provider<SetToCurrentBoundariesUseCase> setToCurrentBoundariesUseCaseProvider,
      Bouncer bouncer, LoginManager loginManager, MortgageRatesRepository mortgageRatesRepository) {
    return new HomeSearchUseCase(appState, lastSearchSPAO, searchFilterSPAO, brokerageSearchService, gisProtoUtil, setToCurrentBoundariesUseCaseProvider, bouncer, loginManager, mortgageRatesRepository);
  }
}
