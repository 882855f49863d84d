/*
 * Supplies Dagger with HomeSearchLegacyRequestManager objects, each of which needs sixteen
 * collaborators. These are two GIS search use cases, rentals, school, region lookup, home search,
 * saved search and rental saved search use cases, plus a location manager and geocoding, dialog,
 * map, display, logging, search-parameter and disposal helpers. The factory holds one provider per
 * collaborator and resolves none of them until get() runs. get() pulls all sixteen values and
 * hands them to newInstance, the only place that calls the manager's constructor. create() and the
 * public constructor build the factory itself from the same sixteen providers in the same order.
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
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.model.searchparams.SearchParameterFactory;
import com.garraro.android.core.rxjava.CollectDisposable;
import com.garraro.android.core.util.DialogUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract: the object graph calls get() whenever it needs a manager.
 * This class keeps no manager between calls, so each get() yields a new one.
 */
public final class HomeSearchLegacyRequestManager_Factory implements Factory<HomeSearchLegacyRequestManager> {
  /**
   * Each field holds a provider rather than the dependency it yields, so a dependency is resolved
   * only when get() is called, and any failure in building it surfaces only then.
   */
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

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<SearchParameterFactory> searchParamFactoryProvider;

  private final Provider<HomeSearchLogger> homeSearchLoggerProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * This is the last of the sixteen providers; the field order mirrors the constructor's parameter
   * order and the argument order in get().
   */
  private final Provider<CollectDisposable> collectDisposableProvider;

  /**
   * Takes the providers in exactly the order in which the manager's constructor takes its
   * dependencies; create() forwards to this constructor in that same order.
   */
  public HomeSearchLegacyRequestManager_Factory(
      Provider<GISHomeExecuteSearchUseCase> gisHomeExecuteSearchUseCaseProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SchoolSearchUseCase> schoolSearchUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<LocationGeocodingUseCase> locationGeocodingUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<DialogUtil> dialogUtilProvider, Provider<MapUtility> mapUtilityProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<HomeSearchLogger> homeSearchLoggerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    // These are plain assignments: no provider is called and none is checked for null, so a null
    // provider fails later with a NullPointerException inside get().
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
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.searchParamFactoryProvider = searchParamFactoryProvider;
    this.homeSearchLoggerProvider = homeSearchLoggerProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.collectDisposableProvider = collectDisposableProvider;
  }

  @Override
  public HomeSearchLegacyRequestManager get() {
    // Java evaluates arguments left to right, so the sixteen providers are asked in field order,
    // from the GIS home search provider to the disposal one. If any of them throws, the later ones
    // are never asked and no manager is built. Each provider decides whether it hands back a
    // shared or a fresh dependency, but the manager built here is always new.
    return newInstance(gisHomeExecuteSearchUseCaseProvider.get(), gisAvmExecuteSearchUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), schoolSearchUseCaseProvider.get(), regionLookUpUseCaseProvider.get(), redfinLocationManagerProvider.get(), locationGeocodingUseCaseProvider.get(), homeSearchUseCaseProvider.get(), dialogUtilProvider.get(), mapUtilityProvider.get(), savedSearchUseCaseProvider.get(), searchParamFactoryProvider.get(), homeSearchLoggerProvider.get(), rentalSavedSearchUseCaseProvider.get(), displayUtilProvider.get(), collectDisposableProvider.get());
  }

  /**
   * Unlike the dependency-free factories in this package, which share one instance, this returns a
   * new factory on every call, because each factory carries its own set of providers.
   */
  public static HomeSearchLegacyRequestManager_Factory create(
      Provider<GISHomeExecuteSearchUseCase> gisHomeExecuteSearchUseCaseProvider,
      Provider<GisAvmExecuteSearchUseCase> gisAvmExecuteSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<SchoolSearchUseCase> schoolSearchUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<LocationGeocodingUseCase> locationGeocodingUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<DialogUtil> dialogUtilProvider, Provider<MapUtility> mapUtilityProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchParameterFactory> searchParamFactoryProvider,
      Provider<HomeSearchLogger> homeSearchLoggerProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    return new HomeSearchLegacyRequestManager_Factory(gisHomeExecuteSearchUseCaseProvider, gisAvmExecuteSearchUseCaseProvider, rentalsSearchUseCaseProvider, schoolSearchUseCaseProvider, regionLookUpUseCaseProvider, redfinLocationManagerProvider, locationGeocodingUseCaseProvider, homeSearchUseCaseProvider, dialogUtilProvider, mapUtilityProvider, savedSearchUseCaseProvider, searchParamFactoryProvider, homeSearchLoggerProvider, rentalSavedSearchUseCaseProvider, displayUtilProvider, collectDisposableProvider);
  }

  /**
   * Builds the manager directly from dependencies the caller already holds, without any providers.
   * get() also ends here, so a change to the manager's constructor must be made here and in
   * get()'s argument list together.
   */
  public static HomeSearchLegacyRequestManager newInstance(
      GISHomeExecuteSearchUseCase gisHomeExecuteSearchUseCase,
      GisAvmExecuteSearchUseCase gisAvmExecuteSearchUseCase,
      RentalsSearchUseCase rentalsSearchUseCase, SchoolSearchUseCase schoolSearchUseCase,
      RegionLookUpUseCase regionLookUpUseCase, RedfinLocationManager redfinLocationManager,
      LocationGeocodingUseCase locationGeocodingUseCase, HomeSearchUseCase homeSearchUseCase,
      DialogUtil dialogUtil, MapUtility mapUtility, SavedSearchUseCase savedSearchUseCase,
      SearchParameterFactory searchParamFactory, HomeSearchLogger homeSearchLogger,
      RentalSavedSearchUseCase rentalSavedSearchUseCase, DisplayUtil displayUtil,
      CollectDisposable collectDisposable) {
    // Passes every dependency straight through in the order received; nothing here wraps or
    // validates them.
    return new HomeSearchLegacyRequestManager(gisHomeExecuteSearchUseCase, gisAvmExecuteSearchUseCase, rentalsSearchUseCase, schoolSearchUseCase, regionLookUpUseCase, redfinLocationManager, locationGeocodingUseCase, homeSearchUseCase, dialogUtil, mapUtility, savedSearchUseCase, searchParamFactory, homeSearchLogger, rentalSavedSearchUseCase, displayUtil, collectDisposable);
  }
}
