/*
 * Fills the dependency fields of an existing AbstractSearchResultsActivity through Dagger's
 * MembersInjector contract. The constructor, or the static create factory that forwards to it,
 * only stores thirty-one javax.inject providers, and nothing is fetched at that point.
 * injectMembers then calls get() on every provider exactly once and hands each result to a setter.
 * The first seventeen results go through the static setters of another injector class for the
 * parent-level fields, and the last fourteen go through this class's own static setters. Apart
 * from its final provider fields the injector holds no state, so one instance can serve many
 * activities in turn.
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
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.homes.MappableSearchResultSet;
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
import com.garraro.android.view.controller.SchoolCardController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The two type parameters only carry the activity's generic signature through to the setters;
 * nothing here reads HomeResult or JsonResult, so the same injector shape fits every concrete pair
 * of result types.
 */
public final class AbstractSearchResultsActivity_MembersInjector<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> implements MembersInjector<AbstractSearchResultsActivity<HomeResult, JsonResult>> {
  /**
   * Each provider field is set once in the constructor and never reassigned. A null provider is
   * stored without complaint and only fails, with a NullPointerException, when injectMembers calls
   * get() on it.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Feeds the parent-level AppState setter. searchResultsAppStateProvider below is a second,
   * separate AppState source that feeds this class's own injectAppState.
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

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * Has the same type as appStateProvider, so only its position in the constructor's parameter
   * list decides which binding lands in which setter; swapping the two arguments still compiles.
   */
  private final Provider<AppState> searchResultsAppStateProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider;

  /**
   * Holds a provider whose get() yields a GoogleApiClientProvider object itself, and that object
   * is what the activity receives; nothing it might produce is requested here.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * Second StatsDUseCase source. It pairs with statsDUseCaseProvider the same way
   * searchResultsAppStateProvider pairs with appStateProvider: the earlier one feeds the
   * parent-level setter and this one feeds injectStatsDUseCase in this class.
   */
  private final Provider<StatsDUseCase> searchResultsStatsDUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SchoolCardController> schoolCardControllerProvider;

  /**
   * Third repeated type. pushNotificationManagerProvider feeds the parent-level setter, and this
   * one feeds this class's injectPushNotificationManager.
   */
  private final Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  /**
   * Supplies a StatsDTiming, a different type from the two StatsDUseCase providers despite the
   * similar names, and it ends up in the activity's statsD field.
   */
  private final Provider<StatsDTiming> statsDProvider;

