/*
 * Creates AppOnboardingBpActivitySearchViewModel from nineteen injected providers plus one
 * SearchBoxTracker that the caller supplies on each call. Unlike the flow view model's factory, it
 * does not implement Factory, because get needs that extra argument; the Factory_Impl class wraps
 * it and forwards the tracker. Each get call resolves all nineteen providers at that moment and
 * passes them, followed by the tracker, to newInstance, which calls the view model constructor.
 * Providers are only stored at construction, so no dependency is created until get runs.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.analytics.search.SearchBoxTracker;
import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.domain.search.rentals.RentalsSearchUseCase;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.model.searchparams.SearchParameterFactory;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.core.util.Bouncer;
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
 * Its only state is the final provider fields below, so one instance can serve any number of get
 * calls, and each call produces a new view model.
 */
public final class AppOnboardingBpActivitySearchViewModel_Factory {
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  /**
   * This field name shortens its type, SearchParameterFactory. The names locationManagerProvider
   * and homeSearchRequestManagerProvider also differ from their types, so match providers by type,
   * not by name, when editing the parameter lists.
   */
  private final Provider<SearchParameterFactory> searchParamFactoryProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  /**
   * The same Bouncer type is also injected into the flow view model's factory. Whether both
   * receive one shared instance depends on how the Bouncer binding is scoped.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetDefaultSearchParams> getDefaultSearchParamsProvider;

  private final Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  private final Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider;

  private final Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  /**
   * This is the last provider; its value becomes the nineteenth constructor argument, placed right
   * before the caller's tracker.
   */
  private final Provider<SetActiveSearch> setActiveSearchProvider;

  /**
   * Only assigns fields and never calls get(). A null provider is therefore not detected here and
   * surfaces as a NullPointerException on the first get call.
   */
  public AppOnboardingBpActivitySearchViewModel_Factory(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<MapUtility> mapUtilityProvider, Provider<StringResolver> stringResolverProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetDefaultSearchParams> getDefaultSearchParamsProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<SetActiveSearch> setActiveSearchProvider) {
    // Every final field must be assigned in this constructor or the class fails to compile, which
    // guards against a dropped provider.
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.rentalsSearchUseCaseProvider = rentalsSearchUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.searchParamFactoryProvider = searchParamFactoryProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.permissionsSPAOProvider = permissionsSPAOProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.bouncerProvider = bouncerProvider;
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
   * Provider values are taken in declared field order, from homeSearchUseCaseProvider through
   * setActiveSearchProvider, and the tracker is appended last, matching newInstance's parameter
   * order. All twenty parameter types are distinct, so a swapped argument fails to compile unless
   * one type is assignable to another. A null tracker is passed through unchecked.
   */
  public AppOnboardingBpActivitySearchViewModel get(SearchBoxTracker searchBoxTracker) {
    return newInstance(homeSearchUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), searchParamsUseCaseProvider.get(), searchParamFactoryProvider.get(), savedSearchUseCaseProvider.get(), locationManagerProvider.get(), mapUtilityProvider.get(), stringResolverProvider.get(), permissionsSPAOProvider.get(), homeSearchRequestManagerProvider.get(), bouncerProvider.get(), getDefaultSearchParamsProvider.get(), locationPermissionRequesterProvider.get(), redfinDispatchersProvider.get(), getDefaultBrokerageParamsProvider.get(), getDefaultRentalParamsProvider.get(), getCurrentQueryUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), setActiveSearchProvider.get(), searchBoxTracker);
  }

  /**
   * Does the same as the constructor, taking the same nineteen providers in the same order. The
   * factory can be built once and then asked for view models many times through get.
   */
  public static AppOnboardingBpActivitySearchViewModel_Factory create(
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<MapUtility> mapUtilityProvider, Provider<StringResolver> stringResolverProvider,
      Provider<PermissionsSPAO> permissionsSPAOProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetDefaultSearchParams> getDefaultSearchParamsProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<SetActiveSearch> setActiveSearchProvider) {
    return new AppOnboardingBpActivitySearchViewModel_Factory(homeSearchUseCaseProvider, rentalsSearchUseCaseProvider, searchParamsUseCaseProvider, searchParamFactoryProvider, savedSearchUseCaseProvider, locationManagerProvider, mapUtilityProvider, stringResolverProvider, permissionsSPAOProvider, homeSearchRequestManagerProvider, bouncerProvider, getDefaultSearchParamsProvider, locationPermissionRequesterProvider, redfinDispatchersProvider, getDefaultBrokerageParamsProvider, getDefaultRentalParamsProvider, getCurrentQueryUseCaseProvider, insertCurrentQueryUseCaseProvider, setActiveSearchProvider);
  }

  /**
   * Builds the view model directly from resolved values without touching any provider, for callers
   * that already hold every dependency. Each call constructs a new instance.
   */
  public static AppOnboardingBpActivitySearchViewModel newInstance(
      HomeSearchUseCase homeSearchUseCase, RentalsSearchUseCase rentalsSearchUseCase,
      SearchParamsUseCase searchParamsUseCase, SearchParameterFactory searchParamFactory,
      SavedSearchUseCase savedSearchUseCase, RedfinLocationManager locationManager,
      MapUtility mapUtility, StringResolver stringResolver, PermissionsSPAO permissionsSPAO,
      HomeSearchLegacyRequestManager homeSearchRequestManager, Bouncer bouncer,
      GetDefaultSearchParams getDefaultSearchParams,
      LocationPermissionRequester locationPermissionRequester, RedfinDispatchers redfinDispatchers,
      GetDefaultBrokerageParams getDefaultBrokerageParams,
      GetDefaultRentalParams getDefaultRentalParams, GetCurrentQueryUseCase getCurrentQueryUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase, SetActiveSearch setActiveSearch,
      SearchBoxTracker searchBoxTracker) {
    // The tracker is the twentieth and last constructor argument; the other nineteen follow the
    // field order exactly.
    return new AppOnboardingBpActivitySearchViewModel(homeSearchUseCase, rentalsSearchUseCase, searchParamsUseCase, searchParamFactory, savedSearchUseCase, locationManager, mapUtility, stringResolver, permissionsSPAO, homeSearchRequestManager, bouncer, getDefaultSearchParams, locationPermissionRequester, redfinDispatchers, getDefaultBrokerageParams, getDefaultRentalParams, getCurrentQueryUseCase, insertCurrentQueryUseCase, setActiveSearch, searchBoxTracker);
  }
}
