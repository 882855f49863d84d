/*
 * Dagger factory that assembles SolrAutoCompleteUseCase from sixteen dependencies. They cover the
 * autocomplete repository, the search viewport, market and location lookups, query creation and
 * lookup helpers, mobile config, login and tracing. The constructor and create() only store the
 * providers, so nothing is resolved until get() runs. Each get() resolves every provider in field
 * order and hands the results to newInstance(), which forwards them to the use case constructor.
 * The parameter lists of the constructor, create() and newInstance() all follow the use case
 * constructor's order, so adding or moving a dependency means changing all of them together.
 */
package com.garraro.android.feature.solr.data.logic;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams;
import com.garraro.android.core.modules.searchData.GetSearchLocation;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.modules.searchData.GetSearchViewport;
import com.garraro.android.core.repo.SearchParamsRepository;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.logic.CreateNewQuery;
import com.garraro.android.feature.search.data.logic.GetOrCreateCurrentQuery;
import com.garraro.android.feature.search.data.logic.GetParamsForNewSearchTypeUseCase;
import com.garraro.android.feature.search.data.logic.GetQueryBySearchTypeAndIsTempUseCase;
import com.garraro.android.feature.search.data.logic.SetEssentialSearchParamsUseCase;
import com.garraro.android.feature.solr.data.repo.SolrAutoCompleteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SolrAutoCompleteUseCase_Factory implements Factory<SolrAutoCompleteUseCase> {
  /**
   * Fields hold providers rather than the dependencies themselves, so building the factory
   * resolves nothing, and each get() obtains values according to each provider's own binding
   * scope.
   */
  private final Provider<SolrAutoCompleteRepository> solrAutoCompleteRepositoryProvider;

  private final Provider<GetSearchViewport> getSearchViewportProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<GetSearchLocation> getSearchLocationProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<GetOrCreateCurrentQuery> getOrCreateCurrentQueryProvider;

  private final Provider<GetQueryBySearchTypeAndIsTempUseCase> getQueryBySearchTypeAndIsTempProvider;

  private final Provider<SetEssentialSearchParamsUseCase> setEssentialSearchParamsProvider;

  private final Provider<GetParamsForNewSearchTypeUseCase> getParamsForNewSearchTypeProvider;

  private final Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Last of the sixteen providers; its position matches the final argument passed in get() and
   * newInstance().
   */
  private final Provider<DDTracer> ddTracerProvider;

  /**
   * Only assigns the sixteen providers and calls get() on none of them. create() forwards its
   * arguments here positionally, so the two parameter lists must stay aligned.
   */
  public SolrAutoCompleteUseCase_Factory(
      Provider<SolrAutoCompleteRepository> solrAutoCompleteRepositoryProvider,
      Provider<GetSearchViewport> getSearchViewportProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<GetSearchLocation> getSearchLocationProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetOrCreateCurrentQuery> getOrCreateCurrentQueryProvider,
      Provider<GetQueryBySearchTypeAndIsTempUseCase> getQueryBySearchTypeAndIsTempProvider,
      Provider<SetEssentialSearchParamsUseCase> setEssentialSearchParamsProvider,
      Provider<GetParamsForNewSearchTypeUseCase> getParamsForNewSearchTypeProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DDTracer> ddTracerProvider) {
    this.solrAutoCompleteRepositoryProvider = solrAutoCompleteRepositoryProvider;
    this.getSearchViewportProvider = getSearchViewportProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.getSearchLocationProvider = getSearchLocationProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.bouncerProvider = bouncerProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.createNewQueryProvider = createNewQueryProvider;
    this.getOrCreateCurrentQueryProvider = getOrCreateCurrentQueryProvider;
    this.getQueryBySearchTypeAndIsTempProvider = getQueryBySearchTypeAndIsTempProvider;
    this.setEssentialSearchParamsProvider = setEssentialSearchParamsProvider;
    this.getParamsForNewSearchTypeProvider = getParamsForNewSearchTypeProvider;
    this.getCurrentSearchParamsProvider = getCurrentSearchParamsProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  @Override
  public SolrAutoCompleteUseCase get() {
    // Every call resolves all sixteen providers in declaration order before the use case is built,
    // so an exception from any provider ends the call before a use case exists. With unscoped
    // bindings, each call yields a fresh use case backed by fresh dependencies.
    return newInstance(solrAutoCompleteRepositoryProvider.get(), getSearchViewportProvider.get(), getSearchMarketInfoProvider.get(), getSearchLocationProvider.get(), searchParamsRepositoryProvider.get(), bouncerProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), createNewQueryProvider.get(), getOrCreateCurrentQueryProvider.get(), getQueryBySearchTypeAndIsTempProvider.get(), setEssentialSearchParamsProvider.get(), getParamsForNewSearchTypeProvider.get(), getCurrentSearchParamsProvider.get(), mobileConfigUseCaseProvider.get(), loginManagerProvider.get(), ddTracerProvider.get());
  }

  /**
   * Unlike the no-argument factories, which share one instance held in a holder class, this
   * returns a new factory on each call because every factory carries its own providers. Two calls
   * with the same providers give distinct factories that behave alike.
   */
  public static SolrAutoCompleteUseCase_Factory create(
      Provider<SolrAutoCompleteRepository> solrAutoCompleteRepositoryProvider,
      Provider<GetSearchViewport> getSearchViewportProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<GetSearchLocation> getSearchLocationProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetOrCreateCurrentQuery> getOrCreateCurrentQueryProvider,
      Provider<GetQueryBySearchTypeAndIsTempUseCase> getQueryBySearchTypeAndIsTempProvider,
      Provider<SetEssentialSearchParamsUseCase> setEssentialSearchParamsProvider,
      Provider<GetParamsForNewSearchTypeUseCase> getParamsForNewSearchTypeProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DDTracer> ddTracerProvider) {
    return new SolrAutoCompleteUseCase_Factory(solrAutoCompleteRepositoryProvider, getSearchViewportProvider, getSearchMarketInfoProvider, getSearchLocationProvider, searchParamsRepositoryProvider, bouncerProvider, viewedOffMarketHomeUseCaseProvider, createNewQueryProvider, getOrCreateCurrentQueryProvider, getQueryBySearchTypeAndIsTempProvider, setEssentialSearchParamsProvider, getParamsForNewSearchTypeProvider, getCurrentSearchParamsProvider, mobileConfigUseCaseProvider, loginManagerProvider, ddTracerProvider);
  }

  /**
   * Builds the use case straight from already resolved objects, with no provider involved; get()
   * routes through here. Arguments are forwarded by position, so this parameter order must mirror
   * the SolrAutoCompleteUseCase constructor.
   */
  public static SolrAutoCompleteUseCase newInstance(
      SolrAutoCompleteRepository solrAutoCompleteRepository, GetSearchViewport getSearchViewport,
      GetSearchMarketInfo getSearchMarketInfo, GetSearchLocation getSearchLocation,
      SearchParamsRepository searchParamsRepository, Bouncer bouncer,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase, CreateNewQuery createNewQuery,
      GetOrCreateCurrentQuery getOrCreateCurrentQuery,
      GetQueryBySearchTypeAndIsTempUseCase getQueryBySearchTypeAndIsTemp,
      SetEssentialSearchParamsUseCase setEssentialSearchParams,
      GetParamsForNewSearchTypeUseCase getParamsForNewSearchType,
      GetCurrentSearchParams getCurrentSearchParams, MobileConfigUseCase mobileConfigUseCase,
      LoginManager loginManager, DDTracer ddTracer) {
    return new SolrAutoCompleteUseCase(solrAutoCompleteRepository, getSearchViewport, getSearchMarketInfo, getSearchLocation, searchParamsRepository, bouncer, viewedOffMarketHomeUseCase, createNewQuery, getOrCreateCurrentQuery, getQueryBySearchTypeAndIsTemp, setEssentialSearchParams, getParamsForNewSearchType, getCurrentSearchParams, mobileConfigUseCase, loginManager, ddTracer);
  }
}
