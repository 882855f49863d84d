/*
 * Supplies a MultiRegionSearchViewModel from nine dependency providers: stats reporting, the Solr
 * autocomplete use case and its event manager, a home-search tracker, debug settings, search
 * params, map events, the home search request manager and a display utility. The providers are
 * captured at construction, and nothing is resolved until get(). get() then pulls one value from
 * each, in declaration order, and hands them to newInstance. No caller-supplied arguments are
 * involved, unlike the urgency-messaging view model factory, so this class implements Factory
 * directly.
 */
package com.garraro.android.core.feature.multiregionsearch;

import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.search.HomeSearchRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.core.feature.solr.SolrAutoCompleteEventManager;
import com.garraro.android.core.feature.solr.SolrAutoCompleteUseCase;
import com.garraro.android.core.map.MapEventManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiRegionSearchViewModel_Factory implements Factory<MultiRegionSearchViewModel> {
  /**
   * All nine fields are final and assigned once in the constructor, so one factory instance keeps
   * drawing from the same providers for its whole life.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider;

  /**
   * Named trackerProvider rather than after its type; it is the fourth constructor argument and
   * feeds the view model's tracker parameter.
   */
  private final Provider<HomeSearchActivityTracker> trackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<MapEventManager> mapEventManagerProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  public MultiRegionSearchViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<HomeSearchActivityTracker> trackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.solrAutoCompleteEventManagerProvider = solrAutoCompleteEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.displayUtilProvider = displayUtilProvider;
  }

  @Override
  public MultiRegionSearchViewModel get() {
    // Each call invokes all nine Provider.get() methods, so what comes back depends on how each
    // dependency is scoped; an unscoped binding yields a new object for every view model built.
    return newInstance(statsDUseCaseProvider.get(), solrAutoCompleteUseCaseProvider.get(), solrAutoCompleteEventManagerProvider.get(), trackerProvider.get(), debugSettingsUseCaseProvider.get(), searchParamsUseCaseProvider.get(), mapEventManagerProvider.get(), homeSearchRequestManagerProvider.get(), displayUtilProvider.get());
  }

  public static MultiRegionSearchViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<HomeSearchActivityTracker> trackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    // Equivalent to the constructor; no provider is touched here.
    return new MultiRegionSearchViewModel_Factory(statsDUseCaseProvider, solrAutoCompleteUseCaseProvider, solrAutoCompleteEventManagerProvider, trackerProvider, debugSettingsUseCaseProvider, searchParamsUseCaseProvider, mapEventManagerProvider, homeSearchRequestManagerProvider, displayUtilProvider);
  }

  /**
   * solrAutoCompleteEventManager, mapEventManager and homeSearchRequestManager each have a distinct
   * type, so swapping them is a compile error rather than a silent mix-up.
   */
  public static MultiRegionSearchViewModel newInstance(StatsDUseCase statsDUseCase,
      SolrAutoCompleteUseCase solrAutoCompleteUseCase, SolrAutoCompleteEventManager solrAutoCompleteEventManager,
      HomeSearchActivityTracker tracker, DebugSettingsUseCase debugSettingsUseCase, SearchParamsUseCase searchParamsUseCase,
      MapEventManager mapEventManager, HomeSearchRequestManager homeSearchRequestManager, DisplayUtil displayUtil) {
    // Bypasses the providers, so code that already holds concrete instances can build the view
    // model directly; the argument order must match the view model constructor.
    return new MultiRegionSearchViewModel(statsDUseCase, solrAutoCompleteUseCase, solrAutoCompleteEventManager, tracker, debugSettingsUseCase, searchParamsUseCase, mapEventManager, homeSearchRequestManager, displayUtil);
  }
}
