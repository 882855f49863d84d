/*
 * Fills in the injected fields of a TellUsAboutYourselfFragment from seventeen javax.inject
 * providers. The constructor or the static create method captures the providers once. Each later
 * injectMembers call asks every provider for a value and hands it on. The first fourteen values go
 * through static setters of the shared fragment injector in com.garraro.android.fragment, and the
 * last three go through this class's own static setters, which write the fragment's fields
 * directly. The injector keeps no state beyond its final provider references, so one injector can
 * fill any number of fragment instances.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.fragment;

import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers.ContactInfoRiftTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TellUsAboutYourselfFragment_MembersInjector implements MembersInjector<TellUsAboutYourselfFragment> {

    /**
     * Each provider here is queried once per injectMembers call, so a provider that builds new
     * objects gives every injected fragment its own object.
     */
    private final Provider<com.garraro.android.model.AppState> appStateProvider;

    private final Provider<com.garraro.android.util.Bouncer> bouncerProvider;

    private final Provider<com.garraro.android.analytics.ColdStartTracker> coldStartTrackerProvider;

    private final Provider<com.garraro.android.uikit.util.DisplayUtil> displayUtilProvider;

    private final Provider<com.garraro.android.util.AgentDisplayUtil> agentDisplayUtilProvider;

    private final Provider<LoginManager> loginManagerProvider;

    private final Provider<VisibilityHelper> visibilityHelperProvider;

    private final Provider<WebviewHelper> webviewHelperProvider;

    private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

    private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

    private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

    private final Provider<HomeSearchUseCase> homeSearckUseCaseProvider;

    private final Provider<StatsDUseCase> statsDUseCaseProvider;

    private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

    private final Provider<ContactInfoRiftTracker> contactInfoRiftTrackerProvider;

    /**
     * A second Bouncer provider, separate from bouncerProvider. The first feeds the shared
     * fragment injector and this one feeds the fragment's own bouncer field. Because each get() is
     * a separate call, the two fields hold the same object only when the providers return the same
     * instance.
     */
    private final Provider<Bouncer> bouncerProvider2;

    private final Provider<ExperimentTracker> experimentTrackerProvider;

    /**
     * Parameter order is the only thing tying each provider to its field. bouncerProvider and
     * bouncerProvider2 share a type, so swapping them at a call site still compiles and quietly
     * sends each Bouncer to the other field.
     */
    public TellUsAboutYourselfFragment_MembersInjector(
            Provider<com.garraro.android.model.AppState> appStateProvider,
            Provider<com.garraro.android.util.Bouncer> bouncerProvider,
            Provider<com.garraro.android.analytics.ColdStartTracker> coldStartTrackerProvider,
            Provider<com.garraro.android.uikit.util.DisplayUtil> displayUtilProvider,
            Provider<AgentDisplayUtil> agentDisplayUtilProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<VisibilityHelper> visibilityHelperProvider,
            Provider<WebviewHelper> webviewHelperProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<HomeSearchUseCase> homeSearckUseCaseProvider,
            Provider<StatsDUseCase> statsDUseCaseProvider,
            Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
            Provider<ContactInfoRiftTracker> contactInfoRiftTrackerProvider,
            Provider<Bouncer> bouncerProvider2,
            Provider<ExperimentTracker> experimentTrackerProvider) {
        // Stores references only and calls no provider, so nothing is built until injectMembers
        // runs.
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
        this.homeSearckUseCaseProvider = homeSearckUseCaseProvider;
        this.statsDUseCaseProvider = statsDUseCaseProvider;
        this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
        this.contactInfoRiftTrackerProvider = contactInfoRiftTrackerProvider;
        this.bouncerProvider2 = bouncerProvider2;
        this.experimentTrackerProvider = experimentTrackerProvider;
    }

    /**
     * Takes the providers in the same order as the constructor and returns a new injector on every
     * call, with no caching.
     */
    public static MembersInjector<TellUsAboutYourselfFragment> create(
            Provider<com.garraro.android.model.AppState> appStateProvider,
            Provider<com.garraro.android.util.Bouncer> bouncerProvider,
            Provider<com.garraro.android.analytics.ColdStartTracker> coldStartTrackerProvider,
            Provider<com.garraro.android.uikit.util.DisplayUtil> displayUtilProvider,
            Provider<AgentDisplayUtil> agentDisplayUtilProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<VisibilityHelper> visibilityHelperProvider,
            Provider<WebviewHelper> webviewHelperProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<HomeSearchUseCase> homeSearckUseCaseProvider,
            Provider<StatsDUseCase> statsDUseCaseProvider,
            Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
            Provider<ContactInfoRiftTracker> contactInfoRiftTrackerProvider,
            Provider<Bouncer> bouncerProvider2,
            Provider<ExperimentTracker> experimentTrackerProvider) {
        return new TellUsAboutYourselfFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearckUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, contactInfoRiftTrackerProvider, bouncerProvider2, experimentTrackerProvider);
    }

    @Override
    public void injectMembers(TellUsAboutYourselfFragment instance) {
        // Inherited members are set first, through the shared injector's static methods, and the
        // three fields declared on this fragment come last, so the providers are called in exactly
        // the order written here.
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearckUseCaseProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
        com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
        injectContactInfoRiftTracker(instance, contactInfoRiftTrackerProvider.get());
        // Uses bouncerProvider2, not bouncerProvider, so this Bouncer and the one set through the
        // shared injector above come from separate get() calls.
        injectBouncer(instance, bouncerProvider2.get());
        injectExperimentTracker(instance, experimentTrackerProvider.get());
    }

    /**
     * Static, so a field can be set without building an injector. It overwrites any value already
     * present and does no null check.
     */
    public static void injectContactInfoRiftTracker(TellUsAboutYourselfFragment instance,
            ContactInfoRiftTracker contactInfoRiftTracker) {
        instance.contactInfoRiftTracker = contactInfoRiftTracker;
    }

    public static void injectBouncer(TellUsAboutYourselfFragment instance, Bouncer bouncer) {
        // A plain write to instance.bouncer; the field must be visible from this package for this
        // line to compile.
        instance.bouncer = bouncer;
    }

    public static void injectExperimentTracker(TellUsAboutYourselfFragment instance,
            ExperimentTracker experimentTracker) {
        // Like the other setters, this is a bare assignment that is replaced again on every
        // injection of the same fragment.
        instance.experimentTracker = experimentTracker;
    }
}
