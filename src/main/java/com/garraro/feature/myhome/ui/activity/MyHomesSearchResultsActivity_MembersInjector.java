/*
 * Dagger member injection for MyHomesSearchResultsActivity: the component hands thirty-four
 * providers to create, which stores them, and each injectMembers call pulls one value from every
 * provider and writes it into the activity. The writes run in three tiers, each in a fixed order:
 * sixteen values through the base activity's injector helpers, twelve through the search-results
 * injector helpers, then six through this class's own static inject methods. Several types arrive
 * through two separate providers (AppState, PushNotificationManager, GetSearchMarketInfo), one per
 * injection site. The activity's injected fields stay unset until injectMembers has run on it.
 */
package com.garraro.feature.myhome.ui.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.activity.AbstractSearchResultsActivity_MembersInjector;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.AlertsEmailHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GISHomeMarkerRenderer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.myHome.MyHomeRiftController;
import com.garraro.android.core.view.controller.SchoolCardController;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector contract, so whatever holds an instance can fill an
 * already-built activity object rather than construct one, which suits Android activities that the
 * framework instantiates itself.
 */
public final class MyHomesSearchResultsActivity_MembersInjector
        implements MembersInjector<MyHomesSearchResultsActivity> {
    /**
     * The first sixteen provider fields, through rentalSavedSearchUseCaseProvider, feed only the
     * AbstractRedfinActivity_MembersInjector calls at the top of injectMembers.
     */
    private final Provider<LoginHelper> loginHelperProvider;

    /**
     * Used for the base-tier AppState write; searchResultsAppStateProvider below is a separate
     * provider of the same type used for the search-results tier.
     */
    private final Provider<AppState> appStateProvider;

    private final Provider<Bouncer> bouncerProvider;

    private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

    private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

    private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

    private final Provider<LoginUseCase> loginUseCaseProvider;

    private final Provider<LoginManager> loginManagerProvider;

    /**
     * Feeds the base-tier push notification write; searchResultsPushNotificationManagerProvider is
     * a distinct provider of the same type for the search-results tier.
     */
    private final Provider<PushNotificationManager> pushNotificationManagerProvider;

    private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

    private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

    private final Provider<BuildConfigData> buildConfigDataProvider;

    private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

    private final Provider<RefTracker> refTrackerProvider;

    private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

    private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

    /**
     * The next twelve provider fields, from here through alertsEmailHelperProvider, feed only the
     * AbstractSearchResultsActivity_MembersInjector calls.
     */
    private final Provider<AppState> searchResultsAppStateProvider;

    private final Provider<SharedStorage> sharedStorageProvider;

    private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider;

    /**
     * Holds a Provider whose value type is itself named GoogleApiClientProvider; get() returns
     * that object, which is then injected as is.
     */
    private final Provider<GoogleApiClientProvider> googleApiClientProvider;

    private final Provider<ExperimentTracker> experimentTrackerProvider;

    /**
     * One of two GetSearchMarketInfo providers; this one goes to the search-results tier, while
     * searchMarketInfoProvider feeds this class's own injectGetSearchMarketInfo.
     */
    private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

    private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

    private final Provider<WebviewHelper> webviewHelperProvider;

    private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

    private final Provider<SchoolCardController> schoolCardControllerProvider;

    private final Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider;

    private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

    /**
     * The last six provider fields, from here through searchMarketInfoProvider, feed this class's
     * own static inject methods at the end of injectMembers.
     */
    private final Provider<VisibilityHelper> visibilityHelperProvider;

    private final Provider<MyHomeRiftController> myHomeRiftControllerProvider;

    private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

    private final Provider<GISHomeMarkerRenderer> markerRenderProvider;

    private final Provider<RedfinDispatchers> dispatchersProvider;

    private final Provider<GetSearchMarketInfo> searchMarketInfoProvider;

    /**
     * Parameters are positional and must follow the same order as the fields and as create;
     * because AppState, PushNotificationManager and GetSearchMarketInfo each appear twice,
     * swapping two same-typed arguments still compiles but routes a value to the wrong injection
     * site.
     */
    public MyHomesSearchResultsActivity_MembersInjector(
            Provider<LoginHelper> loginHelperProvider,
            Provider<AppState> appStateProvider,
            Provider<Bouncer> bouncerProvider,
            Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
            Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
            Provider<DynamicAlertManager> dynamicAlertManagerProvider,
            Provider<LoginUseCase> loginUseCaseProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<PushNotificationManager> pushNotificationManagerProvider,
            Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
            Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
            Provider<BuildConfigData> buildConfigDataProvider,
            Provider<LoginResultLaunchers> loginResultLaunchersProvider,
            Provider<RefTracker> refTrackerProvider,
            Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
            Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
            Provider<AppState> searchResultsAppStateProvider,
            Provider<SharedStorage> sharedStorageProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
            Provider<GoogleApiClientProvider> googleApiClientProvider,
            Provider<ExperimentTracker> experimentTrackerProvider,
            Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<WebviewHelper> webviewHelperProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
            Provider<SchoolCardController> schoolCardControllerProvider,
            Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider,
            Provider<AlertsEmailHelper> alertsEmailHelperProvider,
            Provider<VisibilityHelper> visibilityHelperProvider,
            Provider<MyHomeRiftController> myHomeRiftControllerProvider,
            Provider<MyHomeUseCase> myHomeUseCaseProvider,
            Provider<GISHomeMarkerRenderer> markerRenderProvider,
            Provider<RedfinDispatchers> dispatchersProvider,
            Provider<GetSearchMarketInfo> searchMarketInfoProvider) {
        // Each provider is stored without a null check, so a null provider surfaces only later, as
        // a NullPointerException when injectMembers calls get() on it.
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
        this.searchResultsAppStateProvider = searchResultsAppStateProvider;
        this.sharedStorageProvider = sharedStorageProvider;
        this.legacyRedfinLocationManagerProvider = legacyRedfinLocationManagerProvider;
        this.googleApiClientProvider = googleApiClientProvider;
        this.experimentTrackerProvider = experimentTrackerProvider;
        this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
        this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
        this.webviewHelperProvider = webviewHelperProvider;
        this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
        this.schoolCardControllerProvider = schoolCardControllerProvider;
        this.searchResultsPushNotificationManagerProvider = searchResultsPushNotificationManagerProvider;
        this.alertsEmailHelperProvider = alertsEmailHelperProvider;
        this.visibilityHelperProvider = visibilityHelperProvider;
        this.myHomeRiftControllerProvider = myHomeRiftControllerProvider;
        this.myHomeUseCaseProvider = myHomeUseCaseProvider;
        this.markerRenderProvider = markerRenderProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.searchMarketInfoProvider = searchMarketInfoProvider;
    }

    /**
     * Static factory that the Dagger component calls; it only forwards its thirty-four arguments
     * to the constructor and returns the new injector typed as the MembersInjector interface.
     */
    public static MembersInjector<MyHomesSearchResultsActivity> create(
            Provider<LoginHelper> loginHelperProvider,
            Provider<AppState> appStateProvider,
            Provider<Bouncer> bouncerProvider,
            Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
            Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
            Provider<DynamicAlertManager> dynamicAlertManagerProvider,
            Provider<LoginUseCase> loginUseCaseProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<PushNotificationManager> pushNotificationManagerProvider,
            Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
            Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
            Provider<BuildConfigData> buildConfigDataProvider,
            Provider<LoginResultLaunchers> loginResultLaunchersProvider,
            Provider<RefTracker> refTrackerProvider,
            Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
            Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
            Provider<AppState> searchResultsAppStateProvider,
            Provider<SharedStorage> sharedStorageProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
            Provider<GoogleApiClientProvider> googleApiClientProvider,
            Provider<ExperimentTracker> experimentTrackerProvider,
            Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<WebviewHelper> webviewHelperProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
            Provider<SchoolCardController> schoolCardControllerProvider,
            Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider,
            Provider<AlertsEmailHelper> alertsEmailHelperProvider,
            Provider<VisibilityHelper> visibilityHelperProvider,
            Provider<MyHomeRiftController> myHomeRiftControllerProvider,
            Provider<MyHomeUseCase> myHomeUseCaseProvider,
            Provider<GISHomeMarkerRenderer> markerRenderProvider,
            Provider<RedfinDispatchers> dispatchersProvider,
            Provider<GetSearchMarketInfo> searchMarketInfoProvider) {
        // Argument order here must mirror the constructor signature exactly, since same-typed
        // pairs would otherwise be cross-wired without any compile error.
        return new MyHomesSearchResultsActivity_MembersInjector(
                loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, searchResultsAppStateProvider, sharedStorageProvider, legacyRedfinLocationManagerProvider, googleApiClientProvider, experimentTrackerProvider, getSearchMarketInfoProvider, mobileConfigUseCaseProvider, webviewHelperProvider, searchResultDisplayHelperUtilProvider, schoolCardControllerProvider, searchResultsPushNotificationManagerProvider, alertsEmailHelperProvider, visibilityHelperProvider, myHomeRiftControllerProvider, myHomeUseCaseProvider, markerRenderProvider, dispatchersProvider, searchMarketInfoProvider
        );
    }

    /**
     * The static inject methods write straight into fields of the activity, so those fields must
     * be visible from this package; being static, they can also be called by other injectors
     * without an instance of this class.
     */
    public static void injectVisibilityHelper(MyHomesSearchResultsActivity instance,
            VisibilityHelper visibilityHelper) {
        instance.visibilityHelper = visibilityHelper;
    }

    /**
     * Same pattern as injectVisibilityHelper: a single field assignment with no check, so a null
     * value is stored as null.
     */
    public static void injectMyHomeRiftController(MyHomesSearchResultsActivity instance,
            MyHomeRiftController myHomeRiftController) {
        instance.myHomeRiftController = myHomeRiftController;
    }

    public static void injectMyHomeUseCase(MyHomesSearchResultsActivity instance,
            MyHomeUseCase myHomeUseCase) {
        // Assigns whatever object it is given; whether repeated calls share one use case depends
        // on how the provider's binding is scoped, not on this method.
        instance.myHomeUseCase = myHomeUseCase;
    }

    /**
     * The parameter and field are named markerRender while the type is GISHomeMarkerRenderer; the
     * field name must match the activity's declaration for this assignment to compile.
     */
    public static void injectMarkerRender(MyHomesSearchResultsActivity instance,
            GISHomeMarkerRenderer markerRender) {
        instance.markerRender = markerRender;
    }

    /**
     * Stores the dispatchers object on the activity as given; this method adds no logic of its
     * own.
     */
    public static void injectDispatchers(MyHomesSearchResultsActivity instance,
            RedfinDispatchers dispatchers) {
        instance.dispatchers = dispatchers;
    }

    /**
     * Shares its name with AbstractSearchResultsActivity_MembersInjector.injectGetSearchMarketInfo
     * but belongs to this class and assigns the field named getSearchMarketInfo on this activity;
     * the two are fed by different providers.
     */
    public static void injectGetSearchMarketInfo(MyHomesSearchResultsActivity instance,
            GetSearchMarketInfo getSearchMarketInfo) {
        instance.getSearchMarketInfo = getSearchMarketInfo;
    }

    /**
     * Fills every injected member of the given activity in one pass; any null instance makes the
     * first direct field assignment in this class throw a NullPointerException, if the helper
     * calls before it have not already failed.
     */
    @Override
    public void injectMembers(MyHomesSearchResultsActivity instance) {
        // Base tier first: each line calls get() on one provider and passes the result to the
        // matching static helper of the base activity's injector, so each call yields a value
        // according to that binding's scope.
        AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
        // First of two AppState writes; the second, at the start of the search-results tier, uses
        // a different provider and a different helper class.
        AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
        AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
        AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
        // Base-tier push notification value; the search-results tier later receives its own value
        // from searchResultsPushNotificationManagerProvider.
        AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
        AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
        AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
        AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
        AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
        // Last of the sixteen base-tier writes; everything above targets members reached through
        // AbstractRedfinActivity_MembersInjector.
        AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
        // Second tier starts here, routed through AbstractSearchResultsActivity_MembersInjector;
        // it opens with the second AppState value, drawn from searchResultsAppStateProvider.
        AbstractSearchResultsActivity_MembersInjector.injectAppState(instance, searchResultsAppStateProvider.get());
        AbstractSearchResultsActivity_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
        AbstractSearchResultsActivity_MembersInjector.injectLegacyRedfinLocationManager(instance, legacyRedfinLocationManagerProvider.get());
        // Passes the object obtained from googleApiClientProvider, whose type is
        // GoogleApiClientProvider, into the search-results helper.
        AbstractSearchResultsActivity_MembersInjector.injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
        AbstractSearchResultsActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
        // Search-results tier GetSearchMarketInfo write, drawn from getSearchMarketInfoProvider
        // rather than from searchMarketInfoProvider used at the end.
        AbstractSearchResultsActivity_MembersInjector.injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
        AbstractSearchResultsActivity_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
        AbstractSearchResultsActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
        AbstractSearchResultsActivity_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
        AbstractSearchResultsActivity_MembersInjector.injectSchoolCardController(instance, schoolCardControllerProvider.get());
        // Second PushNotificationManager write, separate from the base-tier one because it goes
        // through a different helper with a different provider.
        AbstractSearchResultsActivity_MembersInjector.injectPushNotificationManager(instance, searchResultsPushNotificationManagerProvider.get());
        // Last of the twelve search-results writes; the calls below use this class's own static
        // methods.
        AbstractSearchResultsActivity_MembersInjector.injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
        // Third tier: the six members declared for this activity are set last, after both sets of
        // inherited members.
        injectVisibilityHelper(instance, visibilityHelperProvider.get());
        injectMyHomeRiftController(instance, myHomeRiftControllerProvider.get());
        injectMyHomeUseCase(instance, myHomeUseCaseProvider.get());
        injectMarkerRender(instance, markerRenderProvider.get());
        injectDispatchers(instance, dispatchersProvider.get());
        // Final write; it uses searchMarketInfoProvider and this class's own
        // injectGetSearchMarketInfo, distinct from the search-results tier call above that drew on
        // getSearchMarketInfoProvider.
        injectGetSearchMarketInfo(instance, searchMarketInfoProvider.get());
    }
}
