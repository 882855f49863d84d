/*
 * Wires HomeSearchRequestManager from twenty collaborators, among them search use cases, map
 * helpers, saved-search use cases, a logger, a stats use case and a CollectDisposable. The factory
 * keeps one provider per collaborator. get() resolves all twenty in a fixed sequence and hands
 * them to newInstance(), which forwards them unchanged to the manager's constructor. create(), the
 * constructor, get() and newInstance() must list the dependencies in the same order, because
 * provider fields are matched to parameters purely by position.
 */
package com.garraro.android.domain.search;

import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.domain.RegionLookUpUseCase;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase;
import com.garraro.android.domain.search.brokerage.gisproto.GISHomeExecuteSearchUseCase;
import com.garraro.android.domain.search.rentals.RentalsSearchUseCase;
import com.garraro.android.feature.homesearch.UserSearchTypeReducer;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.map.MapEventManager;
import com.garraro.android.map.MapUtility;
import com.garraro.android.model.searchparams.SearchParameterFactory;
import com.garraro.android.rxjava.CollectDisposable;
import com.garraro.android.util.DialogUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class HomeSearchRequestManager_Factory implements Factory<HomeSearchRequestManager> {
  /**
   * The field is named reducerProvider rather than after its type. It feeds the first constructor
   * parameter, named reducer, with a HomeSearchResultReducer.
   */
  private final Provider<HomeSearchResultReducer> reducerProvider;

  private final Provider<MapEventManager> mapEventManagerProvider;

  /**
   * The GIS home, GIS AVM and rentals executors are three distinct providers. Each get() resolves
   * all three, so each one is requested whenever a manager is built.
   */
  private final Provider<GISHomeExecuteSearchUseCase> gisHomeExecuteSearchUseCaseProvider;

  private final Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  /**
   * SchoolSearchUseCase, like LocationGeocodingUseCase, MapViewPortUseCase and HomeSearchLogger,
   * belongs to this same package and so needs no import.
   */
  private final Provider<SchoolSearchUseCase> schoolSearchUseCaseProvider;

  private final Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider;

  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<LocationGeocodingUseCase> locationGeocodingUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<DialogUtil> dialogUtilProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  /**
   * MapViewPortUseCase is a different type from MapUtility and MapEventManager, so transposing the
   * three map-related parameters causes a compile error.
   */
  private final Provider<MapViewPortUseCase> mapViewPortUseCaseProvider;

  /**
   * Saved searches come as two distinct types, each with its own provider: SavedSearchUseCase
   * here, and RentalSavedSearchUseCase further down as the nineteenth parameter.
   */
  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<UserSearchTypeReducer> userSearchTypeReducerProvider;

  /**
   * The field is stored under the shortened name searchParamFactoryProvider, and newInstance()
   * receives the value as searchParamFactory, the sixteenth argument.
   */
  private final Provider<SearchParameterFactory> searchParamFactoryProvider;

  /**
   * HomeSearchLogger has its own no-dependency factory in this package, which shares one factory
   * object but returns a new logger per get(). If the graph binds that factory unscoped, each
   * manager gets its own logger.
   */
  private final Provider<HomeSearchLogger> homeSearchLoggerProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * CollectDisposable is the last parameter everywhere, so get() resolves it last, after the other
   * nineteen.
   */
  private final Provider<CollectDisposable> collectDisposableProvider;

  /**
   * The constructor only stores references; no provider is asked for a value until get(), so
   * building this factory triggers no dependency construction.
   */
  public HomeSearchRequestManager_Factory(Provider<HomeSearchResultReducer> reducerProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<GISHomeExecuteSearchUseCase> gisHomeExecuteSearchUseCaseProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SchoolSearchUseCase> schoolSearchUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<LocationGeocodingUseCase> locationGeocodingUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<DialogUtil> dialogUtilProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<MapViewPortUseCase> mapViewPortUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<UserSearchTypeReducer> userSearchTypeReducerProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<HomeSearchLogger> homeSearchLoggerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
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

  @Override
  public HomeSearchRequestManager get() {
    // Each call asks all twenty providers for a value, left to right. If a provider throws, the
    // chain stops, later providers are not consulted and no manager is built. A successful call
    // returns a new manager.
    return newInstance(reducerProvider.get(), mapEventManagerProvider.get(), gisHomeExecuteSearchUseCaseProvider.get(), gisAvmExecuteSearchUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), schoolSearchUseCaseProvider.get(), regionLookUpUseCaseProvider.get(), redfinLocationManagerProvider.get(), locationGeocodingUseCaseProvider.get(), homeSearchUseCaseProvider.get(), dialogUtilProvider.get(), mapUtilityProvider.get(), mapViewPortUseCaseProvider.get(), savedSearchUseCaseProvider.get(), userSearchTypeReducerProvider.get(), searchParamFactoryProvider.get(), homeSearchLoggerProvider.get(), statsDUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), collectDisposableProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It does not check its arguments, so a null
   * provider only surfaces when get() dereferences it.
   */
  public static HomeSearchRequestManager_Factory create(
      Provider<HomeSearchResultReducer> reducerProvider,
      Provider<MapEventManager> mapEventManagerProvider,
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
    return new HomeSearchRequestManager_Factory(reducerProvider, mapEventManagerProvider, gisHomeExecuteSearchUseCaseProvider, gisAvmExecuteSearchUseCaseProvider, rentalsSearchUseCaseProvider, schoolSearchUseCaseProvider, regionLookUpUseCaseProvider, redfinLocationManagerProvider, locationGeocodingUseCaseProvider, homeSearchUseCaseProvider, dialogUtilProvider, mapUtilityProvider, mapViewPortUseCaseProvider, savedSearchUseCaseProvider, userSearchTypeReducerProvider, searchParamFactoryProvider, homeSearchLoggerProvider, statsDUseCaseProvider, rentalSavedSearchUseCaseProvider, collectDisposableProvider);
  }

  /**
   * Lets callers that already hold the twenty objects build a manager without providers. The
   * arguments are positional and must follow the declared order exactly.
   */
  public static HomeSearchRequestManager newInstance(HomeSearchResultReducer reducer,
      MapEventManager mapEventManager, GISHomeExecuteSearchUseCase gisHomeExecuteSearchUseCase,
      GisAvmExecuteSearchUseCase gisAvmExecuteSearchUseCase,
      RentalsSearchUseCase rentalsSearchUseCase, SchoolSearchUseCase schoolSearchUseCase,
      RegionLookUpUseCase regionLookUpUseCase,
      RedfinLocationManager redfinLocationManager,
      LocationGeocodingUseCase locationGeocodingUseCase, HomeSearchUseCase homeSearchUseCase,
      DialogUtil dialogUtil, MapUtility mapUtility, MapViewPortUseCase mapViewPortUseCase,
      SavedSearchUseCase savedSearchUseCase, UserSearchTypeReducer userSearchTypeReducer,
      SearchParameterFactory searchParamFactory, HomeSearchLogger homeSearchLogger,
      StatsDUseCase statsDUseCase, RentalSavedSearchUseCase rentalSavedSearchUseCase,
      CollectDisposable collectDisposable) {
    // Passes the arguments through in declared order, with no transformation and no null checks.
    return new HomeSearchRequestManager(reducer, mapEventManager, gisHomeExecuteSearchUseCase, gisAvmExecuteSearchUseCase, rentalsSearchUseCase, schoolSearchUseCase, regionLookUpUseCase, redfinLocationManager, locationGeocodingUseCase, homeSearchUseCase, dialogUtil, mapUtility, mapViewPortUseCase, savedSearchUseCase, userSearchTypeReducer, searchParamFactory, homeSearchLogger, statsDUseCase, rentalSavedSearchUseCase, collectDisposable);
  }
}
