/*
 * Supplies MultiRegionSearchViewModel to Dagger from nine providers. They cover StatsD tracking,
 * the autocomplete use case and event manager, an activity tracker, debug settings, search
 * parameters, map events, a search request manager and display utilities. The constructor stores
 * the providers, and nothing is resolved until get(). get() draws one value from each provider and
 * passes them through newInstance to the view-model constructor. create() builds the factory from
 * providers, while newInstance() is the direct path for callers holding resolved values.
 */
package com.garraro.android.feature.multiregionsearch;

import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager;
import com.garraro.android.feature.solr.SolrAutoCompleteUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.map.MapEventManager;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiRegionSearchViewModel_Factory implements Factory<MultiRegionSearchViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider;

  /**
   * Named after the tracker parameter of newInstance rather than its type. The name is used the
   * same way in the constructor, create and get.
   */
  private final Provider<HomeSearchActivityTracker> trackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<MapEventManager> mapEventManagerProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Only stores references and calls no provider. Dependencies with costly setup are therefore not
   * created until a view model is requested.
   */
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
    // The nine providers are read left to right in field order. If any get() throws, later
    // providers are not called and no view model is built. Each successful call returns a new view
    // model.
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
    // Does the same as the public constructor. The static form lets callers build the factory
    // without naming its constructor.
    return new MultiRegionSearchViewModel_Factory(statsDUseCaseProvider, solrAutoCompleteUseCaseProvider, solrAutoCompleteEventManagerProvider, trackerProvider, debugSettingsUseCaseProvider, searchParamsUseCaseProvider, mapEventManagerProvider, homeSearchRequestManagerProvider, displayUtilProvider);
  }

  public static MultiRegionSearchViewModel newInstance(StatsDUseCase statsDUseCase,
      SolrAutoCompleteUseCase solrAutoCompleteUseCase,
      SolrAutoCompleteEventManager solrAutoCompleteEventManager, HomeSearchActivityTracker tracker,
      DebugSettingsUseCase debugSettingsUseCase, SearchParamsUseCase searchParamsUseCase,
      MapEventManager mapEventManager, HomeSearchRequestManager homeSearchRequestManager,
      DisplayUtil displayUtil) {
    // Arguments pass through in the same order as the parameters. All nine types differ, so
    // swapping two would fail to compile instead of wiring the wrong dependency.
    return new MultiRegionSearchViewModel(statsDUseCase, solrAutoCompleteUseCase, solrAutoCompleteEventManager, tracker, debugSettingsUseCase, searchParamsUseCase, mapEventManager, homeSearchRequestManager, displayUtil);
  }
}
