/*
 * Fills the injected fields of an AppOnboardingLocationFragment from sixteen providers, as a
 * Dagger MembersInjector. injectMembers first passes fourteen values to the shared base-fragment
 * injector's setters. It then writes the autocomplete helper and an AppState into fields of the
 * location fragment itself. Two AppState providers are kept: the first feeds the base injector,
 * and the second feeds the fragment's appState field, which is written last. Providers are stored
 * once and queried on every injectMembers call.
 */
package com.garraro.android.fragment.apponboarding;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.search.AutocompleteHelper;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector;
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
 * Holds only providers and keeps no per-fragment state, so one injector can inject any number of
 * location fragments.
 */
public final class AppOnboardingLocationFragment_MembersInjector implements MembersInjector<AppOnboardingLocationFragment> {
  /**
   * Feeds the base injector's injectAppState. appStateProvider2 below feeds this fragment's own
   * setter, and only their position distinguishes the two, since both have the same type.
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

  /**
   * Provider for the autocomplete helper, the first of the two values written through this class's
   * own setters.
   */
  private final Provider<AutocompleteHelper> autocompleteHelperProvider;

  /**
   * Second AppState provider, used only for the fragment's appState field. Because it shares its
   * type with appStateProvider, the compiler cannot catch the two being swapped in the constructor
   * or in create.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Stores all sixteen providers without calling or checking them, so a null provider surfaces
   * only as a failure when injectMembers runs.
   */
  public AppOnboardingLocationFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider, Provider<DisplayUtil> displayUtilProvider,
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
      Provider<AutocompleteHelper> autocompleteHelperProvider, Provider<AppState> appStateProvider2) {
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
    this.autocompleteHelperProvider = autocompleteHelperProvider;
    this.appStateProvider2 = appStateProvider2;
  }

  /**
   * Static factory mirroring the constructor. The two AppState parameters come first and last, and
   * passing them in the wrong slots would still compile while sending each value to the other
   * setter.
   */
  public static MembersInjector<AppOnboardingLocationFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider, Provider<DisplayUtil> displayUtilProvider,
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
      Provider<AutocompleteHelper> autocompleteHelperProvider, Provider<AppState> appStateProvider2) {
    return new AppOnboardingLocationFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, autocompleteHelperProvider, appStateProvider2);
  }

  /**
   * Each field gets its own get call, so the two AppState writes receive whatever each provider
   * returns: the same object only if the bindings behind both providers return one.
   */
  @Override
  public void injectMembers(AppOnboardingLocationFragment instance) {
    // Inherited values come first, in the same order as the provider fields, each through the
    // base-fragment injector's static setter.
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
    // The fragment's own fields are written after all the base-injector calls, so if a provider
    // throws part-way, every later field stays unset.
    injectAutocompleteHelper(instance, autocompleteHelperProvider.get());
    // Uses appStateProvider2, not appStateProvider, and calls this class's injectAppState, not the
    // base injector's method of the same name.
    injectAppState(instance, appStateProvider2.get());
  }

  /**
   * Static setter that assigns the field directly with no null check, and can be called alone to
   * set just this dependency.
   */
  public static void injectAutocompleteHelper(AppOnboardingLocationFragment instance,
      AutocompleteHelper autocompleteHelper) {
    instance.autocompleteHelper = autocompleteHelper;
  }

  /**
   * Writes instance.appState. In injectMembers this happens after the base injector has already
   * received the value from the first AppState provider.
   */
  public static void injectAppState(AppOnboardingLocationFragment instance, AppState appState) {
    instance.appState = appState;
  }
}
