/*
 * Fills the dependency fields of a HomeSearchMapFragment from 28 javax.inject providers held by
 * one Dagger MembersInjector. The constructor, or the static create factory that wraps it,
 * captures the providers, and injectMembers later calls get() on each one and hands the value to a
 * setter. The first 14 values go through the static setters of
 * AbstractRedfinFragment_MembersInjector, and the last 14 go to fields written by the static
 * setters at the bottom of this class. Providers are read only inside injectMembers, so nothing is
 * fetched until a fragment instance is passed in.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.dialog.NoHomesDialog;
import com.garraro.android.map.DrawYourOwnSearch;
import com.garraro.android.map.SchoolMarkerRenderUtil;
import com.garraro.android.map.SingleMapMarkerIdlingResource;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.ActivitiesAuditor;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GISHomeMarkerRenderer;
import com.garraro.android.util.InMemoryAppCache;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.homeCards.HomeCardClickListeners;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but final providers, so one injector can serve any number of fragment instances.
 * Each injectMembers call fetches values afresh from every provider, and whether two fragments end
 * up sharing an object depends on how each provider is bound.
 */
public final class HomeSearchMapFragment_MembersInjector implements MembersInjector<HomeSearchMapFragment> {
    /**
     * First of the 14 providers whose values are written by AbstractRedfinFragment_MembersInjector
     * rather than by this class.
     */
    private final Provider<AppState> appStateProvider;

    private final Provider<Bouncer> bouncerProvider;

    private final Provider<ColdStartTracker> coldStartTrackerProvider;

    private final Provider<DisplayUtil> displayUtilProvider;

    private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<VisibilityHelper> visibilityHelperProvider;

    private final Provider<WebviewHelper> webviewHelperProvider;

    /**
     * Same type as legacyLocationManagerProvider. This one feeds
     * AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager, while
     * the other feeds this class's injectLegacyLocationManager, so the two must not be swapped.
     */
    private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

    private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

    /**
     * Same type as mobileConfigUseCaseProvider2. This one goes to
     * AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase, and the second goes to
     * this class's own injectMobileConfigUseCase.
     */
    private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

    private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

    private final Provider<StatsDUseCase> statsDUseCaseProvider;

    private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

    /**
     * First of the 14 providers whose values go to HomeSearchMapFragment fields through the static
     * setters in this class.
     */
    private final Provider<GISHomeMarkerRenderer> gisHomeMarkerRenderProvider;

    private final Provider<RedfinLocationManager> locationManagerProvider;

    private final Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider;

    private final Provider<DrawYourOwnSearch> drawYourOwnSearchProvider;

    private final Provider<NoHomesDialog> noHomesDialogProvider;

    private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

    /**
     * Second MobileConfigUseCase provider, used only for the mobileConfigUseCase field written by
     * this class.
     */
    private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

    private final Provider<SingleMapMarkerIdlingResource> singleMapMarkerIdlingResourceProvider;

    private final Provider<InMemoryAppCache> appCacheProvider;

    private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

    /**
     * Second LegacyRedfinForegroundLocationManager provider, used only for the
     * legacyLocationManager field written by this class.
     */
    private final Provider<LegacyRedfinForegroundLocationManager> legacyLocationManagerProvider;

    private final Provider<HomeUseCase> homeUseCaseProvider;

    private final Provider<ActivitiesAuditor> activitiesAuditorProvider;

    private final Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider;

    /**
     * Arguments are positional and two types repeat: MobileConfigUseCase at positions 11 and 21,
     * and LegacyRedfinForegroundLocationManager at positions 9 and 25. Swapping either pair still
     * compiles but sends each value to the other field.
     */
    public HomeSearchMapFragment_MembersInjector(Provider<AppState> appStateProvider,
            Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
            Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider, Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
            Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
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
            Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider) {
        // Each provider is stored as given with no null check. A null provider is only noticed
        // when injectMembers calls get() on it and throws NullPointerException.
        this.appStateProvider = appStateProvider;
        this.bouncerProvider = bouncerProvider;
        this.coldStartTrackerProvider = coldStartTrackerProvider;
        this.displayUtilProvider = displayUtilProvider;
        this.agentDisplayUtilProvider = agentDisplayUtilProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.visibilityHelperProvider = visibilityHelperProvider;
        this.webviewHelperProvider = webviewHelperProvider;
        this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
        this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
        this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
        this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
        this.statsDUseCaseProvider = statsDUseCaseProvider;
        this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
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
        this.homeCardClickFactoryProvider = homeCardClickFactoryProvider;
    }

