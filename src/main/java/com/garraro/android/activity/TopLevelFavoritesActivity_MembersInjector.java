/*
 * Fills the injectable fields of an existing TopLevelFavoritesActivity with objects drawn from
 * forty-one javax.inject Provider instances. The constructor, or the static create factory that
 * wraps it, only stores the providers, and nothing is fetched until injectMembers runs. That
 * method calls get on every provider once and hands each result to a static setter. The first
 * seventeen go through another injector's static methods, the next fourteen through
 * AbstractSearchResultsActivity_MembersInjector, and the last ten through the setters declared
 * here. Six types (AppState, LoginManager, StatsDUseCase, PushNotificationManager,
 * SearchResultDisplayHelperUtil, MobileConfigUseCase) each have two providers, and each copy feeds
 * a different setter.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.domain.favorites.FavoritesListUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AlertsEmailHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.view.controller.SchoolCardController;
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for one activity type: it never builds the
 * activity, it only writes dependencies into an instance that already exists. A caller must create
 * the activity first and call injectMembers before code reads the injected fields, which until
 * then hold whatever the activity put there, null for an unassigned reference field.
 */
public final class TopLevelFavoritesActivity_MembersInjector implements MembersInjector<TopLevelFavoritesActivity> {
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * Second AppState source, read only by the
   * AbstractSearchResultsActivity_MembersInjector.injectAppState call, while appStateProvider
   * feeds the earlier appState setter. The two get calls are separate, so the two fields share one
   * object only if both providers return the same one.
   */
  private final Provider<AppState> searchResultsAppStateProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * Second StatsDUseCase source, consumed by the search-results injector's injectStatsDUseCase
   * call; statsDUseCaseProvider above feeds the other injector's setter of the same name instead.
   */
  private final Provider<StatsDUseCase> searchResultsStatsDUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SchoolCardController> schoolCardControllerProvider;

  /**
   * Same split for PushNotificationManager: this provider goes to the search-results injector, and
   * pushNotificationManagerProvider goes to the first block of setters.
   */
  private final Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  /**
   * Supplies a StatsDTiming, a different type from the StatsDUseCase providers, and feeds the
   * search-results injector's injectStatsD call.
   */
  private final Provider<StatsDTiming> statsDProvider;

  /**
   * Feeds this class's own injectLoginManager setter, while loginManagerProvider feeds the other
   * injector's setter of the same name; the two objects are fetched independently.
   */
  private final Provider<LoginManager> topLevelLoginManagerProvider;

  /**
   * Feeds this class's injectSearchResultDisplayHelperUtil, while
   * searchResultDisplayHelperUtilProvider serves the search-results injector's method of the same
   * name.
   */
  private final Provider<SearchResultDisplayHelperUtil> topLevelSearchResultDisplayHelperUtilProvider;

  private final Provider<FavoritesListUseCase> favoritesUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Feeds this class's injectMobileConfigUseCase, while mobileConfigUseCaseProvider serves the
   * search-results injector's method of the same name.
   */
  private final Provider<MobileConfigUseCase> topLevelMobileConfigUseCaseProvider;

  /**
   * Supplies the factory stored as topLevelFavoritesViewModelFactory. It is the last field written
   * by injectMembers, so every other injected field is already set when this assignment happens.
   */
  private final Provider<TopLevelFavoritesViewModel.Factory> topLevelFavoritesViewModelFactoryProvider;

