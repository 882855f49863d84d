/*
 * Builds AppOnboardingActivitySearchViewModel from nineteen injected dependencies plus a
 * SearchBoxTracker that the caller supplies for each instance. The constructor only stores the
 * providers. get resolves each provider at call time and passes the results, with the tracker
 * last, to newInstance, which invokes the view model constructor. Because get takes an argument,
 * this class does not implement Factory. AppOnboardingActivitySearchViewModel_Factory_Impl wraps
 * it to serve the view model's own Factory interface. No instance is cached, so each get call
 * produces a separate view model.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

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

public final class AppOnboardingActivitySearchViewModel_Factory {
  /**
   * Holds one provider per constructor dependency, in the order the constructor lists them; the
   * tracker is the exception. Providers are kept rather than resolved values, so each dependency
   * is obtained anew on every get call, and whether that yields a shared object depends on how its
   * binding is scoped.
   */
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<SearchParameterFactory> searchParamFactoryProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  /**
   * Field names follow the constructor's parameter names, not the types. This provider supplies
   * RedfinLocationManager, and homeSearchRequestManagerProvider below supplies
   * HomeSearchLegacyRequestManager.
   */
  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PermissionsSPAO> permissionsSPAOProvider;

  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * The three default-parameter providers, for search, brokerage and rental, each supply their own
   * type. They reach the constructor at positions twelve, fifteen and sixteen of its twenty
   * arguments.
   */
  private final Provider<GetDefaultSearchParams> getDefaultSearchParamsProvider;

  private final Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

  /**
   * RedfinDispatchers is resolved like every other dependency. The factory itself runs nothing on
   * any dispatcher.
   */
  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  private final Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider;

  private final Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  /**
   * This is the last injected dependency. SearchBoxTracker has no provider field because it
   * arrives as the argument to get.
   */
  private final Provider<SetActiveSearch> setActiveSearchProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory creates no
   * dependency. Each provider is first used inside get.
   */
  public AppOnboardingActivitySearchViewModel_Factory(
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
   * Java evaluates arguments left to right, so the providers are called in field order and
   * searchBoxTracker is appended as the twentieth argument. If any provider throws, the later ones
   * are not queried and no view model is created. The tracker is passed through exactly as given.
   */
  public AppOnboardingActivitySearchViewModel get(SearchBoxTracker searchBoxTracker) {
    return newInstance(homeSearchUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), searchParamsUseCaseProvider.get(), searchParamFactoryProvider.get(), savedSearchUseCaseProvider.get(), locationManagerProvider.get(), mapUtilityProvider.get(), stringResolverProvider.get(), permissionsSPAOProvider.get(), homeSearchRequestManagerProvider.get(), bouncerProvider.get(), getDefaultSearchParamsProvider.get(), locationPermissionRequesterProvider.get(), redfinDispatchersProvider.get(), getDefaultBrokerageParamsProvider.get(), getDefaultRentalParamsProvider.get(), getCurrentQueryUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), setActiveSearchProvider.get(), searchBoxTracker);
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same nineteen providers in the
   * same order and returns a new factory on each call, so a caller that wants one shared factory
   * must keep the result.
   */
  public static AppOnboardingActivitySearchViewModel_Factory create(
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
    return new AppOnboardingActivitySearchViewModel_Factory(homeSearchUseCaseProvider, rentalsSearchUseCaseProvider, searchParamsUseCaseProvider, searchParamFactoryProvider, savedSearchUseCaseProvider, locationManagerProvider, mapUtilityProvider, stringResolverProvider, permissionsSPAOProvider, homeSearchRequestManagerProvider, bouncerProvider, getDefaultSearchParamsProvider, locationPermissionRequesterProvider, redfinDispatchersProvider, getDefaultBrokerageParamsProvider, getDefaultRentalParamsProvider, getCurrentQueryUseCaseProvider, insertCurrentQueryUseCaseProvider, setActiveSearchProvider);
  }

  /**
   * Builds the view model from already resolved values, calling the constructor with the arguments
   * in the same order, tracker last. get relies on this method, so any change to the constructor's
   * parameters must be mirrored here, in get, and in the provider fields.
   */
  public static AppOnboardingActivitySearchViewModel newInstance(HomeSearchUseCase homeSearchUseCase,
      RentalsSearchUseCase rentalsSearchUseCase, SearchParamsUseCase searchParamsUseCase,
      SearchParameterFactory searchParamFactory, SavedSearchUseCase savedSearchUseCase,
      RedfinLocationManager locationManager, MapUtility mapUtility,
      StringResolver stringResolver, PermissionsSPAO permissionsSPAO,
      HomeSearchLegacyRequestManager homeSearchRequestManager, Bouncer bouncer,
      GetDefaultSearchParams getDefaultSearchParams,
      LocationPermissionRequester locationPermissionRequester,
      RedfinDispatchers redfinDispatchers, GetDefaultBrokerageParams getDefaultBrokerageParams,
      GetDefaultRentalParams getDefaultRentalParams, GetCurrentQueryUseCase getCurrentQueryUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase, SetActiveSearch setActiveSearch,
      SearchBoxTracker searchBoxTracker) {
    // Returns a new view model each time. Passing the same tracker twice still gives two distinct
    // objects.
    return new AppOnboardingActivitySearchViewModel(homeSearchUseCase, rentalsSearchUseCase, searchParamsUseCase, searchParamFactory, savedSearchUseCase, locationManager, mapUtility, stringResolver, permissionsSPAO, homeSearchRequestManager, bouncer, getDefaultSearchParams, locationPermissionRequester, redfinDispatchers, getDefaultBrokerageParams, getDefaultRentalParams, getCurrentQueryUseCase, insertCurrentQueryUseCase, setActiveSearch, searchBoxTracker);
  }
}