  /**
   * The parameter order is the contract with create and with whatever builds this injector.
   * Because AppState, StatsDUseCase and PushNotificationManager each appear twice, a mix-up among
   * those pairs is not caught by the type checker.
   */
  public AbstractSearchResultsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<AlertsEmailHelper> alertsEmailHelperProvider, Provider<StatsDTiming> statsDProvider) {
    // Plain field copies with no validation and no eager get(), so building the injector creates
    // none of the dependencies.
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
    // Stored next to the parent-level AppState provider but used only after every parent-level
    // setter has already run.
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
  }

  /**
   * Static factory that forwards every argument, in the same order, to the constructor. The
   * activity's type arguments are inferred by the diamond in the return statement, so callers name
   * them only through the target type.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> MembersInjector<AbstractSearchResultsActivity<HomeResult, JsonResult>> create(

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
      Provider<StatsDTiming> statsDProvider) {
    // The argument order here must match the constructor exactly, since three of the provider
    // types repeat and a swap would still compile.
    return new AbstractSearchResultsActivity_MembersInjector<>(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, searchResultsAppStateProvider, sharedStorageProvider, legacyRedfinLocationManagerProvider, googleApiClientProvider, experimentTrackerProvider, homeSearchUseCaseProvider, mobileConfigUseCaseProvider, searchResultsStatsDUseCaseProvider, webviewHelperProvider, searchResultDisplayHelperUtilProvider, schoolCardControllerProvider, searchResultsPushNotificationManagerProvider, alertsEmailHelperProvider, statsDProvider);
  }

  /**
   * The order is fixed: all seventeen parent-level fields first, then this class's fourteen. Each
   * provider is asked once per call, so whether two activities share an object depends on the
   * provider's own binding, not on this class. Until this method runs, the fields keep whatever
   * values they had before.
   */
  @Override
  public void injectMembers(AbstractSearchResultsActivity<HomeResult, JsonResult> instance) {
    // Parent-level setters from the other injector class; routing through them keeps assignment of
    // the parent type's fields in one place instead of repeating it here.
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
    // Runs after the parent-level AppState setter near the top, with a different provider. If both
    // setters reach the same field, this later value is the one kept. The same ordering holds for
    // injectStatsDUseCase and injectPushNotificationManager below.
    injectAppState(instance, searchResultsAppStateProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectLegacyRedfinLocationManager(instance, legacyRedfinLocationManagerProvider.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    // Takes its value from searchResultsStatsDUseCaseProvider, not from statsDUseCaseProvider,
    // which was already used for the parent-level setter.
    injectStatsDUseCase(instance, searchResultsStatsDUseCaseProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectSchoolCardController(instance, schoolCardControllerProvider.get());
    // Takes its value from searchResultsPushNotificationManagerProvider, the second of the two
    // PushNotificationManager sources.
    injectPushNotificationManager(instance, searchResultsPushNotificationManagerProvider.get());
    injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    // Last step. An exception from any get() above stops the sequence partway, leaving every field
    // after it unset on the instance.
    injectStatsD(instance, statsDProvider.get());
  }

  /**
   * Static, so a single field can be set without building a full injector, the same way this class
   * uses the parent-level setters. It writes the field of AbstractSearchResultsActivity directly,
   * so that field must be visible from this package, and a null instance throws a
   * NullPointerException on the write.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectAppState(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Like every setter in this class, it does no null check on the value, so a null argument is
   * stored as is.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectSharedStorage(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * The parameter is typed as the location manager class itself, so only that class or a subclass
   * can be passed in.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectLegacyRedfinLocationManager(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance, LegacyRedfinForegroundLocationManager legacyRedfinLocationManager) {
    instance.legacyRedfinLocationManager = legacyRedfinLocationManager;
  }

  /**
   * Stores the GoogleApiClientProvider object unchanged; its parameter name matches the field in
   * the injector, but the two are unrelated apart from that.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectGoogleApiClientProvider(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * Overwrites any value already present; calling it twice keeps the second argument.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectExperimentTracker(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Called once from injectMembers with homeSearchUseCaseProvider's value; it performs no other
   * step.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectHomeSearchUseCase(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  /**
   * A single assignment with no side effect, so the order relative to the other setters in this
   * class does not change the result.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectMobileConfigUseCase(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  /**
   * In injectMembers this receives searchResultsStatsDUseCaseProvider's value. If the field it
   * writes is the one the parent-level StatsDUseCase setter also reaches, this call, running
   * later, decides the final value.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectStatsDUseCase(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }

  /**
   * A single assignment that stores the argument unchanged on the activity.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectWebviewHelper(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Receives searchResultDisplayHelperUtilProvider's value; the setter itself places no constraint
   * on it.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectSearchResultDisplayHelperUtil(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * A single assignment of the controller from schoolCardControllerProvider.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectSchoolCardController(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      SchoolCardController schoolCardController) {
    instance.schoolCardController = schoolCardController;
  }

  /**
   * In injectMembers this receives searchResultsPushNotificationManagerProvider's value, after the
   * parent-level PushNotificationManager setter has already run.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectPushNotificationManager(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * A single assignment of the helper from alertsEmailHelperProvider.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectAlertsEmailHelper(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      AlertsEmailHelper alertsEmailHelper) {
    instance.alertsEmailHelper = alertsEmailHelper;
  }

  /**
   * Writes the StatsDTiming object into the field named statsD; this is the last field
   * injectMembers fills.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectStatsD(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }
}
