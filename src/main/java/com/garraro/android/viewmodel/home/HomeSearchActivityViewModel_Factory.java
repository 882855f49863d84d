/*
 * Builds HomeSearchActivityViewModel instances for the injection graph from twenty-five providers,
 * one per constructor dependency. The constructor and the static create method only store the
 * providers, so nothing is resolved until get() runs. Each get() asks every provider for a value,
 * in field order, and hands the results to newInstance, which calls the view model constructor
 * with them in the same positions. The factory keeps no cache, so every get() yields a new view
 * model. Whether the dependencies inside that view model are shared or fresh is decided by each
 * provider, not here.
 */
package com.garraro.android.viewmodel.home;

import com.garraro.android.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.RecentlyViewedUseCase;
import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.ShareSearchUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.domain.search.MapTypeUseCase;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.domain.search.rentals.RentalsSearchUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager;
import com.garraro.android.feature.solr.SolrAutoCompleteUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.map.MapEventManager;
import com.garraro.android.map.MapUtility;
import com.garraro.android.model.searchparams.SearchQueryParamUseCase;
import com.garraro.android.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.permissions.LocationPermissionRequester;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings for the whole class and changes nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSearchActivityViewModel_Factory implements Factory<HomeSearchActivityViewModel> {
  // Each field holds a provider rather than a resolved dependency, so building the factory never
  // creates the search, map, favorites or tracking objects; they are only requested when get() is
  // called. The fields are final and assigned once in the constructor, so one factory can be used
  // repeatedly and always draws from the same twenty-five providers.
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  private final Provider<MapEventManager> mapEventManagerProvider;

  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<ShareSearchUseCase> shareSearchUseCaseProvider;

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<MapTypeUseCase> mapTypeUseCaseProvider;

  // Stores the providers exactly as passed, with no null checks. A null provider is accepted here
  // and only fails with a NullPointerException when get() dereferences it. The parameter order
  // matches the field order and the order used by get(), create and newInstance, which keeps the
  // lists easy to compare when a dependency is added or removed.
  public HomeSearchActivityViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<MapEventManager> mapEventManagerProvider, Provider<MapUtility> mapUtilityProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<ShareSearchUseCase> shareSearchUseCaseProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<MapTypeUseCase> mapTypeUseCaseProvider) {
    // Every final field is assigned before the constructor returns, so each is fully set for any
    // thread that later receives this factory, as long as the reference is not leaked during
    // construction.
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationPermissionRequesterProvider = locationPermissionRequesterProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.rentalsSearchUseCaseProvider = rentalsSearchUseCaseProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.searchQueryParamUseCaseProvider = searchQueryParamUseCaseProvider;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.solrAutoCompleteUseCaseProvider = solrAutoCompleteUseCaseProvider;
    this.solrAutoCompleteEventManagerProvider = solrAutoCompleteEventManagerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.shareSearchUseCaseProvider = shareSearchUseCaseProvider;
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.mapTypeUseCaseProvider = mapTypeUseCaseProvider;
  }

  // Resolves one value from every provider and builds a new view model from them on each call.
  // Java evaluates the arguments left to right, so statsDUseCaseProvider is queried first and
  // mapTypeUseCaseProvider last. If any provider throws, the later ones are not queried and no
  // view model is created. Calling get() twice gives two distinct view model objects, even when
  // some providers return the same shared dependency both times.
  @Override
  public HomeSearchActivityViewModel get() {
    // The argument order must match newInstance's parameter order one for one. Adding or removing
    // a dependency means updating the field, the constructor, create, this call and newInstance
    // together.
    return newInstance(statsDUseCaseProvider.get(), displayUtilProvider.get(), locationManagerProvider.get(), locationPermissionRequesterProvider.get(), homeSearchRequestManagerProvider.get(), homeSearchUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), mapEventManagerProvider.get(), mapUtilityProvider.get(), searchParamsUseCaseProvider.get(), favoritesDataEventRelayProvider.get(), savedSearchUseCaseProvider.get(), favoritesManagerProvider.get(), searchQueryParamUseCaseProvider.get(), recentlyViewedUseCaseProvider.get(), solrAutoCompleteUseCaseProvider.get(), solrAutoCompleteEventManagerProvider.get(), homeUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), shareSearchUseCaseProvider.get(), homeSearchActivityTrackerProvider.get(), appOnboardingTrackerProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), mapTypeUseCaseProvider.get());
  }

  // Static entry point that forwards the same twenty-five providers to the constructor. It adds no
  // caching or validation, so each call returns a separate factory. Repeated get() calls on one
  // factory reuse its providers.
  public static HomeSearchActivityViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<MapEventManager> mapEventManagerProvider, Provider<MapUtility> mapUtilityProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<SolrAutoCompleteUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<ShareSearchUseCase> shareSearchUseCaseProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<MapTypeUseCase> mapTypeUseCaseProvider) {
    return new HomeSearchActivityViewModel_Factory(statsDUseCaseProvider, displayUtilProvider, locationManagerProvider, locationPermissionRequesterProvider, homeSearchRequestManagerProvider, homeSearchUseCaseProvider, rentalsSearchUseCaseProvider, mapEventManagerProvider, mapUtilityProvider, searchParamsUseCaseProvider, favoritesDataEventRelayProvider, savedSearchUseCaseProvider, favoritesManagerProvider, searchQueryParamUseCaseProvider, recentlyViewedUseCaseProvider, solrAutoCompleteUseCaseProvider, solrAutoCompleteEventManagerProvider, homeUseCaseProvider, redfinUrlUseCaseProvider, shareSearchUseCaseProvider, homeSearchActivityTrackerProvider, appOnboardingTrackerProvider, viewedOffMarketHomeUseCaseProvider, rentalSavedSearchUseCaseProvider, mapTypeUseCaseProvider);
  }

  // Builds the view model from dependencies that are already resolved, bypassing providers
  // entirely, so code that already holds the instances can create a view model without a factory.
  // It is the only place in this class that calls the view model constructor, which keeps get()
  // and direct callers consistent. Values, including nulls, are forwarded unchanged, so any
  // checking is left to the view model constructor.
  public static HomeSearchActivityViewModel newInstance(StatsDUseCase statsDUseCase,
      DisplayUtil displayUtil, RedfinLocationManager locationManager,
      LocationPermissionRequester locationPermissionRequester,
      HomeSearchRequestManager homeSearchRequestManager, HomeSearchUseCase homeSearchUseCase,
      RentalsSearchUseCase rentalsSearchUseCase, MapEventManager mapEventManager,
      MapUtility mapUtility, SearchParamsUseCase searchParamsUseCase,
      FavoritesDataEventRelay favoritesDataEventRelay, SavedSearchUseCase savedSearchUseCase,
      FavoritesManager favoritesManager, SearchQueryParamUseCase searchQueryParamUseCase,
      RecentlyViewedUseCase recentlyViewedUseCase, SolrAutoCompleteUseCase solrAutoCompleteUseCase,
      SolrAutoCompleteEventManager solrAutoCompleteEventManager, HomeUseCase homeUseCase,
      RedfinUrlUseCase redfinUrlUseCase, ShareSearchUseCase shareSearchUseCase,
      HomeSearchActivityTracker homeSearchActivityTracker,
      AppOnboardingTracker appOnboardingTracker,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase, MapTypeUseCase mapTypeUseCase) {
    // Each parameter goes to the view model constructor in the position it arrived in, so the
    // parameter order of this method fixes the order that get() must follow.
    return new HomeSearchActivityViewModel(statsDUseCase, displayUtil, locationManager, locationPermissionRequester, homeSearchRequestManager, homeSearchUseCase, rentalsSearchUseCase, mapEventManager, mapUtility, searchParamsUseCase, favoritesDataEventRelay, savedSearchUseCase, favoritesManager, searchQueryParamUseCase, recentlyViewedUseCase, solrAutoCompleteUseCase, solrAutoCompleteEventManager, homeUseCase, redfinUrlUseCase, shareSearchUseCase, homeSearchActivityTracker, appOnboardingTracker, viewedOffMarketHomeUseCase, rentalSavedSearchUseCase, mapTypeUseCase);
  }
}
