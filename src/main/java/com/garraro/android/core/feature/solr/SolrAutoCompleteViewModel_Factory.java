/*
 * Builds SolrAutoCompleteViewModel objects for Dagger from ten dependencies: StatsD reporting, the
 * autocomplete use case and event manager, SolrUtility, the home search, viewed off-market home
 * and recent search use cases, an autocomplete helper, an activity tracker and an Android Context.
 * The factory holds only providers. Each get() resolves all ten and passes them by position to
 * newInstance(), which calls the view model's constructor. Because resolution waits until get(), a
 * view model built later receives whatever each provider returns at that moment.
 */
package com.garraro.android.core.feature.solr;

import android.content.Context;

import com.garraro.android.core.analytics.search.AutocompleteHelper;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.core.feature.solr.recentSearch.RecentSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrAutoCompleteViewModel_Factory implements Factory<SolrAutoCompleteViewModel> {
  /**
   * Each field holds a provider rather than a value, so building the factory creates none of the
   * view model's dependencies.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider;

  private final Provider<SolrUtility> solrUtilityProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<AutocompleteHelper> autoCompleteHelperProvider;

  private final Provider<HomeSearchActivityTracker> trackerProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<RecentSearchUseCase> recentSearchUseCaseProvider;

  /**
   * The Context comes from a provider like the other dependencies; which Context is supplied
   * depends on its binding, not on this class.
   */
  private final Provider<Context> contextProvider;

  /**
   * No argument is checked for null here; a null provider fails only when get() calls it.
   */
  public SolrAutoCompleteViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SolrUtility> solrUtilityProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<AutocompleteHelper> autoCompleteHelperProvider,
      Provider<HomeSearchActivityTracker> trackerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<Context> contextProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.solrAutoCompleteEventManagerProvider = solrAutoCompleteEventManagerProvider;
    this.solrUtilityProvider = solrUtilityProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.autoCompleteHelperProvider = autoCompleteHelperProvider;
    this.trackerProvider = trackerProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SolrAutoCompleteViewModel get() {
    // Calls the ten providers in field order, with one get() each. If any provider throws, the
    // call stops before the view model's constructor runs.
    return newInstance(statsDUseCaseProvider.get(), solrAutoCompleteUseCaseProvider.get(), solrAutoCompleteEventManagerProvider.get(), solrUtilityProvider.get(), homeSearchUseCaseProvider.get(), autoCompleteHelperProvider.get(), trackerProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), recentSearchUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Works the same as the public constructor; each call returns a separate factory that holds the
   * given providers.
   */
  public static SolrAutoCompleteViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SolrUtility> solrUtilityProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<AutocompleteHelper> autoCompleteHelperProvider,
      Provider<HomeSearchActivityTracker> trackerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<RecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<Context> contextProvider) {
    return new SolrAutoCompleteViewModel_Factory(statsDUseCaseProvider, solrAutoCompleteUseCaseProvider, solrAutoCompleteEventManagerProvider, solrUtilityProvider, homeSearchUseCaseProvider, autoCompleteHelperProvider, trackerProvider, viewedOffMarketHomeUseCaseProvider, recentSearchUseCaseProvider, contextProvider);
  }

  /**
   * Static construction path for callers that already hold the dependencies. The parameter order
   * must match the SolrAutoCompleteViewModel constructor, because every argument is passed through
   * unchanged.
   */
  public static SolrAutoCompleteViewModel newInstance(StatsDUseCase statsDUseCase,
      SolrAutoCompleteUseCase solrAutoCompleteUseCase,
      SolrAutoCompleteEventManager solrAutoCompleteEventManager, SolrUtility solrUtility,
      HomeSearchUseCase homeSearchUseCase, AutocompleteHelper autoCompleteHelper,
      HomeSearchActivityTracker tracker, ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase,
      RecentSearchUseCase recentSearchUseCase, Context context) {
    return new SolrAutoCompleteViewModel(statsDUseCase, solrAutoCompleteUseCase, solrAutoCompleteEventManager, solrUtility, homeSearchUseCase, autoCompleteHelper, tracker, viewedOffMarketHomeUseCase, recentSearchUseCase, context);
  }
}
