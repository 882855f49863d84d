/*
 * Fills the injectable fields of a MyHomesSearchResultsActivity from 35 javax.inject Providers, as
 * a Dagger MembersInjector. The static create factory hands the providers to the constructor,
 * which keeps them in final fields. injectMembers then calls get() on each provider once and
 * passes the result to a static setter. Setters for fields declared higher up the class chain come
 * from the AbstractRedfinActivity and AbstractSearchResultsActivity injectors, used in that order.
 * The four fields of this activity go last, through the static inject methods at the bottom.
 * Nothing is cached here, so each injectMembers call asks every provider again.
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
import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.AlertsEmailHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GISHomeMarkerRenderer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.myHome.MyHomeRiftController;
import com.garraro.android.view.controller.SchoolCardController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one Provider per injectable field. The fields are final and set only in the constructor,
 * so the sources cannot change after creation. The objects they return may still differ between
 * injectMembers calls, depending on how each Provider is bound.
 */
public final class MyHomesSearchResultsActivity_MembersInjector implements MembersInjector<MyHomesSearchResultsActivity> {
  /**
   * This first group, down to appOnboardingUseCaseProvider, feeds the seventeen base-activity
   * setters that open injectMembers.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * One of two AppState providers. This one goes to the AbstractRedfinActivity setter, while
   * searchResultsAppStateProvider goes to the AbstractSearchResultsActivity setter, so the two can
   * be bound independently.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  /**
   * Paired with searchResultsPushNotificationManagerProvider. Both supply a
   * PushNotificationManager, but this one feeds the base-activity setter and the other feeds the
   * search-results setter.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  /**
   * Paired with searchResultsStatsDUseCaseProvider in the same way: same type, different target
   * setter.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * Starts the second group, running through statsDProvider, whose values all go to
   * AbstractSearchResultsActivity_MembersInjector setters.
   */
  private final Provider<AppState> searchResultsAppStateProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider;

  /**
   * The value injected is a GoogleApiClientProvider object, fetched with get() and handed over as
   * is; none of its methods are called here.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<StatsDUseCase> searchResultsStatsDUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SchoolCardController> schoolCardControllerProvider;

  private final Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  /**
   * Supplies a StatsDTiming, which is a different type from the two StatsDUseCase providers
   * despite the similar name.
   */
  private final Provider<StatsDTiming> statsDProvider;

  /**
   * The last four providers fill fields declared on MyHomesSearchResultsActivity itself, through
   * this class's own static setters.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<MyHomeRiftController> myHomeRiftControllerProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<GISHomeMarkerRenderer> markerRenderProvider;

  /**
   * Stores each provider without calling it, so building the injector creates no dependency. The
   * parameter order must match the call in create. AppState, StatsDUseCase and
   * PushNotificationManager each appear twice, so swapping two parameters of the same type would
   * still compile but send each value to the other field.
   */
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
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<StatsDTiming> statsDProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<GISHomeMarkerRenderer> markerRenderProvider) {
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
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.myHomeRiftControllerProvider = myHomeRiftControllerProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.markerRenderProvider = markerRenderProvider;
  }

  /**
   * Forwards its 35 arguments to the constructor in the same positional order and adds no checks.
   * A null provider is stored as given and only fails, with a NullPointerException, when
   * injectMembers calls get() on it.
   */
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
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<StatsDTiming> statsDProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<GISHomeMarkerRenderer> markerRenderProvider) {
    return new MyHomesSearchResultsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, searchResultsAppStateProvider, sharedStorageProvider, legacyRedfinLocationManagerProvider, googleApiClientProvider, experimentTrackerProvider, homeSearchUseCaseProvider, mobileConfigUseCaseProvider, searchResultsStatsDUseCaseProvider, webviewHelperProvider, searchResultDisplayHelperUtilProvider, schoolCardControllerProvider, searchResultsPushNotificationManagerProvider, alertsEmailHelperProvider, statsDProvider, visibilityHelperProvider, myHomeRiftControllerProvider, myHomeUseCaseProvider, markerRenderProvider);
  }

  /**
   * Assigns fields in class-hierarchy order: base activity first, then search results, then this
   * activity. Each get() runs just before its setter, so if one throws, the method stops and later
   * fields keep their previous values.
   */
  @Override
  public void injectMembers(MyHomesSearchResultsActivity instance) {
    // The base-class setters are static methods of another injector, which lets this class reuse
    // them for a subclass instance.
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
    // This second AppState comes from its own provider and goes to the search-results setter. The
    // base-class AppState was set above from appStateProvider.
    AbstractSearchResultsActivity_MembersInjector.injectAppState(instance, searchResultsAppStateProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectLegacyRedfinLocationManager(instance, legacyRedfinLocationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    // This StatsDUseCase comes from searchResultsStatsDUseCaseProvider, not from
    // statsDUseCaseProvider used for the base class.
    AbstractSearchResultsActivity_MembersInjector.injectStatsDUseCase(instance, searchResultsStatsDUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSchoolCardController(instance, schoolCardControllerProvider.get());
    // Likewise uses the second PushNotificationManager provider, for the search-results level
    // setter.
    AbstractSearchResultsActivity_MembersInjector.injectPushNotificationManager(instance, searchResultsPushNotificationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectStatsD(instance, statsDProvider.get());
    // This activity's own fields go through the static methods below rather than direct
    // assignment, so other injectors can call the same setters, as this one does with the
    // base-class setters.
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectMyHomeRiftController(instance, myHomeRiftControllerProvider.get());
    injectMyHomeUseCase(instance, myHomeUseCaseProvider.get());
    injectMarkerRender(instance, markerRenderProvider.get());
  }

  /**
   * Writes the field directly, so visibilityHelper must not be private on the activity, since the
   * injector reaches it from the same package. There is no null check, so a null argument leaves
   * the field null.
   */
  public static void injectVisibilityHelper(MyHomesSearchResultsActivity instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Writes myHomeRiftController directly, with the same package-access requirement and no null
   * check as the other setters.
   */
  public static void injectMyHomeRiftController(MyHomesSearchResultsActivity instance,
      MyHomeRiftController myHomeRiftController) {
    instance.myHomeRiftController = myHomeRiftController;
  }

  /**
   * Writes myHomeUseCase directly; a second call replaces the earlier value.
   */
  public static void injectMyHomeUseCase(MyHomesSearchResultsActivity instance,
      MyHomeUseCase myHomeUseCase) {
    instance.myHomeUseCase = myHomeUseCase;
  }

  /**
   * Writes the GISHomeMarkerRenderer into the field markerRender, keeping the provider's shorter
   * name markerRenderProvider.
   */
  public static void injectMarkerRender(MyHomesSearchResultsActivity instance,
      GISHomeMarkerRenderer markerRender) {
    instance.markerRender = markerRender;
  }
}