  /**
   * Takes the providers by position and keeps them without calling get, so building the injector
   * creates none of the dependencies. Because several parameters share a type, swapping two of
   * them, for example the two Provider<AppState> arguments, still compiles but sends each object
   * to the other field. The parameter order here, in create, and in the call inside create must
   * stay aligned.
   */
  public TopLevelFavoritesActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<AppState> searchResultsAppStateProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<StatsDUseCase> searchResultsStatsDUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SchoolCardController> schoolCardControllerProvider,
      Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider, Provider<StatsDTiming> statsDProvider,
      Provider<LoginManager> topLevelLoginManagerProvider,
      Provider<SearchResultDisplayHelperUtil> topLevelSearchResultDisplayHelperUtilProvider,
      Provider<FavoritesListUseCase> favoritesUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<MobileConfigUseCase> topLevelMobileConfigUseCaseProvider,
      Provider<TopLevelFavoritesViewModel.Factory> topLevelFavoritesViewModelFactoryProvider) {
    // Plain field copies with no null checks. A null provider is only discovered when
    // injectMembers calls get on it and a NullPointerException is thrown there.
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.googleOneTapModelProvider = googleOneTapModelProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.searchResultsAppStateProvider = searchResultsAppStateProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.legacyRedfinLocationManagerProvider = legacyRedfinLocationManagerProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.searchResultsStatsDUseCaseProvider = searchResultsStatsDUseCaseProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.schoolCardControllerProvider = schoolCardControllerProvider;
    this.searchResultsPushNotificationManagerProvider = searchResultsPushNotificationManagerProvider;
    this.alertsEmailHelperProvider = alertsEmailHelperProvider;
    this.statsDProvider = statsDProvider;
    this.topLevelLoginManagerProvider = topLevelLoginManagerProvider;
    this.topLevelSearchResultDisplayHelperUtilProvider = topLevelSearchResultDisplayHelperUtilProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.topLevelMobileConfigUseCaseProvider = topLevelMobileConfigUseCaseProvider;
    this.topLevelFavoritesViewModelFactoryProvider = topLevelFavoritesViewModelFactoryProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector<TopLevelFavoritesActivity>,
   * so callers depend only on the interface. It forwards its forty-one arguments unchanged to the
   * constructor.
   */
  public static MembersInjector<TopLevelFavoritesActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<AppState> searchResultsAppStateProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<StatsDUseCase> searchResultsStatsDUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SchoolCardController> schoolCardControllerProvider,
      Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider, Provider<StatsDTiming> statsDProvider,
      Provider<LoginManager> topLevelLoginManagerProvider,
      Provider<SearchResultDisplayHelperUtil> topLevelSearchResultDisplayHelperUtilProvider,
      Provider<FavoritesListUseCase> favoritesUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<MobileConfigUseCase> topLevelMobileConfigUseCaseProvider,
      Provider<TopLevelFavoritesViewModel.Factory> topLevelFavoritesViewModelFactoryProvider) {
    // Arguments follow the constructor's parameter order exactly. Adding a dependency means adding
    // a field, a parameter to both signatures, an argument here, an assignment in the constructor
    // and a setter call in injectMembers.
    return new TopLevelFavoritesActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, searchResultsAppStateProvider, sharedStorageProvider, legacyRedfinLocationManagerProvider, googleApiClientProvider, experimentTrackerProvider, homeSearchUseCaseProvider, mobileConfigUseCaseProvider, searchResultsStatsDUseCaseProvider, webviewHelperProvider, searchResultDisplayHelperUtilProvider, schoolCardControllerProvider, searchResultsPushNotificationManagerProvider, alertsEmailHelperProvider, statsDProvider, topLevelLoginManagerProvider, topLevelSearchResultDisplayHelperUtilProvider, favoritesUseCaseProvider, visibilityHelperProvider, loginGroupsInfoUtilProvider, favoritesManagerProvider, lastTabUseCaseProvider, displayUtilProvider, topLevelMobileConfigUseCaseProvider, topLevelFavoritesViewModelFactoryProvider);
  }

  /**
   * Writes all forty-one fields in a fixed order and calls get once per provider on every call, so
   * injecting two activities asks each provider twice; whether that gives shared or fresh objects
   * depends on the providers. If any get or setter throws, the setters after it do not run and the
   * instance is left partly filled.
   */
  @Override
  public void injectMembers(TopLevelFavoritesActivity instance) {
    // First block of seventeen. These setters belong to the other injector, receive the same
    // instance, and write fields that this class never assigns itself.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // Second block of fourteen, through AbstractSearchResultsActivity_MembersInjector. It runs
    // after the first block, so if a setter here and one there wrote the same field, the value
    // from this block would be the one left.
    AbstractSearchResultsActivity_MembersInjector.injectAppState(instance, searchResultsAppStateProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectLegacyRedfinLocationManager(instance, legacyRedfinLocationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectStatsDUseCase(instance, searchResultsStatsDUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSchoolCardController(instance, schoolCardControllerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectPushNotificationManager(instance, searchResultsPushNotificationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectStatsD(instance, statsDProvider.get());
    // Last block of ten uses this class's own static setters, so these assignments happen only
    // after both other injectors have run.
    injectLoginManager(instance, topLevelLoginManagerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, topLevelSearchResultDisplayHelperUtilProvider.get());
    injectFavoritesUseCase(instance, favoritesUseCaseProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectMobileConfigUseCase(instance, topLevelMobileConfigUseCaseProvider.get());
    injectTopLevelFavoritesViewModelFactory(instance, topLevelFavoritesViewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly and returns nothing. Being public and static,
   * they can be called by any code holding an instance without building this injector, the same
   * way injectMembers calls the other injectors' setters. The direct assignment compiles only
   * because the target field is visible from this package, so making that field private would
   * break the setter.
   */
  public static void injectLoginManager(TopLevelFavoritesActivity instance,
      LoginManager loginManager) {
    // A null instance throws NullPointerException on this assignment. A null loginManager is
    // stored as given, with no check.
    instance.loginManager = loginManager;
  }

  public static void injectSearchResultDisplayHelperUtil(TopLevelFavoritesActivity instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectFavoritesUseCase(TopLevelFavoritesActivity instance,
      FavoritesListUseCase favoritesUseCase) {
    // The parameter type is FavoritesListUseCase while the field is named favoritesUseCase, so the
    // activity's field must be declared with a type that accepts a FavoritesListUseCase.
    instance.favoritesUseCase = favoritesUseCase;
  }

  public static void injectVisibilityHelper(TopLevelFavoritesActivity instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectLoginGroupsInfoUtil(TopLevelFavoritesActivity instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  public static void injectFavoritesManager(TopLevelFavoritesActivity instance,
      FavoritesManager favoritesManager) {
    // Same pattern as the other setters: one unconditional write, with the value replacing
    // whatever the field held before, including a value from an earlier injectMembers call.
    instance.favoritesManager = favoritesManager;
  }

  public static void injectLastTabUseCase(TopLevelFavoritesActivity instance,
      LastTabUseCase lastTabUseCase) {
    instance.lastTabUseCase = lastTabUseCase;
  }

  public static void injectDisplayUtil(TopLevelFavoritesActivity instance,
      DisplayUtil displayUtil) {
    // Stores the DisplayUtil given, with no null check, in the same way as the other setters of
    // this class.
    instance.displayUtil = displayUtil;
  }

  public static void injectMobileConfigUseCase(TopLevelFavoritesActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    // Writes the activity's own mobileConfigUseCase field, fed from
    // topLevelMobileConfigUseCaseProvider, not the search-results injector's field of the same
    // name.
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectTopLevelFavoritesViewModelFactory(
      TopLevelFavoritesActivity instance,
      TopLevelFavoritesViewModel.Factory topLevelFavoritesViewModelFactory) {
    // Same direct-write pattern; injectMembers calls this setter last, after every other field has
    // been assigned.
    instance.topLevelFavoritesViewModelFactory = topLevelFavoritesViewModelFactory;
  }
}
