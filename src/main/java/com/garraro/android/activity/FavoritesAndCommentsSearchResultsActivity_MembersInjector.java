/*
 * Fills the injectable fields of a FavoritesAndCommentsSearchResultsActivity from 39
 * javax.inject.Provider instances kept in final fields. The static create method and the
 * constructor only store these providers, and nothing is resolved until injectMembers runs. That
 * method calls get() on each provider once and passes each value to a static setter. The setters
 * are called in a fixed order from three places: 17 from the first injector class named in
 * injectMembers, 14 from AbstractSearchResultsActivity_MembersInjector, and the last 8 from this
 * class's own static methods. Seven types appear twice (AppState, Bouncer, LoginManager,
 * HomeSearchUseCase, StatsDUseCase, PushNotificationManager, SearchResultDisplayHelperUtil). Each
 * copy has its own provider and its own target, so only its position decides which field gets
 * which object.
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
import com.garraro.android.util.AlertsEmailHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.view.controller.SchoolCardController;
import com.garraro.android.viewmodel.favorites.MyFavoritesListsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesAndCommentsSearchResultsActivity_MembersInjector
    implements MembersInjector<FavoritesAndCommentsSearchResultsActivity> {
  /**
   * The providers from here through appOnboardingUseCaseProvider feed the first stage of
   * injectMembers. Each one is read exactly once per injection.
   */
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
   * Second AppState provider, whose value is written by
   * AbstractSearchResultsActivity_MembersInjector.injectAppState. Unless both providers are bound
   * to one instance, the activity can end up holding two different AppState objects.
   */
  private final Provider<AppState> searchResultsAppStateProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * Counterpart of statsDUseCaseProvider for the search-results stage, with a separate get() call
   * and a separate target.
   */
  private final Provider<StatsDUseCase> searchResultsStatsDUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SchoolCardController> schoolCardControllerProvider;

  /**
   * Second PushNotificationManager provider. Its value is injected in stage two, after
   * pushNotificationManagerProvider's value has already been set in stage one.
   */
  private final Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  /**
   * Supplies a StatsDTiming, not a StatsDUseCase; its value goes to injectStatsD.
   */
  private final Provider<StatsDTiming> statsDProvider;

  /**
   * The eight providers from here on feed this class's own inject methods, which set fields
   * declared on the activity itself.
   */
  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  /**
   * Same type as homeSearchUseCaseProvider, but this one targets the activity's own
   * homeSearchUseCase field through injectHomeSearchUseCase below.
   */
  private final Provider<HomeSearchUseCase> activityHomeSearchUseCaseProvider;

  /**
   * This provider, activityBouncerProvider and activitySearchResultDisplayHelperUtilProvider
   * repeat types already provided above. Each has its own get() call and target, independent of
   * the same-typed providers used in the earlier stages.
   */
  private final Provider<LoginManager> activityLoginManagerProvider;

  private final Provider<Bouncer> activityBouncerProvider;

  private final Provider<SearchResultDisplayHelperUtil> activitySearchResultDisplayHelperUtilProvider;

  private final Provider<FavoritesListUseCase> favoritesListUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  /**
   * Provides the nested Factory type of MyFavoritesListsViewModel, not a view model; the activity
   * stores the factory itself.
   */
  private final Provider<MyFavoritesListsViewModel.Factory> myFavoritesListsViewModelFactoryProvider;

  /**
   * Stores each provider in the field of the same name, without calling get() and without checking
   * for null. Parameters of equal type, such as appStateProvider and
   * searchResultsAppStateProvider, are told apart only by position. Reordering them still compiles
   * but wires objects to the wrong fields.
   */
  public FavoritesAndCommentsSearchResultsActivity_MembersInjector(
      Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<AppState> searchResultsAppStateProvider,
      Provider<SharedStorage> sharedStorageProvider,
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
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<StatsDTiming> statsDProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<HomeSearchUseCase> activityHomeSearchUseCaseProvider,
      Provider<LoginManager> activityLoginManagerProvider,
      Provider<Bouncer> activityBouncerProvider,
      Provider<SearchResultDisplayHelperUtil> activitySearchResultDisplayHelperUtilProvider,
      Provider<FavoritesListUseCase> favoritesListUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MyFavoritesListsViewModel.Factory> myFavoritesListsViewModelFactoryProvider) {
    // The assignments follow the parameter order. Every field is final, so this constructor is the
    // only place a provider can be set.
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
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.activityHomeSearchUseCaseProvider = activityHomeSearchUseCaseProvider;
    this.activityLoginManagerProvider = activityLoginManagerProvider;
    this.activityBouncerProvider = activityBouncerProvider;
    this.activitySearchResultDisplayHelperUtilProvider = activitySearchResultDisplayHelperUtilProvider;
    this.favoritesListUseCaseProvider = favoritesListUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.myFavoritesListsViewModelFactoryProvider = myFavoritesListsViewModelFactoryProvider;
  }

  /**
   * Forwards its 39 arguments unchanged and in the same order to the constructor, and returns the
   * new injector typed as MembersInjector. Each call builds a new injector; nothing is cached
   * here.
   */
  public static MembersInjector<FavoritesAndCommentsSearchResultsActivity> create(
      Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<AppState> searchResultsAppStateProvider,
      Provider<SharedStorage> sharedStorageProvider,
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
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<StatsDTiming> statsDProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<HomeSearchUseCase> activityHomeSearchUseCaseProvider,
      Provider<LoginManager> activityLoginManagerProvider,
      Provider<Bouncer> activityBouncerProvider,
      Provider<SearchResultDisplayHelperUtil> activitySearchResultDisplayHelperUtilProvider,
      Provider<FavoritesListUseCase> favoritesListUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MyFavoritesListsViewModel.Factory> myFavoritesListsViewModelFactoryProvider) {
    // The argument order here must match the constructor's. A swap between two providers of the
    // same type would not be caught by the compiler.
    return new FavoritesAndCommentsSearchResultsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, searchResultsAppStateProvider, sharedStorageProvider, legacyRedfinLocationManagerProvider, googleApiClientProvider, experimentTrackerProvider, homeSearchUseCaseProvider, mobileConfigUseCaseProvider, searchResultsStatsDUseCaseProvider, webviewHelperProvider, searchResultDisplayHelperUtilProvider, schoolCardControllerProvider, searchResultsPushNotificationManagerProvider, alertsEmailHelperProvider, statsDProvider, loginGroupsInfoUtilProvider, activityHomeSearchUseCaseProvider, activityLoginManagerProvider, activityBouncerProvider, activitySearchResultDisplayHelperUtilProvider, favoritesListUseCaseProvider, favoritesManagerProvider, myFavoritesListsViewModelFactoryProvider);
  }

  /**
   * Resolves every provider once per call and sets the activity's fields in three stages. Calling
   * it twice on one activity calls each get() again and overwrites each field. If a get() throws,
   * fields already set stay set and the remaining ones are left untouched.
   */
  @Override
  public void injectMembers(FavoritesAndCommentsSearchResultsActivity instance) {
    // Stage one: 17 values go through the first injector's static setters, each of which takes
    // this activity as its instance argument.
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
    // Stage two: 14 values go through AbstractSearchResultsActivity_MembersInjector. Its
    // injectAppState, injectStatsDUseCase and injectPushNotificationManager receive the second
    // providers of those types, not the ones used in stage one.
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
    // injectStatsD gets the StatsDTiming from statsDProvider, a different type from the
    // StatsDUseCase values set above.
    AbstractSearchResultsActivity_MembersInjector.injectStatsD(instance, statsDProvider.get());
    // Stage three: these unqualified calls resolve to this class's own static methods, which write
    // fields declared on the activity itself.
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectHomeSearchUseCase(instance, activityHomeSearchUseCaseProvider.get());
    // injectLoginManager and injectBouncer here are this class's methods, not the same-named
    // setters called in stage one. They receive the values of activityLoginManagerProvider and
    // activityBouncerProvider.
    injectLoginManager(instance, activityLoginManagerProvider.get());
    injectBouncer(instance, activityBouncerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, activitySearchResultDisplayHelperUtilProvider.get());
    injectFavoritesListUseCase(instance, favoritesListUseCaseProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    // Last write of the call; after it, every field this injector handles has been set once.
    injectMyFavoritesListsViewModelFactory(instance, myFavoritesListsViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. The value is
   * stored as given, null included, with no check.
   */
  public static void injectLoginGroupsInfoUtil(
      FavoritesAndCommentsSearchResultsActivity instance, LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  /**
   * Public and static, so it can set this one field without running injectMembers. Inside
   * injectMembers it receives the value from activityHomeSearchUseCaseProvider.
   */
  public static void injectHomeSearchUseCase(
      FavoritesAndCommentsSearchResultsActivity instance, HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  /**
   * Shares its name with the first injector's injectLoginManager but is typed to this activity. It
   * assigns the activity's own loginManager field from the activityLoginManagerProvider value.
   */
  public static void injectLoginManager(FavoritesAndCommentsSearchResultsActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Assigns the activity's bouncer field from activityBouncerProvider's value. Like every setter
   * here, it returns nothing and does no check.
   */
  public static void injectBouncer(FavoritesAndCommentsSearchResultsActivity instance,
      Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Receives the value of activitySearchResultDisplayHelperUtilProvider, separate from the one set
   * through AbstractSearchResultsActivity_MembersInjector in stage two.
   */
  public static void injectSearchResultDisplayHelperUtil(
      FavoritesAndCommentsSearchResultsActivity instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Stores the FavoritesListUseCase as passed; a later call replaces it.
   */
  public static void injectFavoritesListUseCase(
      FavoritesAndCommentsSearchResultsActivity instance,
      FavoritesListUseCase favoritesListUseCase) {
    instance.favoritesListUseCase = favoritesListUseCase;
  }

  /**
   * Stores the FavoritesManager as passed, null included.
   */
  public static void injectFavoritesManager(
      FavoritesAndCommentsSearchResultsActivity instance, FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  /**
   * Stores the factory itself, not a view model built from it. injectMembers calls this setter
   * last.
   */
  public static void injectMyFavoritesListsViewModelFactory(
      FavoritesAndCommentsSearchResultsActivity instance,
      MyFavoritesListsViewModel.Factory myFavoritesListsViewModelFactory) {
    instance.myFavoritesListsViewModelFactory = myFavoritesListsViewModelFactory;
  }
}
