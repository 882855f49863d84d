/*
 * Fills the injected fields of the shared-search results activity from twenty-nine providers, one
 * per field. The factory and the constructor only store the providers, so nothing is resolved
 * until injectMembers runs. injectMembers calls get on each provider once and passes the value to
 * a static setter. It sets the sixteen AbstractRedfinActivity fields first, then the twelve
 * AbstractSearchResultsActivity fields, and this activity's own appState last. If a provider
 * throws on get, the assignments after it do not happen.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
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

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedSearchResultsActivity_MembersInjector implements MembersInjector<SharedSearchResultsActivity> {
  // The sixteen providers from here through rentalSavedSearchUseCaseProvider feed fields declared
  // by AbstractRedfinActivity, in the order injectMembers uses them.
  private final Provider<LoginHelper> loginHelperProvider;

  // appStateProvider, searchAppStateProvider and activityAppStateProvider all supply AppState, but
  // each targets a different field: AbstractRedfinActivity's, AbstractSearchResultsActivity's, and
  // this activity's own.
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  // This provider feeds AbstractRedfinActivity's field. searchPushNotificationManagerProvider,
  // further down, feeds the AbstractSearchResultsActivity field of the same type.
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  // The twelve providers from here through alertsEmailHelperProvider feed fields declared by
  // AbstractSearchResultsActivity.
  private final Provider<AppState> searchAppStateProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider;

  // Yields a GoogleApiClientProvider object, not a client; injectMembers stores whatever get
  // returns.
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SchoolCardController> schoolCardControllerProvider;

  private final Provider<PushNotificationManager> searchPushNotificationManagerProvider;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  // The only provider whose value lands on a field that SharedSearchResultsActivity declares
  // itself, through injectAppState.
  private final Provider<AppState> activityAppStateProvider;

  // Stores each provider without calling get, so building the injector resolves no dependency.
  // Arguments are matched by position, in the same order as the fields.
  public SharedSearchResultsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<AppState> searchAppStateProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SchoolCardController> schoolCardControllerProvider,
      Provider<PushNotificationManager> searchPushNotificationManagerProvider,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<AppState> activityAppStateProvider) {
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
    this.searchAppStateProvider = searchAppStateProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.legacyRedfinLocationManagerProvider = legacyRedfinLocationManagerProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.schoolCardControllerProvider = schoolCardControllerProvider;
    this.searchPushNotificationManagerProvider = searchPushNotificationManagerProvider;
    this.alertsEmailHelperProvider = alertsEmailHelperProvider;
    this.activityAppStateProvider = activityAppStateProvider;
  }

  // Forwards its twenty-nine arguments to the constructor in the same order. AppState appears
  // three times and PushNotificationManager twice, so swapping two arguments of the same type
  // would still compile but would send each value to the wrong field.
  public static MembersInjector<SharedSearchResultsActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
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
      Provider<AppState> searchAppStateProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SchoolCardController> schoolCardControllerProvider,
      Provider<PushNotificationManager> searchPushNotificationManagerProvider,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<AppState> activityAppStateProvider) {
    return new SharedSearchResultsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, searchAppStateProvider, sharedStorageProvider, legacyRedfinLocationManagerProvider, googleApiClientProvider, experimentTrackerProvider, homeSearchUseCaseProvider, mobileConfigUseCaseProvider, webviewHelperProvider, searchResultDisplayHelperUtilProvider, schoolCardControllerProvider, searchPushNotificationManagerProvider, alertsEmailHelperProvider, activityAppStateProvider);
  }

  // Calls get on every provider once per injected activity. Whether the three AppState fields
  // share one instance, or the two PushNotificationManager fields do, depends on how those types
  // are bound, not on this method.
  @Override
  public void injectMembers(SharedSearchResultsActivity instance) {
    // Superclass fields come first, AbstractRedfinActivity's before
    // AbstractSearchResultsActivity's, and this class's own field comes last.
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
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // The AbstractSearchResultsActivity fields start here. Its appState takes the value of
    // searchAppStateProvider, from a get separate from the one on appStateProvider above.
    AbstractSearchResultsActivity_MembersInjector.injectAppState(instance, searchAppStateProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectLegacyRedfinLocationManager(instance, legacyRedfinLocationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSchoolCardController(instance, schoolCardControllerProvider.get());
    // The second PushNotificationManager lookup, drawn from searchPushNotificationManagerProvider
    // rather than pushNotificationManagerProvider.
    AbstractSearchResultsActivity_MembersInjector.injectPushNotificationManager(instance, searchPushNotificationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    // Runs only after every inherited field is set, and writes the appState field that
    // SharedSearchResultsActivity marks with @Inject.
    injectAppState(instance, activityAppStateProvider.get());
  }

  // Writes the protected field directly, which works because this class is in the same package as
  // the activity. It is static, so it needs no injector instance, and it stores a null value
  // without any check.
  public static void injectAppState(SharedSearchResultsActivity instance, AppState appState) {
    instance.appState = appState;
  }
}
