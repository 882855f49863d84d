/*
 * Builds AppOnboardingActivitySearchViewModel from seventeen injected dependencies plus a
 * SearchBoxTracker that the caller supplies when it asks for a view model. Because get needs that
 * extra argument, this class does not implement Dagger's Factory;
 * AppOnboardingActivitySearchViewModel_Factory_Impl wraps it and forwards the tracker. create or
 * the constructor stores the providers. get resolves each provider once, appends the tracker, and
 * calls newInstance, which passes all eighteen values to the view model's constructor in the same
 * order.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.model.searchparams.SearchParameterFactory;
import com.garraro.android.core.modules.searchData.GetSearchLocation;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.core.repo.SearchParamsRepository;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.core.util.permissions.LocationPermissionRequester;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.GetDefaultBrokerageParams;
import com.garraro.android.feature.search.data.logic.GetDefaultRentalParams;
import com.garraro.android.feature.search.data.logic.GetDefaultSearchParams;
import com.garraro.android.feature.search.data.logic.SetActiveSearch;
import com.garraro.android.persistence.room.spao.PermissionsSPAO;

import dagger.internal.Provider;

/**
 * Holds only providers and never a built view model, so one factory can serve any number of get
 * calls, each producing a separate view model.
 */
public final class AppOnboardingActivitySearchViewModel_Factory {
  /**
   * Each field stores a provider, not a value. Building this factory therefore never builds any of
   * its dependencies; they are resolved only inside get.
   */
  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<GetSearchLocation> getSearchLocationProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  private final Provider<SearchParameterFactory> searchParamFactoryProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  private final Provider<GetDefaultSearchParams> getDefaultSearchParamsProvider;

  private final Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  private final Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider;

  private final Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<SetActiveSearch> setActiveSearchProvider;

  /**
   * Stores the providers as given without null checks; a null provider fails only later, when get
   * calls get on it.
   */
  public AppOnboardingActivitySearchViewModel_Factory(
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<GetSearchLocation> getSearchLocationProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<MapUtility> mapUtilityProvider, Provider<StringResolver> stringResolverProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<GetDefaultSearchParams> getDefaultSearchParamsProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<SetActiveSearch> setActiveSearchProvider) {
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.getSearchLocationProvider = getSearchLocationProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchParamFactoryProvider = searchParamFactoryProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.permissionsSPAOProvider = permissionsSPAOProvider;
    this.getDefaultSearchParamsProvider = getDefaultSearchParamsProvider;
    this.locationPermissionRequesterProvider = locationPermissionRequesterProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.getDefaultBrokerageParamsProvider = getDefaultBrokerageParamsProvider;
    this.getDefaultRentalParamsProvider = getDefaultRentalParamsProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.setActiveSearchProvider = setActiveSearchProvider;
  }

  /**
   * The tracker is the only argument not drawn from a provider, so it can differ for each view
   * model. It is passed through unchecked, so a null tracker reaches the constructor as null.
   */
  public AppOnboardingActivitySearchViewModel get(SearchBoxTracker searchBoxTracker) {
    // All seventeen providers are queried on every call, in field order, and the tracker goes
    // last. If one get throws, the providers after it are not queried and no view model is built.
    // The argument order here must match newInstance; a swap of two arguments fails to compile
    // unless one type is assignable to the other.
    return newInstance(getSearchMarketInfoProvider.get(), getSearchLocationProvider.get(), searchParamsRepositoryProvider.get(), searchParamFactoryProvider.get(), savedSearchUseCaseProvider.get(), locationManagerProvider.get(), mapUtilityProvider.get(), stringResolverProvider.get(), permissionsSPAOProvider.get(), getDefaultSearchParamsProvider.get(), locationPermissionRequesterProvider.get(), redfinDispatchersProvider.get(), getDefaultBrokerageParamsProvider.get(), getDefaultRentalParamsProvider.get(), getCurrentQueryUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), setActiveSearchProvider.get(), searchBoxTracker);
  }

  /**
   * Returns a new factory on every call. Since a factory holds nothing but the providers, two
   * factories built from the same providers behave alike.
   */
  public static AppOnboardingActivitySearchViewModel_Factory create(
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<GetSearchLocation> getSearchLocationProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<MapUtility> mapUtilityProvider, Provider<StringResolver> stringResolverProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<GetDefaultSearchParams> getDefaultSearchParamsProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<SetActiveSearch> setActiveSearchProvider) {
    return new AppOnboardingActivitySearchViewModel_Factory(getSearchMarketInfoProvider, getSearchLocationProvider, searchParamsRepositoryProvider, searchParamFactoryProvider, savedSearchUseCaseProvider, locationManagerProvider, mapUtilityProvider, stringResolverProvider, permissionsSPAOProvider, getDefaultSearchParamsProvider, locationPermissionRequesterProvider, redfinDispatchersProvider, getDefaultBrokerageParamsProvider, getDefaultRentalParamsProvider, getCurrentQueryUseCaseProvider, insertCurrentQueryUseCaseProvider, setActiveSearchProvider);
  }

  /**
   * Skips providers entirely, so callers that already hold all eighteen values can build the view
   * model directly. get also routes through here, so both paths reach the same constructor call.
   */
  public static AppOnboardingActivitySearchViewModel newInstance(
      GetSearchMarketInfo getSearchMarketInfo, GetSearchLocation getSearchLocation,
      SearchParamsRepository searchParamsRepository, SearchParameterFactory searchParamFactory,
      SavedSearchUseCase savedSearchUseCase, RedfinLocationManager locationManager,
      MapUtility mapUtility, StringResolver stringResolver, PermissionsSPAO permissionsSPAO,
      GetDefaultSearchParams getDefaultSearchParams,
      LocationPermissionRequester locationPermissionRequester,
      RedfinDispatchers redfinDispatchers, GetDefaultBrokerageParams getDefaultBrokerageParams,
      GetDefaultRentalParams getDefaultRentalParams, GetCurrentQueryUseCase getCurrentQueryUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase, SetActiveSearch setActiveSearch,
      SearchBoxTracker searchBoxTracker) {
    // Values reach the constructor by position, in this method's parameter order. Reordering the
    // constructor's parameters needs a matching change here and in get.
    return new AppOnboardingActivitySearchViewModel(getSearchMarketInfo, getSearchLocation, searchParamsRepository, searchParamFactory, savedSearchUseCase, locationManager, mapUtility, stringResolver, permissionsSPAO, getDefaultSearchParams, locationPermissionRequester, redfinDispatchers, getDefaultBrokerageParams, getDefaultRentalParams, getCurrentQueryUseCase, insertCurrentQueryUseCase, setActiveSearch, searchBoxTracker);
  }
}
