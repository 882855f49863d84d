/*
 * Builds SolrAutoCompleteViewModel for Dagger from ten dependencies. Among them are the
 * SolrAutoCompleteUseCase, SolrAutoCompleteEventManager and SolrUtility, whose factories sit in
 * this package, plus an AutocompleteHelper, a HomeSearchActivityTracker, a RecentSearchUseCase and
 * an Android Context. Each dependency is held as a Provider, and get() resolves all ten and passes
 * them to newInstance, which calls the ViewModel constructor in the same order. create mirrors the
 * constructor as a static entry point. Nothing is resolved until get() is called, so building the
 * factory creates no dependencies.
 */
package com.garraro.android.feature.solr;

import android.content.Context;

import com.garraro.android.analytics.search.AutocompleteHelper;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.solr.recentSearch.RecentSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolrAutoCompleteViewModel_Factory implements Factory<SolrAutoCompleteViewModel> {
  /**
   * Providers are kept rather than the objects themselves, so each get() asks every binding afresh
   * and nothing is built early.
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
   * The Context arrives through a provider like the rest. Which Context it is gets decided by its
   * binding, not here.
   */
  private final Provider<Context> contextProvider;

  public SolrAutoCompleteViewModel_Factory(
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
    // Arguments resolve left to right, with statsD first and Context last; if one provider throws,
    // the later ones are never asked. Resolving the use case provider can in turn resolve that use
    // case's own seven dependencies, depending on how it is bound.
    return newInstance(statsDUseCaseProvider.get(), solrAutoCompleteUseCaseProvider.get(), solrAutoCompleteEventManagerProvider.get(), solrUtilityProvider.get(), homeSearchUseCaseProvider.get(), autoCompleteHelperProvider.get(), trackerProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), recentSearchUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Takes the same ten providers in the same order as the factory constructor and simply calls it.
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
   * Builds the ViewModel from objects already in hand. The parameter order must match the
   * ViewModel constructor, and a new dependency has to be added to the fields, both constructor
   * signatures, get(), create and this method in step.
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
