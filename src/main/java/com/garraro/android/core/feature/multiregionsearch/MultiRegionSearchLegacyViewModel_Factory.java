/*
 * Dagger factory for MultiRegionSearchLegacyViewModel, which depends on eight collaborators
 * covering autocomplete, activity tracking, debug settings, search parameters, map events, search
 * requests and display utilities. Providers are captured at construction and resolved only in
 * get(), which builds a fresh view model from one instance taken from each provider.
 * MultiRegionSearchLegacyViewModel_HiltModules registers the same view model under its class key
 * in a ViewModel map.
 */
package com.garraro.android.core.feature.multiregionsearch;

import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager;
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyEventManager;
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiRegionSearchLegacyViewModel_Factory implements Factory<MultiRegionSearchLegacyViewModel> {
  /**
   * Each field holds the provider for one constructor argument, and the field order mirrors the
   * parameter order of newInstance.
   */
  private final Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider;

  /**
   * Supplies the HomeSearchActivityTracker that becomes the tracker argument.
   */
  private final Provider<HomeSearchActivityTracker> trackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<MapLegacyEventManager> mapEventManagerProvider;

  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Stores the providers without calling them, so building the factory never instantiates any
   * dependency.
   */
  public MultiRegionSearchLegacyViewModel_Factory(
      Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider,
      Provider<HomeSearchActivityTracker> trackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<DisplayUtil> displayUtilProvider) {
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
  public MultiRegionSearchLegacyViewModel get() {
    // Resolves all eight providers left to right and constructs a new view model; unscoped
    // providers therefore yield fresh dependencies on every call.
    return newInstance(solrAutoCompleteUseCaseProvider.get(), solrAutoCompleteEventManagerProvider.get(), trackerProvider.get(), debugSettingsUseCaseProvider.get(), searchParamsUseCaseProvider.get(), mapEventManagerProvider.get(), homeSearchRequestManagerProvider.get(), displayUtilProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same eight providers in the same
   * order.
   */
  public static MultiRegionSearchLegacyViewModel_Factory create(
      Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider,
      Provider<HomeSearchActivityTracker> trackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<DisplayUtil> displayUtilProvider) {
    return new MultiRegionSearchLegacyViewModel_Factory(solrAutoCompleteUseCaseProvider, solrAutoCompleteEventManagerProvider, trackerProvider, debugSettingsUseCaseProvider, searchParamsUseCaseProvider, mapEventManagerProvider, homeSearchRequestManagerProvider, displayUtilProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, in the same order in which
   * get() resolves them.
   */
  public static MultiRegionSearchLegacyViewModel newInstance(
      SolrAutoCompleteLegacyUseCase solrAutoCompleteUseCase,
      SolrAutoCompleteLegacyEventManager solrAutoCompleteEventManager,
      HomeSearchActivityTracker tracker, DebugSettingsUseCase debugSettingsUseCase,
      SearchParamsUseCase searchParamsUseCase, MapLegacyEventManager mapEventManager,
      HomeSearchLegacyRequestManager homeSearchRequestManager, DisplayUtil displayUtil) {
    return new MultiRegionSearchLegacyViewModel(solrAutoCompleteUseCase, solrAutoCompleteEventManager, tracker, debugSettingsUseCase, searchParamsUseCase, mapEventManager, homeSearchRequestManager, displayUtil);
  }
}
