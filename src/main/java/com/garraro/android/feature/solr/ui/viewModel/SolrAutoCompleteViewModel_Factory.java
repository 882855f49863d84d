/*
 * Builds SolrAutoCompleteViewModel instances for Dagger from twelve providers: the autocomplete
 * and recent-search use cases, the event manager, utilities, market info, search type, trackers,
 * Bouncer and an Android Context. Building the factory through its constructor or create() only
 * records the providers. get() resolves all twelve in order and hands them to newInstance(), which
 * calls the view model constructor. The BindsModule in SolrAutoCompleteViewModel_HiltModules
 * places SolrAutoCompleteViewModel into a ViewModel map under its class key, and the KeyModule
 * maps that same key to true; this factory is how Dagger builds the object behind that binding.
 */
package com.garraro.android.feature.solr.ui.viewModel;

import android.content.Context;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.logic.searchType.GetSearchTypeUseCase;
import com.garraro.android.feature.solr.data.logic.AutocompleteHelper;
import com.garraro.android.feature.solr.data.logic.RecentSearchUseCase;
import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase;
import com.garraro.android.feature.solr.data.logic.SolrUtility;
import com.garraro.android.feature.solr.data.manager.SolrAutoCompleteEventManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SolrAutoCompleteViewModel_Factory implements Factory<SolrAutoCompleteViewModel> {
  /**
   * Each provider is queried again on every get() call; this factory caches none of the resolved
   * objects.
   */
  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider;

  private final Provider<SolrUtility> solrUtilityProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<AutocompleteHelper> autoCompleteHelperProvider;

  private final Provider<SearchActivityTracker> trackerProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<RecentSearchUseCase> recentSearchUseCaseProvider;

  private final Provider<GetSearchTypeUseCase> getSearchTypeUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DDTracer> ddTracerProvider;

  /**
   * The Context is injected like any other dependency; which Context the graph binds, and so how
   * long it lives relative to the view model, is decided outside this class.
   */
  private final Provider<Context> contextProvider;

  public SolrAutoCompleteViewModel_Factory(
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SolrUtility> solrUtilityProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<AutocompleteHelper> autoCompleteHelperProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<GetSearchTypeUseCase> getSearchTypeUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DDTracer> ddTracerProvider,
      Provider<Context> contextProvider) {
    // Because providers are stored rather than values, creating the factory triggers no use case,
    // tracker or Context lookup.
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.solrAutoCompleteEventManagerProvider = solrAutoCompleteEventManagerProvider;
    this.solrUtilityProvider = solrUtilityProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.autoCompleteHelperProvider = autoCompleteHelperProvider;
    this.trackerProvider = trackerProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.getSearchTypeUseCaseProvider = getSearchTypeUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SolrAutoCompleteViewModel get() {
    // Resolves the twelve providers left to right in parameter order and builds a new view model
    // on each call; if any provider throws, no view model is built.
    return newInstance(solrAutoCompleteUseCaseProvider.get(), solrAutoCompleteEventManagerProvider.get(), solrUtilityProvider.get(), getSearchMarketInfoProvider.get(), autoCompleteHelperProvider.get(), trackerProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), recentSearchUseCaseProvider.get(), getSearchTypeUseCaseProvider.get(), bouncerProvider.get(), ddTracerProvider.get(), contextProvider.get());
  }

  public static SolrAutoCompleteViewModel_Factory create(
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SolrUtility> solrUtilityProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<AutocompleteHelper> autoCompleteHelperProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<GetSearchTypeUseCase> getSearchTypeUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DDTracer> ddTracerProvider,
      Provider<Context> contextProvider) {
    // Equivalent to the public constructor; each call returns a distinct factory bound to the
    // given providers.
    return new SolrAutoCompleteViewModel_Factory(solrAutoCompleteUseCaseProvider, solrAutoCompleteEventManagerProvider, solrUtilityProvider, getSearchMarketInfoProvider, autoCompleteHelperProvider, trackerProvider, viewedOffMarketHomeUseCaseProvider, recentSearchUseCaseProvider, getSearchTypeUseCaseProvider, bouncerProvider, ddTracerProvider, contextProvider);
  }

  /**
   * Can be used without Dagger, for instance in tests, when all twelve dependencies are already at
   * hand.
   */
  public static SolrAutoCompleteViewModel newInstance(SolrAutoCompleteUseCase solrAutoCompleteUseCase,
      SolrAutoCompleteEventManager solrAutoCompleteEventManager, SolrUtility solrUtility,
      GetSearchMarketInfo getSearchMarketInfo, AutocompleteHelper autoCompleteHelper,
      SearchActivityTracker tracker, ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase,
      RecentSearchUseCase recentSearchUseCase, GetSearchTypeUseCase getSearchTypeUseCase,
      Bouncer bouncer, DDTracer ddTracer, Context context) {
    // Parameters are passed by position, so adding or reordering view model constructor parameters
    // requires matching changes here, in get(), and in both provider lists.
    return new SolrAutoCompleteViewModel(solrAutoCompleteUseCase, solrAutoCompleteEventManager, solrUtility, getSearchMarketInfo, autoCompleteHelper, tracker, viewedOffMarketHomeUseCase, recentSearchUseCase, getSearchTypeUseCase, bouncer, ddTracer, context);
  }
}
