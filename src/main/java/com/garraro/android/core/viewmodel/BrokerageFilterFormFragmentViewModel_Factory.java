/*
 * Builds BrokerageFilterFormFragmentViewModel instances by combining six injected dependencies
 * with two values the caller passes at build time: the search parameters and a default result
 * count. The constructor or create stores one Provider per dependency. get then pulls a value from
 * every provider and hands everything to newInstance, which calls the view model constructor. The
 * caller-supplied values never pass through a provider, so they can differ on each call, while the
 * injected ones come from whatever bindings the graph holds.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase;
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.feature.filters.FiltersTracker;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.util.StringResolver;

import dagger.internal.Provider;

public final class BrokerageFilterFormFragmentViewModel_Factory {
  /**
   * One provider per injected constructor dependency. Each is read only inside get, so nothing
   * behind it is resolved until a view model is actually built.
   */
  private final Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<FiltersTracker> trackerProvider;

  public BrokerageFilterFormFragmentViewModel_Factory(
      Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<FiltersTracker> trackerProvider) {
    this.getAppliedSearchParamsUseCaseProvider = getAppliedSearchParamsUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Calls every provider's get once per invocation, in constructor order. Whether view models
   * share dependency instances therefore depends on each binding's scope, not on this class.
   */
  public BrokerageFilterFormFragmentViewModel get(BrokerageSearchParameters brokerageSearchParameters,
      String defaultResultCount) {
    return newInstance(getAppliedSearchParamsUseCaseProvider.get(), brokerageSearchParameters, defaultResultCount, stringResolverProvider.get(), homeSearchRequestManagerProvider.get(), searchParamsUseCaseProvider.get(), savedSearchUseCaseProvider.get(), trackerProvider.get());
  }

  public static BrokerageFilterFormFragmentViewModel_Factory create(
      Provider<GetAppliedSearchParamsUseCase> getAppliedSearchParamsUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<FiltersTracker> trackerProvider) {
    return new BrokerageFilterFormFragmentViewModel_Factory(getAppliedSearchParamsUseCaseProvider, stringResolverProvider, homeSearchRequestManagerProvider, searchParamsUseCaseProvider, savedSearchUseCaseProvider, trackerProvider);
  }

  /**
   * Argument order here mirrors the view model constructor: the two caller-supplied values sit
   * between the first and second injected dependencies. Reordering constructor parameters requires
   * changing both this method and get to match.
   */
  public static BrokerageFilterFormFragmentViewModel newInstance(
      GetAppliedSearchParamsUseCase getAppliedSearchParamsUseCase,
      BrokerageSearchParameters brokerageSearchParameters, String defaultResultCount,
      StringResolver stringResolver, HomeSearchLegacyRequestManager homeSearchRequestManager,
      SearchParamsUseCase searchParamsUseCase, SavedSearchUseCase savedSearchUseCase,
      FiltersTracker tracker) {
    return new BrokerageFilterFormFragmentViewModel(getAppliedSearchParamsUseCase, brokerageSearchParameters, defaultResultCount, stringResolver, homeSearchRequestManager, searchParamsUseCase, savedSearchUseCase, tracker);
  }
}
