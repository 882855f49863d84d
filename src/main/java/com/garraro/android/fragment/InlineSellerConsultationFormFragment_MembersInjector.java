/*
 * Fills the dependency fields of an InlineSellerConsultationFormFragment from 16 javax.inject
 * providers held by one Dagger MembersInjector. The constructor, or the static create factory,
 * captures the providers, and injectMembers later calls get() on each and passes the value to a
 * setter. The first 14 values go through AbstractRedfinFragment_MembersInjector, and the last 2 go
 * to the fragment's loginManager and tourUseCase fields through the static setters at the bottom.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only final providers, so one instance can inject any number of fragments, each call
 * fetching fresh values.
 */
public final class InlineSellerConsultationFormFragment_MembersInjector implements MembersInjector<InlineSellerConsultationFormFragment> {
    private final Provider<AppState> appStateProvider;

    private final Provider<Bouncer> bouncerProvider;

    private final Provider<ColdStartTracker> coldStartTrackerProvider;

    private final Provider<DisplayUtil> displayUtilProvider;

    private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

    /**
     * Feeds AbstractRedfinFragment_MembersInjector.injectLoginManager. loginManagerProvider2 feeds
     * this class's setter of the same name.
     */
    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<VisibilityHelper> visibilityHelperProvider;

    private final Provider<WebviewHelper> webviewHelperProvider;

    private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

    private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

    private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

    private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

    private final Provider<StatsDUseCase> statsDUseCaseProvider;

    private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

    /**
     * Second LoginManager provider, used only for the loginManager field written by this class.
     */
    private final Provider<LoginManager> loginManagerProvider2;

    private final Provider<TourUseCase> tourUseCaseProvider;

    /**
     * Parameters are positional, and LoginManager appears at positions 6 and 15. Exchanging those
     * two arguments compiles but sends each LoginManager to the other setter.
     */
    public InlineSellerConsultationFormFragment_MembersInjector(Provider<AppState> appStateProvider,
            Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
            Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
            Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
            Provider<WebviewHelper> webviewHelperProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
            Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider, Provider<LoginManager> loginManagerProvider2,
            Provider<TourUseCase> tourUseCaseProvider) {
        // Providers are stored without null checks. A null one fails with NullPointerException
        // only when injectMembers calls get() on it.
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
        this.loginManagerProvider2 = loginManagerProvider2;
        this.tourUseCaseProvider = tourUseCaseProvider;
    }

    /**
     * Static factory that forwards its 16 arguments unchanged to the constructor and returns the
     * result as the MembersInjector interface.
     */
    public static MembersInjector<InlineSellerConsultationFormFragment> create(
            Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
            Provider<ColdStartTracker> coldStartTrackerProvider, Provider<DisplayUtil> displayUtilProvider,
            Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
            Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
            Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider, Provider<LoginManager> loginManagerProvider2,
            Provider<TourUseCase> tourUseCaseProvider) {
        // Argument order mirrors the constructor exactly, and the two LoginManager providers must
        // keep their positions.
        return new InlineSellerConsultationFormFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, loginManagerProvider2, tourUseCaseProvider);
    }

    /**
     * Writes all 16 fields in order, calling get() on each provider now. If one get() throws,
     * fields before it keep their new values and later ones stay as they were. For example, a
     * failure at the 15th get() leaves both loginManager and tourUseCase unset by this class.
     */
    @Override
    public void injectMembers(InlineSellerConsultationFormFragment instance) {
        // Fields handled by AbstractRedfinFragment_MembersInjector come first, from the first 14
        // providers.
        AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
        AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
        AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
        // Takes the first LoginManager provider. The field this class writes gets its own value
        // from loginManagerProvider2 below.
        AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
        AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
        AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
        AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
        AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
        // Calls this class's injectLoginManager, not the AbstractRedfinFragment_MembersInjector
        // method of the same name, so the value comes from loginManagerProvider2.
        injectLoginManager(instance, loginManagerProvider2.get());
        injectTourUseCase(instance, tourUseCaseProvider.get());
    }

    /**
     * Writes the field directly, so loginManager must be reachable from this package and not
     * private. A null instance throws NullPointerException, and a null value is stored unchanged.
     */
    public static void injectLoginManager(InlineSellerConsultationFormFragment instance,
            LoginManager loginManager) {
        instance.loginManager = loginManager;
    }

    /**
     * Sets only tourUseCase. It is the last write in injectMembers, so there it runs only if every
     * earlier get() returned.
     */
    public static void injectTourUseCase(InlineSellerConsultationFormFragment instance,
            TourUseCase tourUseCase) {
        instance.tourUseCase = tourUseCase;
    }
}