    /**
     * Static factory that returns the injector as the MembersInjector interface. It adds no checks
     * and forwards its 28 arguments unchanged to the constructor.
     */
    public static MembersInjector<HomeSearchMapFragment> create(Provider<AppState> appStateProvider,
            Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
            Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider, Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
            Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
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
            Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider) {
        // Argument order here must match the constructor's parameters one for one, since several
        // parameters share a type and the compiler cannot catch a shifted argument of the same
        // type.
        return new HomeSearchMapFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, gisHomeMarkerRenderProvider, locationManagerProvider, schoolMarkerRenderUtilProvider, drawYourOwnSearchProvider, noHomesDialogProvider, homeSearchActivityTrackerProvider, mobileConfigUseCaseProvider2, singleMapMarkerIdlingResourceProvider, appCacheProvider, gisPersonalizationUseCaseProvider, legacyLocationManagerProvider, homeUseCaseProvider, activitiesAuditorProvider, homeCardClickFactoryProvider);
    }

    /**
     * Writes all 28 fields of the given fragment in source order, calling get() on each provider
     * only now, not when the injector was built. A fragment passed in twice has every field
     * overwritten with whatever the providers return on the second call.
     */
    @Override
    public void injectMembers(HomeSearchMapFragment instance) {
        // Fields handled by AbstractRedfinFragment_MembersInjector are written first, from the
        // first 14 providers.
        AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
        AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
        AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
        AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
        AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
        AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
        // Takes the first MobileConfigUseCase provider. The second provider of this type is used
        // further down for the field this class writes itself.
        AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
        // From here on, this class's own static setters write the remaining 14 fields.
        injectGisHomeMarkerRender(instance, gisHomeMarkerRenderProvider.get());
        injectLocationManager(instance, locationManagerProvider.get());
        injectSchoolMarkerRenderUtil(instance, schoolMarkerRenderUtilProvider.get());
        injectDrawYourOwnSearch(instance, drawYourOwnSearchProvider.get());
        injectNoHomesDialog(instance, noHomesDialogProvider.get());
        injectHomeSearchActivityTracker(instance, homeSearchActivityTrackerProvider.get());
        // Uses mobileConfigUseCaseProvider2, not the provider already passed to
        // AbstractRedfinFragment_MembersInjector above.
        injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
        injectSingleMapMarkerIdlingResource(instance, singleMapMarkerIdlingResourceProvider.get());
        injectAppCache(instance, appCacheProvider.get());
        injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
        // Uses legacyLocationManagerProvider. The other field of this type was filled earlier from
        // legacyRedfinForegroundLocationManagerProvider.
        injectLegacyLocationManager(instance, legacyLocationManagerProvider.get());
        injectHomeUseCase(instance, homeUseCaseProvider.get());
        injectActivitiesAuditor(instance, activitiesAuditorProvider.get());
        // If any get() call in this method throws, the method stops there: fields written before
        // it keep their new values and later ones keep whatever they held. For example, a failure
        // in the 20th get() leaves fields 20 through 28 untouched, 9 in all.
        injectHomeCardClickFactory(instance, homeCardClickFactoryProvider.get());
    }

    /**
     * Each static setter writes straight into the fragment's field, so the field must stay
     * reachable from this package and not be private. A null instance throws NullPointerException,
     * and a null value is stored as is.
     */
    public static void injectGisHomeMarkerRender(HomeSearchMapFragment instance,
            GISHomeMarkerRenderer gisHomeMarkerRender) {
        instance.gisHomeMarkerRender = gisHomeMarkerRender;
    }

    /**
     * Receives the RedfinLocationManager from locationManagerProvider, a different type from the
     * two LegacyRedfinForegroundLocationManager providers.
     */
    public static void injectLocationManager(HomeSearchMapFragment instance, RedfinLocationManager locationManager) {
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

    /**
     * Each setter works alone: calling it sets only its one field and leaves the rest of the
     * fragment as it was.
     */
    public static void injectNoHomesDialog(HomeSearchMapFragment instance, NoHomesDialog noHomesDialog) {
        instance.noHomesDialog = noHomesDialog;
    }

    public static void injectHomeSearchActivityTracker(HomeSearchMapFragment instance,
            HomeSearchActivityTracker homeSearchActivityTracker) {
        instance.homeSearchActivityTracker = homeSearchActivityTracker;
    }

    /**
     * Sets the mobileConfigUseCase field reached from HomeSearchMapFragment. The value from the
     * first MobileConfigUseCase provider goes through
     * AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase, a different method despite
     * the shared name.
     */
    public static void injectMobileConfigUseCase(HomeSearchMapFragment instance,
            MobileConfigUseCase mobileConfigUseCase) {
        instance.mobileConfigUseCase = mobileConfigUseCase;
    }

    public static void injectSingleMapMarkerIdlingResource(HomeSearchMapFragment instance,
            SingleMapMarkerIdlingResource singleMapMarkerIdlingResource) {
        instance.singleMapMarkerIdlingResource = singleMapMarkerIdlingResource;
    }

    /**
     * Stores the InMemoryAppCache object the provider returned. Whether fragments share it depends
     * on that provider's binding.
     */
    public static void injectAppCache(HomeSearchMapFragment instance, InMemoryAppCache appCache) {
        instance.appCache = appCache;
    }

    public static void injectGisPersonalizationUseCase(HomeSearchMapFragment instance,
            GISPersonalizationUseCase gisPersonalizationUseCase) {
        instance.gisPersonalizationUseCase = gisPersonalizationUseCase;
    }

    /**
     * Sets only legacyLocationManager. The other LegacyRedfinForegroundLocationManager value goes
     * through AbstractRedfinFragment_MembersInjector instead.
     */
    public static void injectLegacyLocationManager(HomeSearchMapFragment instance,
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
     * Stores the factory object only; this class calls nothing on it.
     */
    public static void injectHomeCardClickFactory(HomeSearchMapFragment instance,
            HomeCardClickListeners.Factory homeCardClickFactory) {
        instance.homeCardClickFactory = homeCardClickFactory;
    }
}
