/*
 * Fills the dependency fields of an existing SearchActivity, following Dagger's MembersInjector
 * contract, from 49 providers captured when the injector is built. The constructor, or the static
 * create factory that forwards to it, only stores the providers, and nothing is resolved until
 * injectMembers is called with an activity. injectMembers then takes one value from each provider
 * in a fixed order. The first sixteen go to the inherited members through the static setters of
 * AbstractRedfinActivity_MembersInjector. The other thirty-three are assigned straight to fields
 * of SearchActivity through the static inject methods at the bottom, so those fields must stay
 * visible to this package.
 */
package com.garraro.android.feature.search.ui.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.ShareHomeUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.permissions.LocationPermissionRequester;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.homeCard.logic.GetSearchHomeCardEvents;
import com.garraro.android.feature.search.data.homeCard.logic.SetPresentedHomeCard;
import com.garraro.android.feature.search.data.logic.RefreshCurrentSearch;
import com.garraro.android.feature.search.data.logic.SetCurrentQuerySavedSearchId;
import com.garraro.android.feature.search.data.logic.SetHomeFavoriteTypeInCurrentResultsByKey;
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress;
import com.garraro.android.feature.search.data.map.filters.logic.GetMapFiltersDialogEvents;
import com.garraro.android.feature.search.data.map.homeCard.logic.GetShareHomeIntent;
import com.garraro.android.feature.search.data.repo.SearchRepository;
import com.garraro.android.feature.search.ui.activity.logic.CollapseMapHomeCard;
import com.garraro.android.feature.search.ui.activity.logic.EjectHomeFromCache;
import com.garraro.android.feature.search.ui.activity.logic.MapHomeCardIsExpanded;
import com.garraro.android.feature.search.ui.activity.logic.MapHomeCardIsPresented;
import com.garraro.android.feature.search.ui.activity.logic.SearchListIsShown;
import com.garraro.android.feature.search.ui.activity.logic.SearchMapIsShown;
import com.garraro.android.feature.search.ui.map.map.logic.CenterMapOnUserUseCase;
import com.garraro.android.feature.search.ui.viewModel.SearchActivityEventEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Silences the inspection named KotlinInternal for the whole class. The annotation is kept only in
 * source, so it changes nothing at runtime.
 */
