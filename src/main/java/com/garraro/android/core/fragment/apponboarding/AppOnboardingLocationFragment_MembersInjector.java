/*
 * Fills the dependency fields of a location onboarding fragment from eighteen Dagger providers
 * captured through create or the constructor. Nothing is fetched until injectMembers runs. Each
 * run calls get() once on every provider and hands the result to a setter. The first fifteen
 * values go through the base fragment's shared injector. The last three go to the static setters
 * in this class, which write straight to fields of the fragment, and because they run last their
 * writes are the final ones for that instance.
 */
package com.garraro.android.core.fragment.apponboarding;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppOnboardingLocationFragment_MembersInjector implements MembersInjector<AppOnboardingLocationFragment> {
  /**
   * Source for the base-class app state; a second AppState source, appStateProvider2, is kept
   * separately and feeds the fragment's own appState field.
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

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<AutocompleteLegacyHelper> autocompleteHelperProvider;

  /**
   * Separate from appNotificationsUseCaseProvider even though both have the same type; whether the
   * two yield the same object depends on how each was bound, not on anything in this class.
   */
  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider2;

  /**
   * Like appNotificationsUseCaseProvider2, a second source of a type already supplied to the base
   * step; it is the last provider read during injection.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency, and a provider that fails does so later, inside injectMembers.
   */
  public AppOnboardingLocationFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autocompleteHelperProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider2,
      Provider<AppState> appStateProvider2) {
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
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.autocompleteHelperProvider = autocompleteHelperProvider;
    this.appNotificationsUseCaseProvider2 = appNotificationsUseCaseProvider2;
    this.appStateProvider2 = appStateProvider2;
  }

  /**
   * Positional factory that forwards its eighteen providers unchanged to the constructor. AppState
   * and AppNotificationsUseCase each fill two slots, so swapping either pair still compiles but
   * sends each value to the other field; keep this order in step with the constructor.
   */
  public static MembersInjector<AppOnboardingLocationFragment> create(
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autocompleteHelperProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider2,
      Provider<AppState> appStateProvider2) {
    return new AppOnboardingLocationFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, autocompleteHelperProvider, appNotificationsUseCaseProvider2, appStateProvider2);
  }

  /**
   * Writes the given helper into the fragment as is, with no null check; injectMembers passes a
   * fresh get() result, and any caller that can reach it may pass some other value.
   */
  public static void injectAutocompleteHelper(AppOnboardingLocationFragment instance,
      AutocompleteLegacyHelper autocompleteHelper) {
    instance.autocompleteHelper = autocompleteHelper;
  }

  /**
   * Runs after the base injector has already received its own AppNotificationsUseCase, so one
   * injection hands the fragment two get() results of this type, one per provider.
   */
  public static void injectAppNotificationsUseCase(AppOnboardingLocationFragment instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  /**
   * Called by injectMembers after the base step that also receives an AppState, so once injection
   * finishes instance.appState holds appStateProvider2's value.
   */
  public static void injectAppState(AppOnboardingLocationFragment instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Expects an already constructed fragment and makes eighteen get() calls per run; if a binding
   * is unscoped, injecting the same fragment again hands it new objects for that binding.
   */
  @Override
  public void injectMembers(AppOnboardingLocationFragment instance) {
    // Base-class fields come first, in this fixed order, each value fetched and passed to the base
    // injector's setter. If any get() throws, the method stops there and only the fields set so
    // far are filled.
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
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // Fragment-specific fields follow the base ones, so for the two types supplied twice, the
    // values assigned from here on are the last written.
    injectAutocompleteHelper(instance, autocompleteHelperProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider2.get());
    injectAppState(instance, appStateProvider2.get());
  }
}
