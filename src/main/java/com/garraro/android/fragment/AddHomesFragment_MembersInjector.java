/*
 * Fills the injectable fields of an add-homes fragment instance using Dagger's MembersInjector
 * contract. It holds one javax.inject Provider per dependency, supplied through the constructor or
 * the static create method. On each injectMembers call it first sets the base-class members
 * through the base class's own static injectors, and then sets the four fields declared on the
 * fragment itself. The public static inject methods let those four fields be set one at a time
 * without building a whole injector.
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
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.tours.TourHomeCardUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * <p>
 * Generated implementation of the MembersInjector interface for {@link AddHomesFragment}.
 */
@SuppressWarnings("unchecked")
public final class AddHomesFragment_MembersInjector implements MembersInjector<AddHomesFragment> {
    /**
     * Each provider is asked for a value only when injectMembers runs, not when this object is
     * created, so building the injector does not create any dependency.
     */
    private final Provider<AppState> appStateProvider;
    private final Provider<Bouncer> bouncerProvider;
    private final Provider<ColdStartTracker> coldStartTrackerProvider;
    private final Provider<DisplayUtil> displayUtilProvider;
    private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;
    private final Provider<LoginManager> loginManagerProvider;
    private final Provider<VisibilityHelper> visibilityHelperProvider;
    private final Provider<WebviewHelper> webviewHelperProvider;
    private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;
    private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;
    private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;
    private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;
    private final Provider<StatsDUseCase> statsDUseCaseProvider;
    private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;
    private final Provider<TourUseCase> tourUseCaseProvider;
    private final Provider<SharedStorage> sharedStorageProvider;
    private final Provider<TourHomeCardUtil> tourHomeCardUtilProvider;
    /**
     * A second MobileConfigUseCase provider feeds the fragment's own field, while
     * mobileConfigUseCaseProvider feeds the base-class field. The two providers can yield the same
     * object or different ones, depending on how they are bound.
     */
    private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

    /**
     * Stores the eighteen providers in order. The argument order must match create and the field
     * meanings, because two arguments share the MobileConfigUseCase type and the compiler cannot
     * tell them apart.
     */
    public AddHomesFragment_MembersInjector(
            Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
            Provider<ColdStartTracker> coldStartTrackerProvider,
            Provider<DisplayUtil> displayUtilProvider,
            Provider<AgentDisplayUtil> agentDisplayUtilProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<VisibilityHelper> visibilityHelperProvider,
            Provider<WebviewHelper> webviewHelperProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
            Provider<StatsDUseCase> statsDUseCaseProvider,
            Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
            Provider<TourUseCase> tourUseCaseProvider, Provider<SharedStorage> sharedStorageProvider,
            Provider<TourHomeCardUtil> tourHomeCardUtilProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2) {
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
        this.tourUseCaseProvider = tourUseCaseProvider;
        this.sharedStorageProvider = sharedStorageProvider;
        this.tourHomeCardUtilProvider = tourHomeCardUtilProvider;
        this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
    }

    /**
     * Static factory with the same parameter order as the constructor, returned through the
     * MembersInjector interface type.
     */
    public static MembersInjector<AddHomesFragment> create(
            Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
            Provider<ColdStartTracker> coldStartTrackerProvider,
            Provider<DisplayUtil> displayUtilProvider,
            Provider<AgentDisplayUtil> agentDisplayUtilProvider,
            Provider<LoginManager> loginManagerProvider,
            Provider<VisibilityHelper> visibilityHelperProvider,
            Provider<WebviewHelper> webviewHelperProvider,
            Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
            Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
            Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
            Provider<StatsDUseCase> statsDUseCaseProvider,
            Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
            Provider<TourUseCase> tourUseCaseProvider, Provider<SharedStorage> sharedStorageProvider,
            Provider<TourHomeCardUtil> tourHomeCardUtilProvider,
            Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2) {
        return new AddHomesFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, tourUseCaseProvider, sharedStorageProvider, tourHomeCardUtilProvider, mobileConfigUseCaseProvider2);
    }

    /**
     * Calls get on every provider once per injection, so each injected fragment gets whatever
     * value each provider hands out at that moment. Base-class members are set before the
     * fragment's own four fields.
     */
    @Override
    public void injectMembers(AddHomesFragment instance) {
        // These fourteen assignments go through the base class's injector methods, so the base
        // class's fields are set without this class needing direct access to them.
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
        AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
        AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
        // The fragment's own fields are set last, using the static helpers below.
        injectTourUseCase(instance, tourUseCaseProvider.get());
        injectSharedStorage(instance, sharedStorageProvider.get());
        injectTourHomeCardUtil(instance, tourHomeCardUtilProvider.get());
        injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    }

    /**
     * Each helper assigns one field directly, so the field must be reachable from this package. A
     * caller can use these helpers to set a single dependency on an existing fragment.
     */
    public static void injectTourUseCase(AddHomesFragment instance, TourUseCase tourUseCase) {
        instance.tourUseCase = tourUseCase;
    }

    public static void injectSharedStorage(AddHomesFragment instance, SharedStorage sharedStorage) {
        instance.sharedStorage = sharedStorage;
    }

    public static void injectTourHomeCardUtil(AddHomesFragment instance,
                                              TourHomeCardUtil tourHomeCardUtil) {
        instance.tourHomeCardUtil = tourHomeCardUtil;
    }

    public static void injectMobileConfigUseCase(AddHomesFragment instance,
                                                 MobileConfigUseCase mobileConfigUseCase) {
        // Sets the fragment's own mobileConfigUseCase field, which is separate from the base-class
        // value that injectMembers sets earlier from the other provider.
        instance.mobileConfigUseCase = mobileConfigUseCase;
    }
}
