/*
 * Dagger factory for SolrAutoCompleteLegacyUseCase, wiring seven dependencies. These are the
 * autocomplete repository, LastSearchSPAO, the home search and search params use cases, a Bouncer,
 * the viewed off-market home use case and the legacy home search request manager. Building the
 * factory only stores providers. Each get() resolves all seven and forwards them by position to
 * newInstance, which calls the use case constructor. create() returns a new factory every time.
 */
package com.garraro.android.feature.solr;

import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.persistence.room.spao.LastSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SolrAutoCompleteLegacyUseCase_Factory implements Factory<SolrAutoCompleteLegacyUseCase> {
  private final Provider<SolrAutoCompleteLegacyRepository> solrAutoCompleteRepositoryProvider;

  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  /**
   * Parameter order mirrors the use case constructor. Adding or removing a dependency means
   * changing the fields, this constructor, create(), get() and newInstance together.
   */
  public SolrAutoCompleteLegacyUseCase_Factory(
      Provider<SolrAutoCompleteLegacyRepository> solrAutoCompleteRepositoryProvider,
      Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider) {
    this.solrAutoCompleteRepositoryProvider = solrAutoCompleteRepositoryProvider;
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
  }

  @Override
  public SolrAutoCompleteLegacyUseCase get() {
    // Providers are resolved left to right, from the repository first to the request manager last.
    // If one throws, the later providers are not called and no use case is built. Every call
    // resolves all seven again, so any unscoped dependency is created anew for each use case.
    return newInstance(solrAutoCompleteRepositoryProvider.get(), lastSearchSPAOProvider.get(), homeSearchUseCaseProvider.get(), searchParamsUseCaseProvider.get(), bouncerProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), homeSearchRequestManagerProvider.get());
  }

  public static SolrAutoCompleteLegacyUseCase_Factory create(
      Provider<SolrAutoCompleteLegacyRepository> solrAutoCompleteRepositoryProvider,
      Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider) {
    // Each call allocates a separate factory around the given providers, with no caching at this
    // level.
    return new SolrAutoCompleteLegacyUseCase_Factory(solrAutoCompleteRepositoryProvider, lastSearchSPAOProvider, homeSearchUseCaseProvider, searchParamsUseCaseProvider, bouncerProvider, viewedOffMarketHomeUseCaseProvider, homeSearchRequestManagerProvider);
  }

  /**
   * Builds the use case directly from concrete objects, bypassing providers. The positions here
   * must line up with the constructor, because get() relies on this method.
   */
  public static SolrAutoCompleteLegacyUseCase newInstance(
      SolrAutoCompleteLegacyRepository solrAutoCompleteRepository,
      LastSearchSPAO lastSearchSPAO, HomeSearchUseCase homeSearchUseCase,
      SearchParamsUseCase searchParamsUseCase, Bouncer bouncer,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase,
      HomeSearchLegacyRequestManager homeSearchRequestManager) {
    return new SolrAutoCompleteLegacyUseCase(solrAutoCompleteRepository, lastSearchSPAO, homeSearchUseCase, searchParamsUseCase, bouncer, viewedOffMarketHomeUseCase, homeSearchRequestManager);
  }
}
