/*
 * Builds HomeSearchActivityViewModel instances for Dagger from 27 dependency providers. The
 * constructor, or the equivalent static create(), only stores the providers. Each get() call then
 * asks every provider for a value and hands all 27, in a fixed order, to newInstance, which calls
 * the view model constructor. Nothing is cached here, so two get() calls produce two view models.
 * Adding, removing or reordering a dependency means changing the fields, the constructor,
 * create(), get() and newInstance together, because all of them pass arguments by position.
 */
package com.garraro.android.core.viewmodel.home;

import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.RecentlyViewedUseCase;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.RentalsTurnOnNotificationsForAllSavedSearchesUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.ShareSearchUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager;
import com.garraro.android.core.domain.search.MapTypeUseCase;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.domain.search.rentals.RentalsSearchUseCase;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.core.map.MapUtility;
import com.garraro.android.core.model.searchparams.SearchQueryParamUseCase;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.permissions.LocationPermissionRequester;
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager;
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyEventManager;
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory with a no-argument get(). Every input therefore comes from the stored
 * providers and none from the caller, unlike the home media factory.
 */
public final class HomeSearchActivityViewModel_Factory implements Factory<HomeSearchActivityViewModel> {
  /**
   * Position 1 of 27 in get() and newInstance; its value arrives as the util parameter.
   */
  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Position 2. The field is named locationManager, but its value is passed on as manager, typed
   * RedfinLocationManager.
   */
  private final Provider<RedfinLocationManager> locationManagerProvider;

  /**
   * Position 3; its value becomes newInstance's requester argument.
   */
  private final Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

  /**
   * Position 4. The field name leaves out the Legacy part of its type,
   * HomeSearchLegacyRequestManager, so trace it by type rather than by name.
   */
  private final Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider;

  /**
   * Position 7. The type is MapLegacyEventManager, although both the field and the parameter are
   * called mapEventManager.
   */
  private final Provider<MapLegacyEventManager> mapEventManagerProvider;

  /**
   * Position 8; its value is passed as utility.
   */
  private final Provider<MapUtility> mapUtilityProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Position 11; its value is passed as relay.
   */
  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  /**
   * Position 16 holds SolrAutoCompleteLegacyUseCase, and position 17 holds
   * SolrAutoCompleteLegacyEventManager. The Legacy part of both type names is missing from the
   * field names.
   */
  private final Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider;

  private final Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<ShareSearchUseCase> shareSearchUseCaseProvider;

  /**
   * Position 21; its value is passed as tracker. Position 22 is a different tracker type,
   * AppOnboardingTracker. Because every one of the 27 providers has a distinct type, a misplaced
   * argument in get() or create() fails to compile rather than wiring the wrong dependency.
   */
  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<MapTypeUseCase> mapTypeUseCaseProvider;

  /**
   * Position 26; its value is passed on under the parameter name rtonfassuc.
   */
  private final Provider<RentalsTurnOnNotificationsForAllSavedSearchesUseCase> rentalsTurnOnNotificationsForAllSavedSearchesUseCaseProvider;

