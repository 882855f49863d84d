/*
 * Fills the injectable fields of a MyHomesSearchResultsActivity through Dagger's MembersInjector
 * contract. The constructor, or the static create factory that forwards to it, stores 37
 * javax.inject.Provider references without calling any of them. Only injectMembers calls get(),
 * once per provider per call, so dependencies are obtained at injection time and the scoping of
 * each binding decides whether the same object comes back each time. Values go out in a fixed
 * order: 19 to the base activity injector, then 14 to the search-results base injector, then the
 * last 4 to this class's own static setters. Those setters are public, so a single field can be
 * set without running the full injector.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.StatsDTiming;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.AlertsEmailHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GISHomeMarkerRenderer;
import com.garraro.android.core.util.GoogleOneTapModel;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.myHome.MyHomeRiftController;
import com.garraro.android.core.view.controller.SchoolCardController;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences the cast and KotlinInternalInJava warning categories for the whole class; it does not
 * change behavior.
 */
@SuppressWarnings({"KotlinInternalInJava", "cast"})
public final class MyHomesSearchResultsActivity_MembersInjector implements MembersInjector<MyHomesSearchResultsActivity> {
  // Each Provider field is final and set once in the constructor. The field order matches the
  // order of the constructor parameters and of the injectMembers calls, and keeping those three
  // orders aligned makes a misrouted provider easier to spot.
  private final Provider<LoginHelper> loginHelperProvider;

  // Supplies the AppState for the base activity injector only. A second AppState provider,
  // searchResultsAppStateProvider, feeds the search-results injector, so the two must stay
  // separate and must not be swapped.
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  // First of two PushNotificationManager sources; this one goes to the base activity injector,
  // while searchResultsPushNotificationManagerProvider goes to the search-results injector.
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  // First of two StatsDUseCase sources, used only for the base activity injector's
  // injectStatsDUseCase.
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  // Second AppState source, routed to the search-results injector's injectAppState rather than the
  // base one. As a separate Provider it lets each target receive its own binding.
  private final Provider<AppState> searchResultsAppStateProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider;

  // A Provider of a GoogleApiClientProvider, so get() yields that provider object itself, which
  // injectMembers hands to injectGoogleApiClientProvider unchanged.
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  // Second StatsDUseCase source, passed to the search-results injector's injectStatsDUseCase
  // instead of statsDUseCaseProvider.
  private final Provider<StatsDUseCase> searchResultsStatsDUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SchoolCardController> schoolCardControllerProvider;

  // Second PushNotificationManager source, kept apart from pushNotificationManagerProvider for the
  // same reason as the repeated AppState and StatsDUseCase providers.
  private final Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  // Supplies a StatsDTiming, not a StatsDUseCase; it feeds injectStatsD, a setter distinct from
  // injectStatsDUseCase.
  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<MyHomeRiftController> myHomeRiftControllerProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  // Feeds the activity's markerRender field through injectMarkerRender.
  private final Provider<GISHomeMarkerRenderer> markerRenderProvider;

