/*
 * Fills the injectable fields of an AbstractSearchResultsActivity from thirty-one Dagger
 * providers, one per dependency. The constructor or create receives the providers once and keeps
 * them in final fields. Later, injectMembers calls get() on each provider and passes the value to
 * a setter. The first seventeen values go through static setters of
 * AbstractRedfinActivity_MembersInjector, and the other fourteen go through this class's own
 * static setters, which assign straight to the activity's fields. AppState and
 * PushNotificationManager each arrive from two separate providers, so argument order decides which
 * provider feeds which setter.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.AlertsEmailHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.view.controller.SchoolCardController;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.analytics.StatsDTiming;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The type parameters mirror those of AbstractSearchResultsActivity, so one injector class serves
 * any pairing of result type and result-set type. HomeResult must be a MappableSearchResult, and
 * JsonResult must be a MappableSearchResultSet of that same HomeResult.
 */
public final class AbstractSearchResultsActivity_MembersInjector<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> implements MembersInjector<AbstractSearchResultsActivity<HomeResult, JsonResult>> {
  /**
   * Each provider field is final and set once in the constructor. Only injectMembers reads these
   * fields, calling get() on each one once per injected activity.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Feeds the AppState handed to AbstractRedfinActivity_MembersInjector.injectAppState. It is a
   * separate provider from activityAppStateProvider even though both yield AppState.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Goes to the AbstractRedfinActivity_MembersInjector setter.
   * activityPushNotificationManagerProvider has the same type but feeds this class's
   * injectPushNotificationManager instead.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Feeds this class's injectAppState, which runs after the AbstractRedfinActivity_MembersInjector
   * setter. Its value is therefore the last one written to instance.appState.
   */
  private final Provider<AppState> activityAppStateProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider;

  /**
   * This field is itself a Provider whose get() yields a GoogleApiClientProvider object. The
   * activity receives that object, not this provider.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SchoolCardController> schoolCardControllerProvider;

  /**
   * Supplies the value that this class's injectPushNotificationManager writes into
   * instance.pushNotificationManager, after the earlier AbstractRedfinActivity_MembersInjector
   * setter has run.
   */
  private final Provider<PushNotificationManager> activityPushNotificationManagerProvider;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  /**
   * Yields the StatsDTiming object stored in instance.statsD, which is a different type from the
   * value of statsDUseCaseProvider.
   */
  private final Provider<StatsDTiming> statsDProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is obtained until injectMembers
   * runs. Keep the parameter order in step with create. The duplicate AppState and
   * PushNotificationManager types would let a swapped argument compile yet feed the wrong setter.
   */
  public AbstractSearchResultsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AppState> activityAppStateProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SchoolCardController> schoolCardControllerProvider,
      Provider<PushNotificationManager> activityPushNotificationManagerProvider,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDTiming> statsDProvider) {
    // Plain assignments with no null check. A null provider is accepted here and only fails, with
    // a NullPointerException, when injectMembers calls get() on it.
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
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.activityAppStateProvider = activityAppStateProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.legacyRedfinLocationManagerProvider = legacyRedfinLocationManagerProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.schoolCardControllerProvider = schoolCardControllerProvider;
    this.activityPushNotificationManagerProvider = activityPushNotificationManagerProvider;
    this.alertsEmailHelperProvider = alertsEmailHelperProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.statsDProvider = statsDProvider;
  }

  /**
   * Each call invokes get() once on every one of the thirty-one providers, in line order, so
   * values are requested in that order. Returned values are not null-checked, and a null from a
   * provider is stored as is.
   */
  @Override
  public void injectMembers(AbstractSearchResultsActivity<HomeResult, JsonResult> instance) {
    // The first seventeen values are set through static setters of
    // AbstractRedfinActivity_MembersInjector rather than through setters of this class.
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
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here on, values go through this class's own setters. This injectAppState must stay
    // after the AbstractRedfinActivity_MembersInjector one above. Its plain assignment is the
    // final write to instance.appState, so the activity keeps the value from
    // activityAppStateProvider.
    injectAppState(instance, activityAppStateProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectLegacyRedfinLocationManager(instance, legacyRedfinLocationManagerProvider.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectSchoolCardController(instance, schoolCardControllerProvider.get());
    // Same pattern as AppState: this is the final write to instance.pushNotificationManager. It
    // takes its value from activityPushNotificationManagerProvider rather than
    // pushNotificationManagerProvider.
    injectPushNotificationManager(instance, activityPushNotificationManagerProvider.get());
    injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectStatsD(instance, statsDProvider.get());
  }

  /**
   * Static factory that infers HomeResult and JsonResult at the call site and returns the injector
   * as the MembersInjector interface. The type parameters are redeclared because a static method
   * cannot use the class's own type parameters.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> MembersInjector<AbstractSearchResultsActivity<HomeResult, JsonResult>> create(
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
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AppState> activityAppStateProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SchoolCardController> schoolCardControllerProvider,
      Provider<PushNotificationManager> activityPushNotificationManagerProvider,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDTiming> statsDProvider) {
    // Arguments are passed by position in constructor order. Swapping the two AppState providers,
    // or the two PushNotificationManager providers, would still compile but would misroute the
    // values.
    return new AbstractSearchResultsActivity_MembersInjector<>(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, activityAppStateProvider, sharedStorageProvider, legacyRedfinLocationManagerProvider, googleApiClientProvider, experimentTrackerProvider, getSearchMarketInfoProvider, mobileConfigUseCaseProvider, webviewHelperProvider, searchResultDisplayHelperUtilProvider, schoolCardControllerProvider, activityPushNotificationManagerProvider, alertsEmailHelperProvider, homeSearchUseCaseProvider, statsDProvider);
  }

  /**
   * Public and static, so it can be called without an injector instance. It does a plain field
   * write with no null check and replaces whatever instance.appState held. The field must be
   * visible to this class, which shares the activity's package.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectAppState(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Like every static setter below, this overwrites the field unconditionally. Calling it after
   * injectMembers replaces the injected value.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectSharedStorage(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectLegacyRedfinLocationManager(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      LegacyRedfinForegroundLocationManager legacyRedfinLocationManager) {
    instance.legacyRedfinLocationManager = legacyRedfinLocationManager;
  }

  /**
   * Stores the GoogleApiClientProvider object obtained from this injector's
   * googleApiClientProvider field, one get() removed from that field.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectGoogleApiClientProvider(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectExperimentTracker(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectGetSearchMarketInfo(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      GetSearchMarketInfo getSearchMarketInfo) {
    instance.getSearchMarketInfo = getSearchMarketInfo;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectMobileConfigUseCase(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectWebviewHelper(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectSearchResultDisplayHelperUtil(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectSchoolCardController(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      SchoolCardController schoolCardController) {
    instance.schoolCardController = schoolCardController;
  }

  /**
   * Writes the activity's pushNotificationManager field. In injectMembers it runs after the
   * AbstractRedfinActivity_MembersInjector setter of the same name.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectPushNotificationManager(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectAlertsEmailHelper(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      AlertsEmailHelper alertsEmailHelper) {
    instance.alertsEmailHelper = alertsEmailHelper;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectHomeSearchUseCase(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  /**
   * Named after the activity field statsD, which holds a StatsDTiming.
   */
  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectStatsD(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      StatsDTiming statsD) {
    instance.statsD = statsD;
  }

  public static <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> void injectStatsDUseCase(
      AbstractSearchResultsActivity<HomeResult, JsonResult> instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }
}
