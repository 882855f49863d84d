/*
 * Builds HomeSearchRequestManager objects for dagger from twenty Provider objects, one per
 * constructor argument. The static create() stores the providers without calling them. Each later
 * get() asks all twenty providers for a value and hands the results to newInstance(), which is the
 * only place the HomeSearchRequestManager constructor is called. newInstance() can also be called
 * directly with ready-made dependencies, bypassing the providers. The factory keeps no cache, so
 * each get() call constructs one new manager from whatever the providers return at that moment.
 */
package com.garraro.android.core.domain.search;

import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.RegionLookUpUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase;
import com.garraro.android.core.domain.search.brokerage.gisproto.GISHomeExecuteSearchUseCase;
import com.garraro.android.core.domain.search.rentals.RentalsSearchUseCase;
import com.garraro.android.core.feature.homesearch.UserSearchTypeReducer;
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.model.searchparams.SearchParameterFactory;
import com.garraro.android.core.rxjava.CollectDisposable;
import com.garraro.android.core.util.DialogUtil;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchRequestManager_Factory implements Factory<HomeSearchRequestManager> {
  /**
   * Each provider field is final and set once in the constructor. The fields hold sources rather
   * than built objects, so no dependency exists until get() runs.
   */
  private final Provider<HomeSearchResultReducer> reducerProvider;

  private final Provider<MapLegacyEventManager> mapEventManagerProvider;

  private final Provider<GISHomeExecuteSearchUseCase> gisHomeExecuteSearchUseCaseProvider;

  private final Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  private final Provider<SchoolSearchUseCase> schoolSearchUseCaseProvider;

  private final Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider;

  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<LocationGeocodingUseCase> locationGeocodingUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<DialogUtil> dialogUtilProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<MapViewPortUseCase> mapViewPortUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<UserSearchTypeReducer> userSearchTypeReducerProvider;

  private final Provider<SearchParameterFactory> searchParamFactoryProvider;

  private final Provider<HomeSearchLogger> homeSearchLoggerProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<CollectDisposable> collectDisposableProvider;

  /**
   * Stores each Provider exactly as given, with no null checks. A null argument goes unnoticed
   * until get() dereferences it and throws NullPointerException. Calling this constructor directly
   * and calling create() give the same result.
   */
  public HomeSearchRequestManager_Factory(
      Provider<HomeSearchResultReducer> reducerProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<GISHomeExecuteSearchUseCase> gisHomeExecuteSearchUseCaseProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SchoolSearchUseCase> schoolSearchUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<LocationGeocodingUseCase> locationGeocodingUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<DialogUtil> dialogUtilProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<MapViewPortUseCase> mapViewPortUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<UserSearchTypeReducer> userSearchTypeReducerProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<HomeSearchLogger> homeSearchLoggerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    // These are plain assignments with no side effects, so the factory can be built before any of
    // its dependencies can be produced.
    this.reducerProvider = reducerProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.gisHomeExecuteSearchUseCaseProvider = gisHomeExecuteSearchUseCaseProvider;
    this.gisAvmExecuteSearchUseCaseProvider = gisAvmExecuteSearchUseCaseProvider;
    this.rentalsSearchUseCaseProvider = rentalsSearchUseCaseProvider;
    this.schoolSearchUseCaseProvider = schoolSearchUseCaseProvider;
    this.regionLookUpUseCaseProvider = regionLookUpUseCaseProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.locationGeocodingUseCaseProvider = locationGeocodingUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.dialogUtilProvider = dialogUtilProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.mapViewPortUseCaseProvider = mapViewPortUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.userSearchTypeReducerProvider = userSearchTypeReducerProvider;
    this.searchParamFactoryProvider = searchParamFactoryProvider;
    this.homeSearchLoggerProvider = homeSearchLoggerProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.collectDisposableProvider = collectDisposableProvider;
  }

  /**
   * Resolves every dependency again on each call. Java evaluates the arguments left to right, so
   * each provider's get() runs once per call in the listed order. If one provider throws, the
   * build stops and the providers after it are never asked. Whether two managers share a
   * dependency instance is up to that dependency's provider, since nothing is cached here.
   */
  @Override
  public HomeSearchRequestManager get() {
    // The values are fetched inline as arguments. If any provider fails, newInstance() is never
    // reached and no partially built manager is left behind.
    return newInstance(
        reducerProvider.get(),
        mapEventManagerProvider.get(),
        gisHomeExecuteSearchUseCaseProvider.get(),
        gisAvmExecuteSearchUseCaseProvider.get(),
        rentalsSearchUseCaseProvider.get(),
        schoolSearchUseCaseProvider.get(),
        regionLookUpUseCaseProvider.get(),
        redfinLocationManagerProvider.get(),
        locationGeocodingUseCaseProvider.get(),
        homeSearchUseCaseProvider.get(),
        dialogUtilProvider.get(),
        mapUtilityProvider.get(),
        mapViewPortUseCaseProvider.get(),
        savedSearchUseCaseProvider.get(),
        userSearchTypeReducerProvider.get(),
        searchParamFactoryProvider.get(),
        homeSearchLoggerProvider.get(),
        statsDUseCaseProvider.get(),
        rentalSavedSearchUseCaseProvider.get(),
        collectDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the twenty providers in a new factory. It calls none of them, so
   * creating the factory is cheap and cannot fail because of a dependency.
   */
  public static HomeSearchRequestManager_Factory create(
      Provider<HomeSearchResultReducer> reducerProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<GISHomeExecuteSearchUseCase> gisHomeExecuteSearchUseCaseProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SchoolSearchUseCase> schoolSearchUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<LocationGeocodingUseCase> locationGeocodingUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<DialogUtil> dialogUtilProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<MapViewPortUseCase> mapViewPortUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<UserSearchTypeReducer> userSearchTypeReducerProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<HomeSearchLogger> homeSearchLoggerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    // Returns a new factory on every call. Two factories built from the same providers behave the
    // same, because their only state is those providers.
    return new HomeSearchRequestManager_Factory(
        reducerProvider,
        mapEventManagerProvider,
        gisHomeExecuteSearchUseCaseProvider,
        gisAvmExecuteSearchUseCaseProvider,
        rentalsSearchUseCaseProvider,
        schoolSearchUseCaseProvider,
        regionLookUpUseCaseProvider,
        redfinLocationManagerProvider,
        locationGeocodingUseCaseProvider,
        homeSearchUseCaseProvider,
        dialogUtilProvider,
        mapUtilityProvider,
        mapViewPortUseCaseProvider,
        savedSearchUseCaseProvider,
        userSearchTypeReducerProvider,
        searchParamFactoryProvider,
        homeSearchLoggerProvider,
        statsDUseCaseProvider,
        rentalSavedSearchUseCaseProvider,
        collectDisposableProvider);
  }

  /**
   * The single place where the manager is constructed, shared by get() and by callers that already
   * hold the dependencies. Arguments pass straight through in the order of the constructor's
   * parameters. Any change to that constructor must be mirrored here, in get(), in the constructor
   * above and in create(), keeping the same order. All twenty types are distinct, so a mismatch
   * with the constructor shows up as a type error rather than a silently swapped argument.
   */
  public static HomeSearchRequestManager newInstance(
      HomeSearchResultReducer reducer,
      MapLegacyEventManager mapEventManager,
      GISHomeExecuteSearchUseCase gisHomeExecuteSearchUseCase,
      GisAvmExecuteSearchUseCase gisAvmExecuteSearchUseCase,
      RentalsSearchUseCase rentalsSearchUseCase,
      SchoolSearchUseCase schoolSearchUseCase,
      RegionLookUpUseCase regionLookUpUseCase,
      RedfinLocationManager redfinLocationManager,
      LocationGeocodingUseCase locationGeocodingUseCase,
      HomeSearchUseCase homeSearchUseCase,
      DialogUtil dialogUtil,
      MapUtility mapUtility,
      MapViewPortUseCase mapViewPortUseCase,
      SavedSearchUseCase savedSearchUseCase,
      UserSearchTypeReducer userSearchTypeReducer,
      SearchParameterFactory searchParamFactory,
      HomeSearchLogger homeSearchLogger,
      StatsDUseCase statsDUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase,
      CollectDisposable collectDisposable) {
    // Nothing is validated here. Any null passed in reaches the HomeSearchRequestManager
    // constructor unchanged.
    return new HomeSearchRequestManager(
        reducer,
        mapEventManager,
        gisHomeExecuteSearchUseCase,
        gisAvmExecuteSearchUseCase,
        rentalsSearchUseCase,
        schoolSearchUseCase,
        regionLookUpUseCase,
        redfinLocationManager,
        locationGeocodingUseCase,
        homeSearchUseCase,
        dialogUtil,
        mapUtility,
        mapViewPortUseCase,
        savedSearchUseCase,
        userSearchTypeReducer,
        searchParamFactory,
        homeSearchLogger,
        statsDUseCase,
        rentalSavedSearchUseCase,
        collectDisposable);
  }
}