  // Parameters are matched to fields by position. AppState, StatsDUseCase and
  // PushNotificationManager each appear twice, so swapping two parameters of the same type still
  // compiles but silently routes an object to the wrong injector.
  public MyHomesSearchResultsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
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
      Provider<AlertsEmailHelper> alertsEmailHelperProvider, Provider<StatsDTiming> statsDProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<GISHomeMarkerRenderer> markerRenderProvider) {
    // The constructor only stores references and calls no get(), so building the injector creates
    // no dependencies and cannot fail on them. Null providers are not rejected here; they surface
    // as a NullPointerException when injectMembers calls get() on them.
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
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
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
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.myHomeRiftControllerProvider = myHomeRiftControllerProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.markerRenderProvider = markerRenderProvider;
  }

  // Static factory that forwards its 37 arguments unchanged to the constructor. It does no
  // caching, so every call returns a new injector.
  public static MembersInjector<MyHomesSearchResultsActivity> create(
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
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
      Provider<AlertsEmailHelper> alertsEmailHelperProvider, Provider<StatsDTiming> statsDProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<GISHomeMarkerRenderer> markerRenderProvider) {
    // The argument order here must match the constructor's parameter list exactly, including where
    // each repeated type sits.
    return new MyHomesSearchResultsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, searchResultsAppStateProvider, sharedStorageProvider, legacyRedfinLocationManagerProvider, googleApiClientProvider, experimentTrackerProvider, homeSearchUseCaseProvider, mobileConfigUseCaseProvider, searchResultsStatsDUseCaseProvider, webviewHelperProvider, searchResultDisplayHelperUtilProvider, schoolCardControllerProvider, searchResultsPushNotificationManagerProvider, alertsEmailHelperProvider, statsDProvider, visibilityHelperProvider, myHomeRiftControllerProvider, myHomeUseCaseProvider, markerRenderProvider);
  }

  @Override
  public void injectMembers(MyHomesSearchResultsActivity instance) {
    // Base activity members come first. Each line calls get() on one provider and passes the
    // result to the matching static setter of the base activity injector. If a get() throws, the
    // fields set before it keep their values and the rest stay unset, leaving the activity partly
    // injected.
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
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // The search-results base members come next, using the second AppState, StatsDUseCase and
    // PushNotificationManager providers. Whether these touch the same fields as the base calls
    // above depends on those injectors, so the base-then-search-results order is kept as is.
    AbstractSearchResultsActivity_MembersInjector.injectAppState(instance, searchResultsAppStateProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectLegacyRedfinLocationManager(instance, legacyRedfinLocationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    // Takes searchResultsStatsDUseCaseProvider, not the statsDUseCaseProvider used at the base
    // step.
    AbstractSearchResultsActivity_MembersInjector.injectStatsDUseCase(instance, searchResultsStatsDUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSchoolCardController(instance, schoolCardControllerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectPushNotificationManager(instance, searchResultsPushNotificationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    // The StatsDTiming value goes through injectStatsD; it is the last of the 14 search-results
    // assignments.
    AbstractSearchResultsActivity_MembersInjector.injectStatsD(instance, statsDProvider.get());
    // This activity's own four fields are set last, through the static setters defined below,
    // after every inherited member is in place.
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectMyHomeRiftController(instance, myHomeRiftControllerProvider.get());
    injectMyHomeUseCase(instance, myHomeUseCaseProvider.get());
    injectMarkerRender(instance, markerRenderProvider.get());
  }

  // Writes the field directly rather than through a method. Because this class sits in the
  // activity's package and assigns the field, visibilityHelper in MyHomesSearchResultsActivity
  // cannot be private. A null value is stored as given.
  public static void injectVisibilityHelper(MyHomesSearchResultsActivity instance,
      VisibilityHelper visibilityHelper) {
    // Throws NullPointerException if instance is null; nothing checks it beforehand.
    instance.visibilityHelper = visibilityHelper;
  }

  // Same direct-write pattern as injectVisibilityHelper; myHomeRiftController must stay visible to
  // this package.
  public static void injectMyHomeRiftController(MyHomesSearchResultsActivity instance,
      MyHomeRiftController myHomeRiftController) {
    instance.myHomeRiftController = myHomeRiftController;
  }

  // Sets myHomeUseCase directly. Called from injectMembers after both base injectors, or on its
  // own to replace only this field.
  public static void injectMyHomeUseCase(MyHomesSearchResultsActivity instance,
      MyHomeUseCase myHomeUseCase) {
    instance.myHomeUseCase = myHomeUseCase;
  }

  // Assigns the GISHomeMarkerRenderer to markerRender, the last field injectMembers sets.
  public static void injectMarkerRender(MyHomesSearchResultsActivity instance,
      GISHomeMarkerRenderer markerRender) {
    instance.markerRender = markerRender;
  }
}
