/*
 * Builds HomeSearchMapViewModel instances from eleven providers, one per constructor dependency.
 * The constructor and create only store the providers. get() resolves all eleven in field order
 * and passes the values to newInstance, which forwards them to the view model constructor in the
 * same positions. Nothing is cached here, so each get() returns a new view model, while each
 * provider decides whether its dependency is shared.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.homesearch.usecase.MapBannerUseCase;
import com.garraro.android.feature.homesearch.usecase.SchoolMapMarkerUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.map.MapEventManager;
import com.garraro.android.map.MapUtility;
import com.garraro.android.repo.favorites.FavoritesDataEventRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings for the class and has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSearchMapViewModel_Factory implements Factory<HomeSearchMapViewModel> {
  // Providers are kept instead of resolved values so that the map, search, banner and school
  // marker dependencies are only created when get() runs.
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<MapEventManager> mapEventManagerProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<MapBannerUseCase> mapBannerUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<SchoolMapMarkerUseCase> schoolMapMarkerUseCaseProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  // Stores the providers without null checks, so a null provider is only detected as a
  // NullPointerException when get() calls it. The order here follows the order of get() and
  // newInstance, and keeping them aligned matters when dependencies change.
  public HomeSearchMapViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<MapBannerUseCase> mapBannerUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SchoolMapMarkerUseCase> schoolMapMarkerUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.mapBannerUseCaseProvider = mapBannerUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.schoolMapMarkerUseCaseProvider = schoolMapMarkerUseCaseProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
  }

  // Each call requests a value from every provider, left to right, starting with
  // statsDUseCaseProvider. If one provider throws an exception, the remaining ones are not queried
  // and no view model is built. Two calls give two separate view models.
  @Override
  public HomeSearchMapViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), homeSearchRequestManagerProvider.get(), mapEventManagerProvider.get(), searchParamsUseCaseProvider.get(), mapUtilityProvider.get(), savedSearchUseCaseProvider.get(), homeSearchActivityTrackerProvider.get(), mapBannerUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), schoolMapMarkerUseCaseProvider.get(), favoritesDataEventRelayProvider.get());
  }

  // Forwards to the constructor with no validation or caching, so every call returns a new factory
  // holding the given providers.
  public static HomeSearchMapViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<MapEventManager> mapEventManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<MapBannerUseCase> mapBannerUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SchoolMapMarkerUseCase> schoolMapMarkerUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    return new HomeSearchMapViewModel_Factory(statsDUseCaseProvider, homeSearchRequestManagerProvider, mapEventManagerProvider, searchParamsUseCaseProvider, mapUtilityProvider, savedSearchUseCaseProvider, homeSearchActivityTrackerProvider, mapBannerUseCaseProvider, rentalSavedSearchUseCaseProvider, schoolMapMarkerUseCaseProvider, favoritesDataEventRelayProvider);
  }

  // Constructs the view model from already resolved dependencies, which lets callers that hold the
  // instances skip providers. Values pass through unchanged, so any null checks belong to the view
  // model constructor.
  public static HomeSearchMapViewModel newInstance(StatsDUseCase statsDUseCase,
      HomeSearchRequestManager homeSearchRequestManager, MapEventManager mapEventManager,
      SearchParamsUseCase searchParamsUseCase, MapUtility mapUtility,
      SavedSearchUseCase savedSearchUseCase,
      HomeSearchActivityTracker homeSearchActivityTracker, MapBannerUseCase mapBannerUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase,
      SchoolMapMarkerUseCase schoolMapMarkerUseCase,
      FavoritesDataEventRelay favoritesDataEventRelay) {
    // The argument order here defines the order in which get() must pass its resolved values.
    return new HomeSearchMapViewModel(statsDUseCase, homeSearchRequestManager, mapEventManager, searchParamsUseCase, mapUtility, savedSearchUseCase, homeSearchActivityTracker, mapBannerUseCase, rentalSavedSearchUseCase, schoolMapMarkerUseCase, favoritesDataEventRelay);
  }
}
