/*
 * Builds HomeSearchMapViewModel objects for the dependency graph. The factory receives one
 * provider for each of the twelve constructor dependencies, usually through create, and keeps them
 * in final fields. Each get() call pulls one value from every provider in turn and passes them to
 * newInstance, which calls the view model constructor directly. The factory holds no other state.
 * Whether two view models share a dependency therefore depends only on how that dependency's
 * provider is bound.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.core.feature.homesearch.usecase.MapBannerUseCase;
import com.garraro.android.core.feature.homesearch.usecase.SchoolMapMarkerUseCase;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so the graph can treat this object as a provider of
 * HomeSearchMapViewModel and call get() whenever it needs a view model.
 */
public final class HomeSearchMapViewModel_Factory implements Factory<HomeSearchMapViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get(). None is checked for
   * null, so a null provider fails only when get() runs.
   */
  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  private final Provider<MapLegacyEventManager> mapEventManagerProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<MapBannerUseCase> mapBannerUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<SchoolMapMarkerUseCase> schoolMapMarkerUseCaseProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Stores the twelve providers without calling them, so building the factory creates no
   * dependency yet. The parameter order matches newInstance and the view model constructor.
   */
  public HomeSearchMapViewModel_Factory(
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<MapBannerUseCase> mapBannerUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SchoolMapMarkerUseCase> schoolMapMarkerUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<Bouncer> bouncerProvider) {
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
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public HomeSearchMapViewModel get() {
    // Calls get() on each provider once per view model, left to right in constructor order, so
    // every call builds a new view model. An exception from any provider stops creation and
    // reaches the caller.
    return newInstance(homeSearchRequestManagerProvider.get(), mapEventManagerProvider.get(), searchParamsUseCaseProvider.get(), mapUtilityProvider.get(), savedSearchUseCaseProvider.get(), homeSearchActivityTrackerProvider.get(), mapBannerUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), schoolMapMarkerUseCaseProvider.get(), favoritesDataEventRelayProvider.get(), experimentTrackerProvider.get(), bouncerProvider.get());
  }

  /**
   * Static entry point that forwards the same twelve providers to the constructor. It does no
   * caching, so each call returns a distinct factory.
   */
  public static HomeSearchMapViewModel_Factory create(
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<MapBannerUseCase> mapBannerUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SchoolMapMarkerUseCase> schoolMapMarkerUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<Bouncer> bouncerProvider) {
    return new HomeSearchMapViewModel_Factory(homeSearchRequestManagerProvider, mapEventManagerProvider, searchParamsUseCaseProvider, mapUtilityProvider, savedSearchUseCaseProvider, homeSearchActivityTrackerProvider, mapBannerUseCaseProvider, rentalSavedSearchUseCaseProvider, schoolMapMarkerUseCaseProvider, favoritesDataEventRelayProvider, experimentTrackerProvider, bouncerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * get() goes through here, so the constructor call lives in one place.
   */
  public static HomeSearchMapViewModel newInstance(
      HomeSearchLegacyRequestManager homeSearchRequestManager,
      MapLegacyEventManager mapEventManager, SearchParamsUseCase searchParamsUseCase,
      MapUtility mapUtility, SavedSearchUseCase savedSearchUseCase,
      HomeSearchActivityTracker homeSearchActivityTracker, MapBannerUseCase mapBannerUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase,
      SchoolMapMarkerUseCase schoolMapMarkerUseCase,
      FavoritesDataEventRelay favoritesDataEventRelay, ExperimentTracker experimentTracker,
      Bouncer bouncer) {
    // Arguments go straight to the view model constructor in declaration order. All twelve types
    // differ, so a reordered call would not compile.
    return new HomeSearchMapViewModel(homeSearchRequestManager, mapEventManager, searchParamsUseCase, mapUtility, savedSearchUseCase, homeSearchActivityTracker, mapBannerUseCase, rentalSavedSearchUseCase, schoolMapMarkerUseCase, favoritesDataEventRelay, experimentTracker, bouncer);
  }
}
