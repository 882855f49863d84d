/*
 * Builds MapPropertiesIntentExecutor objects for the dependency graph from eleven providers, one
 * for each constructor argument. The graph calls create once with the providers, then get each
 * time an executor is needed. get pulls a value from every provider and hands them to newInstance,
 * which runs the constructor, so each get call yields a new executor. Whether its dependencies are
 * new or shared depends on how each provider is bound. The event emitter type is also supplied to
 * MapPropertiesViewModel_Factory, so the executor and the view model share one emitter only if
 * that binding is scoped.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.permissions.LocationPermissionRequester;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.logic.ApplyToActiveSearchParameters;
import com.garraro.android.feature.search.data.logic.SetSearchParamForActiveQuery;
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultLatLngBounds;
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.SetUserSearch;
import com.garraro.android.feature.search.ui.map.map.logic.GetCurrentLatLngBoundsOrNull;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers rather than instances, so no dependency is built until get is called and the
 * graph can create this factory before those dependencies exist.
 */
public final class MapPropertiesIntentExecutor_Factory implements Factory<MapPropertiesIntentExecutor> {
  /**
   * The map utility type is also requested by RegionsViewModel_Factory; the two share an instance
   * only if the binding behind this provider is scoped.
   */
  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

  private final Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider;

  private final Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider;

  private final Provider<GetDefaultLatLngBounds> getDefaultLatLngBoundsProvider;

  private final Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider;

  private final Provider<SetUserSearch> setUserSearchProvider;

  private final Provider<MapPropertiesEventEmitter> mapPropertiesEventEmitterProvider;

  private final Provider<SearchActivityTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Stores each provider in its field without checks, so a null provider fails only later, when
   * get calls it.
   */
  public MapPropertiesIntentExecutor_Factory(Provider<MapUtility> mapUtilityProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider,
      Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider,
      Provider<GetDefaultLatLngBounds> getDefaultLatLngBoundsProvider,
      Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider,
      Provider<SetUserSearch> setUserSearchProvider,
      Provider<MapPropertiesEventEmitter> mapPropertiesEventEmitterProvider,
      Provider<SearchActivityTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    this.mapUtilityProvider = mapUtilityProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationPermissionRequesterProvider = locationPermissionRequesterProvider;
    this.applyToActiveSearchParametersProvider = applyToActiveSearchParametersProvider;
    this.setSearchParamForActiveQueryProvider = setSearchParamForActiveQueryProvider;
    this.getDefaultLatLngBoundsProvider = getDefaultLatLngBoundsProvider;
    this.getCurrentLatLngBoundsOrNullProvider = getCurrentLatLngBoundsOrNullProvider;
    this.setUserSearchProvider = setUserSearchProvider;
    this.mapPropertiesEventEmitterProvider = mapPropertiesEventEmitterProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public MapPropertiesIntentExecutor get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // from the map utility through the bouncer. Any side effect of building one dependency happens
    // before the next is requested.
    return newInstance(mapUtilityProvider.get(), locationManagerProvider.get(), locationPermissionRequesterProvider.get(), applyToActiveSearchParametersProvider.get(), setSearchParamForActiveQueryProvider.get(), getDefaultLatLngBoundsProvider.get(), getCurrentLatLngBoundsOrNullProvider.get(), setUserSearchProvider.get(), mapPropertiesEventEmitterProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  /**
   * Static entry point the graph uses instead of the constructor. It only forwards to the
   * constructor, so each call returns a separate factory around the given providers.
   */
  public static MapPropertiesIntentExecutor_Factory create(
      Provider<MapUtility> mapUtilityProvider, Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<ApplyToActiveSearchParameters> applyToActiveSearchParametersProvider,
      Provider<SetSearchParamForActiveQuery> setSearchParamForActiveQueryProvider,
      Provider<GetDefaultLatLngBounds> getDefaultLatLngBoundsProvider,
      Provider<GetCurrentLatLngBoundsOrNull> getCurrentLatLngBoundsOrNullProvider,
      Provider<SetUserSearch> setUserSearchProvider,
      Provider<MapPropertiesEventEmitter> mapPropertiesEventEmitterProvider,
      Provider<SearchActivityTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    return new MapPropertiesIntentExecutor_Factory(mapUtilityProvider, locationManagerProvider, locationPermissionRequesterProvider, applyToActiveSearchParametersProvider, setSearchParamForActiveQueryProvider, getDefaultLatLngBoundsProvider, getCurrentLatLngBoundsOrNullProvider, setUserSearchProvider, mapPropertiesEventEmitterProvider, trackerProvider, bouncerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build an executor directly, without providers.
   * get routes through here, so the constructor call and its argument order live in one place.
   */
  public static MapPropertiesIntentExecutor newInstance(MapUtility mapUtility,
      RedfinLocationManager locationManager,
      LocationPermissionRequester locationPermissionRequester,
      ApplyToActiveSearchParameters applyToActiveSearchParameters,
      SetSearchParamForActiveQuery setSearchParamForActiveQuery,
      GetDefaultLatLngBounds getDefaultLatLngBounds,
      GetCurrentLatLngBoundsOrNull getCurrentLatLngBoundsOrNull, SetUserSearch setUserSearch,
      MapPropertiesEventEmitter mapPropertiesEventEmitter, SearchActivityTracker tracker,
      Bouncer bouncer) {
    return new MapPropertiesIntentExecutor(mapUtility, locationManager, locationPermissionRequester, applyToActiveSearchParameters, setSearchParamForActiveQuery, getDefaultLatLngBounds, getCurrentLatLngBoundsOrNull, setUserSearch, mapPropertiesEventEmitter, tracker, bouncer);
  }
}
