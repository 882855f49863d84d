/*
 * Fills every injected field of a HomeSearchMapFragment from 28 Dagger providers, which arrive
 * through create() or the constructor. injectMembers asks each provider for one value per call and
 * writes it at once. The first 13 values go through AbstractRedfinFragment_MembersInjector's
 * static setters, and the rest go through this class's own setters, which assign fields on the
 * fragment directly. Three types, Bouncer, MobileConfigUseCase and
 * LegacyRedfinForegroundLocationManager, have two providers each: one feeds the
 * AbstractRedfinFragment_MembersInjector setter and the other feeds a setter here. The injector
 * keeps no state besides the providers, so one instance can fill many fragments.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.core.fragment.dialog.NoHomesDialog;
import com.garraro.android.core.map.DrawYourOwnSearch;
import com.garraro.android.core.map.SchoolMarkerRenderUtil;
import com.garraro.android.core.map.SingleMapMarkerIdlingResource;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.ActivitiesAuditor;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GISHomeMarkerRenderer;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.homeCards.HomeCardClickListeners;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeSearchMapFragment_MembersInjector implements MembersInjector<HomeSearchMapFragment> {
    /**
     * The providers from this one through appNotificationsUseCaseProvider feed
     * AbstractRedfinFragment_MembersInjector's setters in injectMembers. When adding a provider,
     * keep the field, constructor, create and injectMembers order in step.
     */
    private final Provider<AppState> appStateProvider;

    private final Provider<Bouncer> bouncerProvider;

    private final Provider<DisplayUtil> displayUtilProvider;

    private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<VisibilityHelper> visibilityHelperProvider;

    private final Provider<WebviewHelper> webviewHelperProvider;

    private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

    private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

    private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

    private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

    private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

    private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

    /**
     * From here on, each provider feeds one of this class's own static setters.
     */
    private final Provider<GISHomeMarkerRenderer> gisHomeMarkerRenderProvider;

    /**
     * RedfinLocationManager is a different type from the two LegacyRedfinForegroundLocationManager
     * providers.
     */
    private final Provider<RedfinLocationManager> locationManagerProvider;

    private final Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider;

    private final Provider<DrawYourOwnSearch> drawYourOwnSearchProvider;

    private final Provider<NoHomesDialog> noHomesDialogProvider;

    private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

    /**
     * This is the second MobileConfigUseCase provider. It feeds injectMobileConfigUseCase in this
     * class, while mobileConfigUseCaseProvider feeds
     * AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase. The two may or may not
     * give the same instance, depending on how the type is bound.
     */
    private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

    private final Provider<SingleMapMarkerIdlingResource> singleMapMarkerIdlingResourceProvider;

    private final Provider<InMemoryAppCache> appCacheProvider;

    private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

    /**
     * Same type as legacyRedfinForegroundLocationManagerProvider, but its value is written to the
     * fragment's legacyLocationManager field by this class rather than through
     * AbstractRedfinFragment_MembersInjector.
     */
    private final Provider<LegacyRedfinForegroundLocationManager> legacyLocationManagerProvider;

    private final Provider<HomeUseCase> homeUseCaseProvider;

    private final Provider<ActivitiesAuditor> activitiesAuditorProvider;

    /**
     * Second Bouncer provider, used by this class's injectBouncer after
     * AbstractRedfinFragment_MembersInjector.injectBouncer has already run with bouncerProvider.
     */
    private final Provider<Bouncer> bouncerProvider2;

    private final Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider;

    /**
     * Only stores the providers and calls none of them until injectMembers, so building the
     * injector creates no dependencies. Parameters are positional, and three pairs share a type.
     * Swapping mobileConfigUseCaseProvider with mobileConfigUseCaseProvider2, or either the
     * Bouncer pair or the legacy location pair, still compiles but sends each value to the other
     * field.
     */
    public HomeSearchMapFragment_MembersInjector(Provider<AppState> appStateProvider,
                                                 Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
                                                 Provider<AgentDisplayUtil> agentDisplayUtilProvider,
                                                 Provider<LoginManager> loginManagerProvider,
                                                 Provider<VisibilityHelper> visibilityHelperProvider,
                                                 Provider<WebviewHelper> webviewHelperProvider,
                                                 Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
                                                 Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
                                                 Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
                                                 Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
                                                 Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
                                                 Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
                                                 Provider<GISHomeMarkerRenderer> gisHomeMarkerRenderProvider,
                                                 Provider<RedfinLocationManager> locationManagerProvider,
                                                 Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider,
                                                 Provider<DrawYourOwnSearch> drawYourOwnSearchProvider,
                                                 Provider<NoHomesDialog> noHomesDialogProvider,
                                                 Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
                                                 Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
                                                 Provider<SingleMapMarkerIdlingResource> singleMapMarkerIdlingResourceProvider,
                                                 Provider<InMemoryAppCache> appCacheProvider,
                                                 Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
                                                 Provider<LegacyRedfinForegroundLocationManager> legacyLocationManagerProvider,
                                                 Provider<HomeUseCase> homeUseCaseProvider,
                                                 Provider<ActivitiesAuditor> activitiesAuditorProvider,
                                                 Provider<Bouncer> bouncerProvider2,
                                                 Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider) {
        // Plain copies with no null check. A null provider surfaces only later, as a
        // NullPointerException when injectMembers calls get() on it.
        this.appStateProvider = appStateProvider;
        this.bouncerProvider = bouncerProvider;
        this.displayUtilProvider = displayUtilProvider;
        this.agentDisplayUtilProvider = agentDisplayUtilProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.visibilityHelperProvider = visibilityHelperProvider;
        this.webviewHelperProvider = webviewHelperProvider;
        this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
        this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
        this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
        this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
        this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
        this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
        this.gisHomeMarkerRenderProvider = gisHomeMarkerRenderProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.schoolMarkerRenderUtilProvider = schoolMarkerRenderUtilProvider;
        this.drawYourOwnSearchProvider = drawYourOwnSearchProvider;
        this.noHomesDialogProvider = noHomesDialogProvider;
        this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
        this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
        this.singleMapMarkerIdlingResourceProvider = singleMapMarkerIdlingResourceProvider;
        this.appCacheProvider = appCacheProvider;
        this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
        this.legacyLocationManagerProvider = legacyLocationManagerProvider;
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.activitiesAuditorProvider = activitiesAuditorProvider;
        this.bouncerProvider2 = bouncerProvider2;
        this.homeCardClickFactoryProvider = homeCardClickFactoryProvider;
    }

    /**
     * Same as the constructor but typed as MembersInjector. It forwards its arguments one for one,
     * so its parameter order must match the constructor's exactly.
     */
    public static MembersInjector<HomeSearchMapFragment> create(
            Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
            Provider<DisplayUtil> displayUtilProvider,
            Provider<AgentDisplayUtil> agentDisplayUtilProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<VisibilityHelper> visibilityHelperProvider,
            Provider<WebviewHelper> webviewHelperProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
            Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
            Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
            Provider<GISHomeMarkerRenderer> gisHomeMarkerRenderProvider,
            Provider<RedfinLocationManager> locationManagerProvider,
            Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider,
            Provider<DrawYourOwnSearch> drawYourOwnSearchProvider,
            Provider<NoHomesDialog> noHomesDialogProvider,
            Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
            Provider<SingleMapMarkerIdlingResource> singleMapMarkerIdlingResourceProvider,
            Provider<InMemoryAppCache> appCacheProvider,
            Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyLocationManagerProvider,
            Provider<HomeUseCase> homeUseCaseProvider,
            Provider<ActivitiesAuditor> activitiesAuditorProvider,
            Provider<Bouncer> bouncerProvider2,
            Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider) {
        return new HomeSearchMapFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, gisHomeMarkerRenderProvider, locationManagerProvider, schoolMarkerRenderUtilProvider, drawYourOwnSearchProvider, noHomesDialogProvider, homeSearchActivityTrackerProvider, mobileConfigUseCaseProvider2, singleMapMarkerIdlingResourceProvider, appCacheProvider, gisPersonalizationUseCaseProvider, legacyLocationManagerProvider, homeUseCaseProvider, activitiesAuditorProvider, bouncerProvider2, homeCardClickFactoryProvider);
    }

    /**
     * Calls get() on each provider exactly once per fragment, in field order, and writes each
     * result immediately. The setters in this class store a null value as is. If any get() throws,
     * the fields set before it stay set and the rest keep whatever they held.
     */
    @Override
    public void injectMembers(HomeSearchMapFragment instance) {
        // The 13 AbstractRedfinFragment_MembersInjector setters run first, before any of this
        // class's own.
        AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
        AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
        AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
        AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
        AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
        AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
        AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
        // This class's setters run after the AbstractRedfinFragment_MembersInjector ones. So if
        // both ever write the same field, the value written here is the one left.
        injectGisHomeMarkerRender(instance, gisHomeMarkerRenderProvider.get());
        injectLocationManager(instance, locationManagerProvider.get());
        injectSchoolMarkerRenderUtil(instance, schoolMarkerRenderUtilProvider.get());
        injectDrawYourOwnSearch(instance, drawYourOwnSearchProvider.get());
        injectNoHomesDialog(instance, noHomesDialogProvider.get());
        injectHomeSearchActivityTracker(instance, homeSearchActivityTrackerProvider.get());
        // Uses mobileConfigUseCaseProvider2, not the provider passed to
        // AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase at the top.
        injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
        injectSingleMapMarkerIdlingResource(instance, singleMapMarkerIdlingResourceProvider.get());
        injectAppCache(instance, appCacheProvider.get());
        injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
        // Uses legacyLocationManagerProvider here, while
        // legacyRedfinForegroundLocationManagerProvider was used above. Each provider is asked
        // once, so a binding without a scope may yield two separate objects in one injectMembers
        // call.
        injectLegacyLocationManager(instance, legacyLocationManagerProvider.get());
        injectHomeUseCase(instance, homeUseCaseProvider.get());
        injectActivitiesAuditor(instance, activitiesAuditorProvider.get());
        // Takes its value from bouncerProvider2. If this write lands on the same field as
        // AbstractRedfinFragment_MembersInjector.injectBouncer, it replaces that earlier value.
        injectBouncer(instance, bouncerProvider2.get());
        injectHomeCardClickFactory(instance, homeCardClickFactoryProvider.get());
    }

    /**
     * These public static setters write straight to the fragment's fields, so each target field
     * must stay accessible from this package; making one private breaks this class. Passing a null
     * instance throws NullPointerException.
     */
    public static void injectGisHomeMarkerRender(HomeSearchMapFragment instance,
                                                 GISHomeMarkerRenderer gisHomeMarkerRender) {
        instance.gisHomeMarkerRender = gisHomeMarkerRender;
    }

    public static void injectLocationManager(HomeSearchMapFragment instance,
                                             RedfinLocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    public static void injectSchoolMarkerRenderUtil(HomeSearchMapFragment instance,
                                                    SchoolMarkerRenderUtil schoolMarkerRenderUtil) {
        instance.schoolMarkerRenderUtil = schoolMarkerRenderUtil;
    }

    public static void injectDrawYourOwnSearch(HomeSearchMapFragment instance,
                                               DrawYourOwnSearch drawYourOwnSearch) {
        instance.drawYourOwnSearch = drawYourOwnSearch;
    }

    public static void injectNoHomesDialog(HomeSearchMapFragment instance,
                                           NoHomesDialog noHomesDialog) {
        instance.noHomesDialog = noHomesDialog;
    }

    public static void injectHomeSearchActivityTracker(HomeSearchMapFragment instance,
                                                       HomeSearchActivityTracker homeSearchActivityTracker) {
        instance.homeSearchActivityTracker = homeSearchActivityTracker;
    }

    /**
     * Writes HomeSearchMapFragment's mobileConfigUseCase. It shares its name with
     * AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase but is a separate method
     * that takes this fragment type.
     */
    public static void injectMobileConfigUseCase(HomeSearchMapFragment instance,
                                                 MobileConfigUseCase mobileConfigUseCase) {
        instance.mobileConfigUseCase = mobileConfigUseCase;
    }

    public static void injectSingleMapMarkerIdlingResource(
            HomeSearchMapFragment instance,
            SingleMapMarkerIdlingResource singleMapMarkerIdlingResource) {
        instance.singleMapMarkerIdlingResource = singleMapMarkerIdlingResource;
    }

    public static void injectAppCache(HomeSearchMapFragment instance, InMemoryAppCache appCache) {
        instance.appCache = appCache;
    }

    public static void injectGisPersonalizationUseCase(
            HomeSearchMapFragment instance,
            GISPersonalizationUseCase gisPersonalizationUseCase) {
        instance.gisPersonalizationUseCase = gisPersonalizationUseCase;
    }

    /**
     * Sets only legacyLocationManager. The other LegacyRedfinForegroundLocationManager value goes
     * through AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager
     * instead.
     */
    public static void injectLegacyLocationManager(
            HomeSearchMapFragment instance,
            LegacyRedfinForegroundLocationManager legacyLocationManager) {
        instance.legacyLocationManager = legacyLocationManager;
    }

    public static void injectHomeUseCase(HomeSearchMapFragment instance, HomeUseCase homeUseCase) {
        instance.homeUseCase = homeUseCase;
    }

    public static void injectActivitiesAuditor(HomeSearchMapFragment instance,
                                               ActivitiesAuditor activitiesAuditor) {
        instance.activitiesAuditor = activitiesAuditor;
    }

    /**
     * Shares its name with AbstractRedfinFragment_MembersInjector.injectBouncer. The unqualified
     * call in injectMembers resolves to this method, which takes HomeSearchMapFragment.
     */
    public static void injectBouncer(HomeSearchMapFragment instance, Bouncer bouncer) {
        instance.bouncer = bouncer;
    }

    /**
     * Stores the factory object itself; this setter creates no listeners.
     */
    public static void injectHomeCardClickFactory(HomeSearchMapFragment instance,
                                                  HomeCardClickListeners.Factory homeCardClickFactory) {
        instance.homeCardClickFactory = homeCardClickFactory;
    }
}