  /**
   * Position 27, the last argument in the constructor, create(), get() and newInstance.
   */
  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only assigns the fields and calls no provider, so constructing this factory resolves no
   * dependency. Each argument lines up by position with the field of the same type.
   */
  public HomeSearchActivityViewModel_Factory(Provider<DisplayUtil> displayUtilProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<MapUtility> mapUtilityProvider, Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<ShareSearchUseCase> shareSearchUseCaseProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<MapTypeUseCase> mapTypeUseCaseProvider,
      Provider<RentalsTurnOnNotificationsForAllSavedSearchesUseCase> rentalsTurnOnNotificationsForAllSavedSearchesUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationPermissionRequesterProvider = locationPermissionRequesterProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.rentalsSearchUseCaseProvider = rentalsSearchUseCaseProvider;
    this.mapEventManagerProvider = mapEventManagerProvider;
    this.mapUtilityProvider = mapUtilityProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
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
    this.rentalsTurnOnNotificationsForAllSavedSearchesUseCaseProvider = rentalsTurnOnNotificationsForAllSavedSearchesUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in field order, 1 to 27,
   * once each per call. If one of them throws, the later providers are not called and no view
   * model is made. For example, two get() calls invoke bouncerProvider.get() twice, and they yield
   * the same Bouncer only if that provider returns a shared instance.
   */
  @Override
  public HomeSearchActivityViewModel get() {
    return newInstance(displayUtilProvider.get(), locationManagerProvider.get(), locationPermissionRequesterProvider.get(), homeSearchRequestManagerProvider.get(), homeSearchUseCaseProvider.get(), rentalsSearchUseCaseProvider.get(), mapEventManagerProvider.get(), mapUtilityProvider.get(), searchParamsUseCaseProvider.get(), appNotificationsUseCaseProvider.get(), favoritesDataEventRelayProvider.get(), savedSearchUseCaseProvider.get(), favoritesManagerProvider.get(), searchQueryParamUseCaseProvider.get(), recentlyViewedUseCaseProvider.get(), solrAutoCompleteUseCaseProvider.get(), solrAutoCompleteEventManagerProvider.get(), homeUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), shareSearchUseCaseProvider.get(), homeSearchActivityTrackerProvider.get(), appOnboardingTrackerProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), mapTypeUseCaseProvider.get(), rentalsTurnOnNotificationsForAllSavedSearchesUseCaseProvider.get(), bouncerProvider.get());
  }

  /**
   * Same as calling the constructor. It returns a new factory on every call and neither caches nor
   * checks the providers.
   */
  public static HomeSearchActivityViewModel_Factory create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<HomeSearchLegacyRequestManager> homeSearchRequestManagerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RentalsSearchUseCase> rentalsSearchUseCaseProvider,
      Provider<MapLegacyEventManager> mapEventManagerProvider,
      Provider<MapUtility> mapUtilityProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<SolrAutoCompleteLegacyUseCase> solrAutoCompleteUseCaseProvider,
      Provider<SolrAutoCompleteLegacyEventManager> solrAutoCompleteEventManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<ShareSearchUseCase> shareSearchUseCaseProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<MapTypeUseCase> mapTypeUseCaseProvider,
      Provider<RentalsTurnOnNotificationsForAllSavedSearchesUseCase> rentalsTurnOnNotificationsForAllSavedSearchesUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new HomeSearchActivityViewModel_Factory(displayUtilProvider, locationManagerProvider, locationPermissionRequesterProvider, homeSearchRequestManagerProvider, homeSearchUseCaseProvider, rentalsSearchUseCaseProvider, mapEventManagerProvider, mapUtilityProvider, searchParamsUseCaseProvider, appNotificationsUseCaseProvider, favoritesDataEventRelayProvider, savedSearchUseCaseProvider, favoritesManagerProvider, searchQueryParamUseCaseProvider, recentlyViewedUseCaseProvider, solrAutoCompleteUseCaseProvider, solrAutoCompleteEventManagerProvider, homeUseCaseProvider, redfinUrlUseCaseProvider, shareSearchUseCaseProvider, homeSearchActivityTrackerProvider, appOnboardingTrackerProvider, viewedOffMarketHomeUseCaseProvider, rentalSavedSearchUseCaseProvider, mapTypeUseCaseProvider, rentalsTurnOnNotificationsForAllSavedSearchesUseCaseProvider, bouncerProvider);
  }

  /**
   * Static entry point that takes already resolved values, so a caller can build the view model
   * without providers. It forwards all 27 arguments, in order, to the constructor and adds no
   * logic.
   */
  public static HomeSearchActivityViewModel newInstance(DisplayUtil util,
      RedfinLocationManager manager, LocationPermissionRequester requester,
      HomeSearchLegacyRequestManager homeSearchRequestManager, HomeSearchUseCase homeSearchUseCase,
      RentalsSearchUseCase rentalsSearchUseCase, MapLegacyEventManager mapEventManager, MapUtility utility,
      SearchParamsUseCase searchParamsUseCase, AppNotificationsUseCase appNotificationsUseCase, FavoritesDataEventRelay relay,
      SavedSearchUseCase savedSearchUseCase, FavoritesManager favoritesManager, SearchQueryParamUseCase searchQueryParamUseCase,
      RecentlyViewedUseCase recentlyViewedUseCase, SolrAutoCompleteLegacyUseCase solrAutoCompleteUseCase,
      SolrAutoCompleteLegacyEventManager solrAutoCompleteEventManager, HomeUseCase homeUseCase,
      RedfinUrlUseCase redfinUrlUseCase, ShareSearchUseCase shareSearchUseCase,
      HomeSearchActivityTracker tracker, AppOnboardingTracker appOnboardingTracker,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase, RentalSavedSearchUseCase rentalSavedSearchUseCase, MapTypeUseCase mapTypeUseCase,
      RentalsTurnOnNotificationsForAllSavedSearchesUseCase rtonfassuc, Bouncer bouncer) {
    return new HomeSearchActivityViewModel(util, manager, requester, homeSearchRequestManager, homeSearchUseCase, rentalsSearchUseCase, mapEventManager, utility, searchParamsUseCase, appNotificationsUseCase, relay, savedSearchUseCase, favoritesManager, searchQueryParamUseCase, recentlyViewedUseCase, solrAutoCompleteUseCase, solrAutoCompleteEventManager, homeUseCase, redfinUrlUseCase, shareSearchUseCase, tracker, appOnboardingTracker, viewedOffMarketHomeUseCase, rentalSavedSearchUseCase, mapTypeUseCase, rtonfassuc, bouncer);
  }
}