@SuppressWarnings("KotlinInternal")
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * This field and the fifteen after it, through rentalSavedSearchUseCaseProvider, serve the
   * activity's inherited members. injectMembers hands their values to
   * AbstractRedfinActivity_MembersInjector instead of assigning fields in this class.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * Last of the base-class providers. Its type, RentalSavedSearchUseCase, is shared with
   * rentalSavedSearchUseCaseProvider2, which feeds the SearchActivity field of that name. The two
   * are told apart only by their position in the constructor and create parameter lists.
   */
  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * From here on, each provider feeds a field that one of the static inject methods below assigns
   * directly on SearchActivity.
   */
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<GetSearchHomeCardEvents> getSearchHomeCardEventsProvider;

  private final Provider<GetMapFiltersDialogEvents> getMapFiltersDialogEventsProvider;

  private final Provider<ShareHomeUseCase> shareHomeUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<GetShareHomeIntent> getShareHomeIntentProvider;

  private final Provider<SetHomeFavoriteTypeInCurrentResultsByKey> setHomeFavoriteTypeInCurrentResultsByKeyProvider;

  private final Provider<EjectHomeFromCache> ejectHomeFromCacheProvider;

  /**
   * SearchEventEmitter has no import, so it resolves to a type in this same package. Its value
   * goes into the eventEmitter field, not into searchActivityEventEmitter.
   */
  private final Provider<SearchEventEmitter> eventEmitterProvider;

  private final Provider<SearchActivityTracker> searchActivityTrackerProvider;

  private final Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  /**
   * Second provider of RentalSavedSearchUseCase. injectMembers resolves it separately and passes
   * the result to injectRentalSavedSearchUseCase, while the value from the first provider goes to
   * the base-class setter.
   */
  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider2;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * The field name drops the Redfin prefix of its type. Its value ends up in SearchActivity's
   * locationManager field.
   */
  private final Provider<RedfinLocationManager> locationManagerProvider;

  private final Provider<LocationPermissionRequester> locationPermissionRequesterProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Named without the UseCase suffix of its type CenterMapOnUserUseCase, to match the
   * centerMapOnUser field it fills.
   */
  private final Provider<CenterMapOnUserUseCase> centerMapOnUserProvider;

  private final Provider<MapHomeCardIsPresented> mapHomeCardIsPresentedProvider;

  private final Provider<SetPresentedHomeCard> setPresentedHomeCardProvider;

  private final Provider<MapHomeCardIsExpanded> mapHomeCardIsExpandedProvider;

  private final Provider<CollapseMapHomeCard> collapseMapHomeCardProvider;

  private final Provider<SearchListIsShown> searchListIsShownProvider;

  private final Provider<SearchMapIsShown> searchMapIsShownProvider;

  private final Provider<InMemoryAppCache> appCacheProvider;

  private final Provider<RefreshCurrentSearch> refreshCurrentSearchProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Feeds searchActivityEventEmitter. That field is a different field with a different type from
   * the eventEmitter that eventEmitterProvider fills, so a value from one provider can never be
   * assigned to the other field.
   */
  private final Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider;

  private final Provider<SetCurrentQuerySavedSearchId> setCurrentQuerySavedSearchIdProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  /**
   * Only stores the 49 providers. No get() is called, so building the injector creates none of the
   * dependencies. Providers are not null-checked here: a null one is kept as given and throws
   * NullPointerException only when injectMembers reaches it, after earlier fields have already
   * been written. The parameters are typed with dagger.internal.Provider, so each argument must
   * implement that interface.
   */
  public SearchActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetSearchHomeCardEvents> getSearchHomeCardEventsProvider,
      Provider<GetMapFiltersDialogEvents> getMapFiltersDialogEventsProvider,
      Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GetShareHomeIntent> getShareHomeIntentProvider,
      Provider<SetHomeFavoriteTypeInCurrentResultsByKey> setHomeFavoriteTypeInCurrentResultsByKeyProvider,
      Provider<EjectHomeFromCache> ejectHomeFromCacheProvider,
      Provider<SearchEventEmitter> eventEmitterProvider,
      Provider<SearchActivityTracker> searchActivityTrackerProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider2,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<CenterMapOnUserUseCase> centerMapOnUserProvider,
      Provider<MapHomeCardIsPresented> mapHomeCardIsPresentedProvider,
      Provider<SetPresentedHomeCard> setPresentedHomeCardProvider,
      Provider<MapHomeCardIsExpanded> mapHomeCardIsExpandedProvider,
      Provider<CollapseMapHomeCard> collapseMapHomeCardProvider,
      Provider<SearchListIsShown> searchListIsShownProvider,
      Provider<SearchMapIsShown> searchMapIsShownProvider,
      Provider<InMemoryAppCache> appCacheProvider,
      Provider<RefreshCurrentSearch> refreshCurrentSearchProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider,
      Provider<SetCurrentQuerySavedSearchId> setCurrentQuerySavedSearchIdProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    // Each field takes the parameter of the same name. All the fields are final, so this is the
    // only place they are set, and the injector holds no other state.
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.getSearchHomeCardEventsProvider = getSearchHomeCardEventsProvider;
    this.getMapFiltersDialogEventsProvider = getMapFiltersDialogEventsProvider;
    this.shareHomeUseCaseProvider = shareHomeUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.getShareHomeIntentProvider = getShareHomeIntentProvider;
    this.setHomeFavoriteTypeInCurrentResultsByKeyProvider = setHomeFavoriteTypeInCurrentResultsByKeyProvider;
    this.ejectHomeFromCacheProvider = ejectHomeFromCacheProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.searchActivityTrackerProvider = searchActivityTrackerProvider;
    this.setQueryKeyVisiblyInProgressProvider = setQueryKeyVisiblyInProgressProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    // Arguments are matched by position. A provider passed in the wrong slot only compiles when
    // its generic type fits that slot, and in this list that is possible only for the two
    // RentalSavedSearchUseCase providers. Swapping them would compile without complaint but would
    // give the base class and SearchActivity each other's values.
    this.rentalSavedSearchUseCaseProvider2 = rentalSavedSearchUseCaseProvider2;
    this.sharedStorageProvider = sharedStorageProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationPermissionRequesterProvider = locationPermissionRequesterProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.notificationsBouncerDataProvider = notificationsBouncerDataProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.centerMapOnUserProvider = centerMapOnUserProvider;
    this.mapHomeCardIsPresentedProvider = mapHomeCardIsPresentedProvider;
    this.setPresentedHomeCardProvider = setPresentedHomeCardProvider;
    this.mapHomeCardIsExpandedProvider = mapHomeCardIsExpandedProvider;
    this.collapseMapHomeCardProvider = collapseMapHomeCardProvider;
    this.searchListIsShownProvider = searchListIsShownProvider;
    this.searchMapIsShownProvider = searchMapIsShownProvider;
    this.appCacheProvider = appCacheProvider;
    this.refreshCurrentSearchProvider = refreshCurrentSearchProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchActivityEventEmitterProvider = searchActivityEventEmitterProvider;
    this.setCurrentQuerySavedSearchIdProvider = setCurrentQuerySavedSearchIdProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
    // Once this last assignment is done the injector never changes. The same object can therefore
    // inject any number of activities, and each injection makes its own get() calls.
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
  }

  /**
   * Static factory that passes every argument, in the same order, to the constructor. It returns
   * the injector as the MembersInjector interface, so callers only see injectMembers. Like the
   * constructor, it calls no provider.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<GetSearchHomeCardEvents> getSearchHomeCardEventsProvider,
      Provider<GetMapFiltersDialogEvents> getMapFiltersDialogEventsProvider,
      Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GetShareHomeIntent> getShareHomeIntentProvider,
      Provider<SetHomeFavoriteTypeInCurrentResultsByKey> setHomeFavoriteTypeInCurrentResultsByKeyProvider,
      Provider<EjectHomeFromCache> ejectHomeFromCacheProvider,
      Provider<SearchEventEmitter> eventEmitterProvider,
      Provider<SearchActivityTracker> searchActivityTrackerProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider2,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<RedfinLocationManager> locationManagerProvider,
      Provider<LocationPermissionRequester> locationPermissionRequesterProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<CenterMapOnUserUseCase> centerMapOnUserProvider,
      Provider<MapHomeCardIsPresented> mapHomeCardIsPresentedProvider,
      Provider<SetPresentedHomeCard> setPresentedHomeCardProvider,
      Provider<MapHomeCardIsExpanded> mapHomeCardIsExpandedProvider,
      Provider<CollapseMapHomeCard> collapseMapHomeCardProvider,
      Provider<SearchListIsShown> searchListIsShownProvider,
      Provider<SearchMapIsShown> searchMapIsShownProvider,
      Provider<InMemoryAppCache> appCacheProvider,
      Provider<RefreshCurrentSearch> refreshCurrentSearchProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchActivityEventEmitter> searchActivityEventEmitterProvider,
      Provider<SetCurrentQuerySavedSearchId> setCurrentQuerySavedSearchIdProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    // Makes a new injector on every call with no caching. Two calls with the same providers give
    // two separate objects that behave the same.
    return new SearchActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, homeUseCaseProvider, getSearchHomeCardEventsProvider, getMapFiltersDialogEventsProvider, shareHomeUseCaseProvider, appNotificationsUseCaseProvider, getShareHomeIntentProvider, setHomeFavoriteTypeInCurrentResultsByKeyProvider, ejectHomeFromCacheProvider, eventEmitterProvider, searchActivityTrackerProvider, setQueryKeyVisiblyInProgressProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider2, sharedStorageProvider, locationManagerProvider, locationPermissionRequesterProvider, notificationsTrackerProvider, notificationsBouncerDataProvider, experimentTrackerProvider, centerMapOnUserProvider, mapHomeCardIsPresentedProvider, setPresentedHomeCardProvider, mapHomeCardIsExpandedProvider, collapseMapHomeCardProvider, searchListIsShownProvider, searchMapIsShownProvider, appCacheProvider, refreshCurrentSearchProvider, searchRepositoryProvider, searchActivityEventEmitterProvider, setCurrentQuerySavedSearchIdProvider, favoritesDataEventRelayProvider, appOnboardingTrackerProvider);
  }

  /**
   * Calls get() on each provider once per call and writes the result into the activity. Calling it
   * again on the same activity asks every provider again and overwrites each value. Inherited
   * members are set first, so they are in place before any SearchActivity field is written. If a
   * get() or a setter throws, injection stops at that step: values already written stay, and the
   * later fields keep whatever they held before.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    // The instance is not checked for null. Writing the first SearchActivity field below
    // dereferences it, so a null instance throws NullPointerException there at the latest.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // This get() is separate from the one on rentalSavedSearchUseCaseProvider2 further down. The
    // base class and SearchActivity's own field therefore get the same object only if the binding
    // behind both providers hands out a shared instance.
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here on, the static methods of this class do the work. Each is one field assignment, so
    // their order only decides which fields are already set if a later provider throws.
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectGetSearchHomeCardEvents(instance, getSearchHomeCardEventsProvider.get());
    injectGetMapFiltersDialogEvents(instance, getMapFiltersDialogEventsProvider.get());
    injectShareHomeUseCase(instance, shareHomeUseCaseProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    injectGetShareHomeIntent(instance, getShareHomeIntentProvider.get());
    injectSetHomeFavoriteTypeInCurrentResultsByKey(instance, setHomeFavoriteTypeInCurrentResultsByKeyProvider.get());
    injectEjectHomeFromCache(instance, ejectHomeFromCacheProvider.get());
    // Uses eventEmitterProvider. The value resolved near the end for searchActivityEventEmitter
    // comes from a different provider and goes into a different field.
    injectEventEmitter(instance, eventEmitterProvider.get());
    injectSearchActivityTracker(instance, searchActivityTrackerProvider.get());
    injectSetQueryKeyVisiblyInProgress(instance, setQueryKeyVisiblyInProgressProvider.get());
    injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
    // Second RentalSavedSearchUseCase step. It deliberately reads
    // rentalSavedSearchUseCaseProvider2, not the provider already used for the base-class setter
    // above.
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider2.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectLocationPermissionRequester(instance, locationPermissionRequesterProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    // The argument type is CenterMapOnUserUseCase, supplied by centerMapOnUserProvider, and stored
    // in the centerMapOnUser field.
    injectCenterMapOnUser(instance, centerMapOnUserProvider.get());
    injectMapHomeCardIsPresented(instance, mapHomeCardIsPresentedProvider.get());
    injectSetPresentedHomeCard(instance, setPresentedHomeCardProvider.get());
    injectMapHomeCardIsExpanded(instance, mapHomeCardIsExpandedProvider.get());
    injectCollapseMapHomeCard(instance, collapseMapHomeCardProvider.get());
    injectSearchListIsShown(instance, searchListIsShownProvider.get());
    injectSearchMapIsShown(instance, searchMapIsShownProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectRefreshCurrentSearch(instance, refreshCurrentSearchProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    // Fills searchActivityEventEmitter with a SearchActivityEventEmitter. This is separate from
    // the SearchEventEmitter put in eventEmitter earlier in this method.
    injectSearchActivityEventEmitter(instance, searchActivityEventEmitterProvider.get());
    injectSetCurrentQuerySavedSearchId(instance, setCurrentQuerySavedSearchIdProvider.get());
    injectFavoritesDataEventRelay(instance, favoritesDataEventRelayProvider.get());
    // Final step. After it, every field this injector supplies has been written, unless an earlier
    // step threw.
    injectAppOnboardingTracker(instance, appOnboardingTrackerProvider.get());
  }

  /**
   * Each static inject method below makes one direct field write, with no null check and no return
   * value, so a null argument just leaves the field null. Being public and static, they can set a
   * single field without an injector instance, the same way injectMembers uses
   * AbstractRedfinActivity_MembersInjector's setters for the inherited members.
   */
  public static void injectHomeUseCase(SearchActivity instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  public static void injectGetSearchHomeCardEvents(SearchActivity instance,
      GetSearchHomeCardEvents getSearchHomeCardEvents) {
    instance.getSearchHomeCardEvents = getSearchHomeCardEvents;
  }

  public static void injectGetMapFiltersDialogEvents(SearchActivity instance,
      GetMapFiltersDialogEvents getMapFiltersDialogEvents) {
    instance.getMapFiltersDialogEvents = getMapFiltersDialogEvents;
  }

  public static void injectShareHomeUseCase(SearchActivity instance,
      ShareHomeUseCase shareHomeUseCase) {
    instance.shareHomeUseCase = shareHomeUseCase;
  }

  public static void injectAppNotificationsUseCase(SearchActivity instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  public static void injectGetShareHomeIntent(SearchActivity instance,
      GetShareHomeIntent getShareHomeIntent) {
    instance.getShareHomeIntent = getShareHomeIntent;
  }

  public static void injectSetHomeFavoriteTypeInCurrentResultsByKey(SearchActivity instance,
      SetHomeFavoriteTypeInCurrentResultsByKey setHomeFavoriteTypeInCurrentResultsByKey) {
    instance.setHomeFavoriteTypeInCurrentResultsByKey = setHomeFavoriteTypeInCurrentResultsByKey;
  }

  public static void injectEjectHomeFromCache(SearchActivity instance,
      EjectHomeFromCache ejectHomeFromCache) {
    instance.ejectHomeFromCache = ejectHomeFromCache;
  }

  /**
   * Writes the eventEmitter field only. The SearchActivityEventEmitter is set separately by
   * injectSearchActivityEventEmitter.
   */
  public static void injectEventEmitter(SearchActivity instance,
      SearchEventEmitter eventEmitter) {
    instance.eventEmitter = eventEmitter;
  }

  public static void injectSearchActivityTracker(SearchActivity instance,
      SearchActivityTracker searchActivityTracker) {
    instance.searchActivityTracker = searchActivityTracker;
  }

  public static void injectSetQueryKeyVisiblyInProgress(SearchActivity instance,
      SetQueryKeyVisiblyInProgress setQueryKeyVisiblyInProgress) {
    instance.setQueryKeyVisiblyInProgress = setQueryKeyVisiblyInProgress;
  }

  public static void injectSavedSearchUseCase(SearchActivity instance,
      SavedSearchUseCase savedSearchUseCase) {
    instance.savedSearchUseCase = savedSearchUseCase;
  }

  /**
   * Writes SearchActivity's rentalSavedSearchUseCase field. injectMembers passes it the value from
   * rentalSavedSearchUseCaseProvider2. The base class gets its RentalSavedSearchUseCase through
   * its own setter, fed from the other provider.
   */
  public static void injectRentalSavedSearchUseCase(SearchActivity instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }

  public static void injectSharedStorage(SearchActivity instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * The parameter is a RedfinLocationManager, but the field is reached as locationManager.
   * injectMembers fills it from locationManagerProvider.
   */
  public static void injectLocationManager(SearchActivity instance,
      RedfinLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectLocationPermissionRequester(SearchActivity instance,
      LocationPermissionRequester locationPermissionRequester) {
    instance.locationPermissionRequester = locationPermissionRequester;
  }

  public static void injectNotificationsTracker(SearchActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  public static void injectNotificationsBouncerData(SearchActivity instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }

  public static void injectExperimentTracker(SearchActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * The field and the parameter are named centerMapOnUser, while the type is
   * CenterMapOnUserUseCase. Callers outside injectMembers must pass that use-case type.
   */
  public static void injectCenterMapOnUser(SearchActivity instance,
      CenterMapOnUserUseCase centerMapOnUser) {
    instance.centerMapOnUser = centerMapOnUser;
  }

  public static void injectMapHomeCardIsPresented(SearchActivity instance,
      MapHomeCardIsPresented mapHomeCardIsPresented) {
    instance.mapHomeCardIsPresented = mapHomeCardIsPresented;
  }

  public static void injectSetPresentedHomeCard(SearchActivity instance,
      SetPresentedHomeCard setPresentedHomeCard) {
    instance.setPresentedHomeCard = setPresentedHomeCard;
  }

  public static void injectMapHomeCardIsExpanded(SearchActivity instance,
      MapHomeCardIsExpanded mapHomeCardIsExpanded) {
    instance.mapHomeCardIsExpanded = mapHomeCardIsExpanded;
  }

  public static void injectCollapseMapHomeCard(SearchActivity instance,
      CollapseMapHomeCard collapseMapHomeCard) {
    instance.collapseMapHomeCard = collapseMapHomeCard;
  }

  public static void injectSearchListIsShown(SearchActivity instance,
      SearchListIsShown searchListIsShown) {
    instance.searchListIsShown = searchListIsShown;
  }

  public static void injectSearchMapIsShown(SearchActivity instance,
      SearchMapIsShown searchMapIsShown) {
    instance.searchMapIsShown = searchMapIsShown;
  }

  /**
   * Stores the InMemoryAppCache that appCacheProvider returns for this injection. Whether other
   * screens see the same cache object is decided by that provider, not here.
   */
  public static void injectAppCache(SearchActivity instance, InMemoryAppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectRefreshCurrentSearch(SearchActivity instance,
      RefreshCurrentSearch refreshCurrentSearch) {
    instance.refreshCurrentSearch = refreshCurrentSearch;
  }

  public static void injectSearchRepository(SearchActivity instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectSearchActivityEventEmitter(SearchActivity instance,
      SearchActivityEventEmitter searchActivityEventEmitter) {
    // Paired in name only with injectEventEmitter. The two write different fields with different
    // types.
    instance.searchActivityEventEmitter = searchActivityEventEmitter;
  }

  public static void injectSetCurrentQuerySavedSearchId(SearchActivity instance,
      SetCurrentQuerySavedSearchId setCurrentQuerySavedSearchId) {
    instance.setCurrentQuerySavedSearchId = setCurrentQuerySavedSearchId;
  }

  public static void injectFavoritesDataEventRelay(SearchActivity instance,
      FavoritesDataEventRelay favoritesDataEventRelay) {
    instance.favoritesDataEventRelay = favoritesDataEventRelay;
  }

  /**
   * Last method called by injectMembers. Once it returns, the activity holds a value from every
   * one of the 49 providers.
   */
  public static void injectAppOnboardingTracker(SearchActivity instance,
      AppOnboardingTracker appOnboardingTracker) {
    instance.appOnboardingTracker = appOnboardingTracker;
  }
}
