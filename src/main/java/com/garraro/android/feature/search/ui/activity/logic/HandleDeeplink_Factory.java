/*
 * Builds HandleDeeplink objects for Dagger from eight dependency providers. The constructor or
 * create stores them. get() resolves all eight in field order and passes them to newInstance,
 * which always creates a new HandleDeeplink. Like ActivateSolrRegionSearch, it takes an
 * UpdateAndNotifyRegions, the type UpdateAndNotifyRegions_Factory builds, so resolving that
 * provider can build its three dependencies as well.
 */
package com.garraro.android.feature.search.ui.activity.logic;

import com.garraro.android.core.domain.ShareSearchUseCase;
import com.garraro.android.core.modules.searchData.CreateNewQueryUseCase;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.GetDefaultBrokerageParams;
import com.garraro.android.feature.search.data.logic.GetDefaultRentalParams;
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter;
import com.garraro.android.feature.solr.data.logic.SolrAutoCompleteUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandleDeeplink_Factory implements Factory<HandleDeeplink> {
  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  /**
   * Named createNewQueryProvider, but typed to CreateNewQueryUseCase. The name carries through to
   * the newInstance parameter createNewQuery.
   */
  private final Provider<CreateNewQueryUseCase> createNewQueryProvider;

  private final Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider;

  private final Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider;

  private final Provider<ShareSearchUseCase> shareSearchUseCaseProvider;

  private final Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider;

  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<UpdateAndNotifyRegions> updateAndNotifyRegionsProvider;

  /**
   * Stores the eight providers unresolved and unchecked, so nothing is built and no null is caught
   * until get() runs.
   */
  public HandleDeeplink_Factory(Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<CreateNewQueryUseCase> createNewQueryProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider,
      Provider<ShareSearchUseCase> shareSearchUseCaseProvider,
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<UpdateAndNotifyRegions> updateAndNotifyRegionsProvider) {
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.createNewQueryProvider = createNewQueryProvider;
    this.getDefaultBrokerageParamsProvider = getDefaultBrokerageParamsProvider;
    this.getDefaultRentalParamsProvider = getDefaultRentalParamsProvider;
    this.shareSearchUseCaseProvider = shareSearchUseCaseProvider;
    this.searchActivityEventEmitterProvider = searchActivityEventEmitterProvider;
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.updateAndNotifyRegionsProvider = updateAndNotifyRegionsProvider;
  }

  @Override
  public HandleDeeplink get() {
    // Every provider is asked for a value before the HandleDeeplink constructor runs. If one
    // throws, the object is not built and the remaining providers are skipped.
    return newInstance(getCurrentQueryUseCaseProvider.get(), createNewQueryProvider.get(), getDefaultBrokerageParamsProvider.get(), getDefaultRentalParamsProvider.get(), shareSearchUseCaseProvider.get(), searchActivityEventEmitterProvider.get(), solrAutoCompleteUseCaseProvider.get(), updateAndNotifyRegionsProvider.get());
  }

  /**
   * Mirrors the constructor. All eight provider types differ, so a misordered call fails at
   * compile time.
   */
  public static HandleDeeplink_Factory create(
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<CreateNewQueryUseCase> createNewQueryProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider,
      Provider<ShareSearchUseCase> shareSearchUseCaseProvider,
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<UpdateAndNotifyRegions> updateAndNotifyRegionsProvider) {
    return new HandleDeeplink_Factory(getCurrentQueryUseCaseProvider, createNewQueryProvider, getDefaultBrokerageParamsProvider, getDefaultRentalParamsProvider, shareSearchUseCaseProvider, searchActivityEventEmitterProvider, solrAutoCompleteUseCaseProvider, updateAndNotifyRegionsProvider);
  }

  /**
   * Direct construction from resolved dependencies. get() goes through here too, so this is the
   * one place that calls new HandleDeeplink.
   */
  public static HandleDeeplink newInstance(GetCurrentQueryUseCase getCurrentQueryUseCase,
      CreateNewQueryUseCase createNewQuery,
      GetDefaultBrokerageParams getDefaultBrokerageParams,
      GetDefaultRentalParams getDefaultRentalParams, ShareSearchUseCase shareSearchUseCase,
      SearchActivityEventEmitter searchActivityEventEmitter,
      SolrAutoCompleteUseCase solrAutoCompleteUseCase,
      UpdateAndNotifyRegions updateAndNotifyRegions) {
    return new HandleDeeplink(getCurrentQueryUseCase, createNewQuery, getDefaultBrokerageParams, getDefaultRentalParams, shareSearchUseCase, searchActivityEventEmitter, solrAutoCompleteUseCase, updateAndNotifyRegions);
  }
}
