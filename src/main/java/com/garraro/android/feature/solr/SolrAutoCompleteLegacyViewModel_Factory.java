/*
 * Dagger factory that assembles a SolrAutoCompleteLegacyViewModel from ten dependencies, among
 * them a Bouncer, several legacy Solr and home search collaborators and an Android Context. The
 * constructor or create stores one provider per dependency. get resolves all ten and forwards them
 * to newInstance, which calls the view model constructor. No dependency is resolved until get
 * runs.
 */
package com.garraro.android.feature.solr;

import android.content.Context;

import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.solr.recentSearch.RecentSearchLegacyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SolrAutoCompleteLegacyViewModel_Factory implements Factory<SolrAutoCompleteLegacyViewModel> {
  /**
   * Each field holds a provider rather than the dependency itself, so lookups wait until get and
   * are repeated there for every view model built.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider;

  private final Provider<SolrLegacyUtility> solrUtilityProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<AutocompleteLegacyHelper> autoCompleteHelperProvider;

  private final Provider<HomeSearchActivityTracker> trackerProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<RecentSearchLegacyUseCase> recentSearchUseCaseProvider;

  /**
   * The Context comes through a provider like the rest, and which Context it supplies is decided
   * by the binding that feeds this provider.
   */
  private final Provider<Context> contextProvider;

  public SolrAutoCompleteLegacyViewModel_Factory(Provider<Bouncer> bouncerProvider,
      Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SolrLegacyUtility> solrUtilityProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autoCompleteHelperProvider,
      Provider<HomeSearchActivityTracker> trackerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<RecentSearchLegacyUseCase> recentSearchUseCaseProvider,
      Provider<Context> contextProvider) {
    // These assignments only store providers and call none of them, so constructing the factory
    // creates no dependencies.
    this.bouncerProvider = bouncerProvider;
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
  public SolrAutoCompleteLegacyViewModel get() {
    // Providers are resolved left to right in the view model constructor's parameter order and
    // called afresh each time. Calling get twice makes two view models and ten provider calls per
    // view model, twenty in all. Whether those calls return shared objects depends on each
    // provider's own binding.
    return newInstance(bouncerProvider.get(), solrAutoCompleteUseCaseProvider.get(), solrAutoCompleteEventManagerProvider.get(), solrUtilityProvider.get(), homeSearchUseCaseProvider.get(), autoCompleteHelperProvider.get(), trackerProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), recentSearchUseCaseProvider.get(), contextProvider.get());
  }

  public static SolrAutoCompleteLegacyViewModel_Factory create(
      Provider<Bouncer> bouncerProvider,
      Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider,
      Provider<SolrLegacyUtility> solrUtilityProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autoCompleteHelperProvider,
      Provider<HomeSearchActivityTracker> trackerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<RecentSearchLegacyUseCase> recentSearchUseCaseProvider,
      Provider<Context> contextProvider) {
    // Arguments pass straight through in constructor order. Because all ten provider types differ,
    // a reordering would fail to compile rather than silently swap dependencies.
    return new SolrAutoCompleteLegacyViewModel_Factory(bouncerProvider, solrAutoCompleteUseCaseProvider, solrAutoCompleteEventManagerProvider, solrUtilityProvider, homeSearchUseCaseProvider, autoCompleteHelperProvider, trackerProvider, viewedOffMarketHomeUseCaseProvider, recentSearchUseCaseProvider, contextProvider);
  }

  public static SolrAutoCompleteLegacyViewModel newInstance(Bouncer bouncer,
      SolrAutoCompleteLegacyUseCase solrAutoCompleteUseCase,
      SolrAutoCompleteLegacyEventManager solrAutoCompleteEventManager,
      SolrLegacyUtility solrUtility, HomeSearchUseCase homeSearchUseCase,
      AutocompleteLegacyHelper autoCompleteHelper, HomeSearchActivityTracker tracker,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase,
      RecentSearchLegacyUseCase recentSearchUseCase, Context context) {
    // Takes dependencies that are already resolved, so a caller holding its own instances can
    // build the view model without providers. The parameter order mirrors the view model
    // constructor.
    return new SolrAutoCompleteLegacyViewModel(bouncer, solrAutoCompleteUseCase, solrAutoCompleteEventManager, solrUtility, homeSearchUseCase, autoCompleteHelper, tracker, viewedOffMarketHomeUseCase, recentSearchUseCase, context);
  }
}
