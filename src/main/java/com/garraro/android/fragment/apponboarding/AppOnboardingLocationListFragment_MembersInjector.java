/*
 * Fills the dependency fields of an AppOnboardingLocationListFragment from sixteen javax.inject
 * Providers. The constructor, or the static create factory that forwards to it, keeps one provider
 * per dependency. injectMembers then calls get() on each provider and hands the value over. The
 * first fourteen values go to fields declared on the base fragment, through that base class's
 * static injector helpers. The last two go to this fragment's own fields, through the two static
 * helpers at the end of the class.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppOnboardingLocationListFragment_MembersInjector implements MembersInjector<AppOnboardingLocationListFragment> {
  // Each provider field is read only inside injectMembers, so no dependency is requested when the
  // injector is built, only when a fragment is injected.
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

  private final Provider<AutocompleteHelper> autocompleteHelperProvider;

  // Second provider of the same HomeSearchUseCase type: it feeds the fragment's own
  // homeSearchUseCase field, while homeSearchUseCaseProvider feeds the base fragment's field of
  // that name through the base injector.
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider2;

  // Parameters are matched by position, and two of them share the HomeSearchUseCase type. Swapping
  // homeSearchUseCaseProvider and homeSearchUseCaseProvider2 would still compile but would send
  // each value to the other field.
  public AppOnboardingLocationListFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AutocompleteHelper> autocompleteHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2) {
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
    this.homeSearchUseCaseProvider2 = homeSearchUseCaseProvider2;
  }

  // Static factory with the same positional parameter list as the constructor, which it forwards
  // unchanged. Callers must keep the order, since the two HomeSearchUseCase providers cannot be
  // told apart by type.
  public static MembersInjector<AppOnboardingLocationListFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AutocompleteHelper> autocompleteHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2) {
    return new AppOnboardingLocationListFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, autocompleteHelperProvider, homeSearchUseCaseProvider2);
  }

  // Sets the base fragment's fields first and this subclass's two fields last. Each line calls
  // get() on its own provider, so the value depends on that provider's binding at the moment of
  // injection.
  @Override
  public void injectMembers(AppOnboardingLocationListFragment instance) {
    // The base-class helpers are static and take the instance, which lets this injector reuse them
    // instead of touching the base fragment's fields itself.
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
    // From here on, values go to fields declared on AppOnboardingLocationListFragment itself
    // rather than on its base class.
    injectAutocompleteHelper(instance, autocompleteHelperProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider2.get());
  }

  // Writes the field directly, so autocompleteHelper must be visible from this package and cannot
  // be private. The helper is public and static, so other injectors can set the same field.
  public static void injectAutocompleteHelper(AppOnboardingLocationListFragment instance,
      AutocompleteHelper autocompleteHelper) {
    instance.autocompleteHelper = autocompleteHelper;
  }

  // Sets the subclass's own homeSearchUseCase field, which is distinct from the base fragment
  // field filled through the base injector with the first HomeSearchUseCase provider.
  public static void injectHomeSearchUseCase(AppOnboardingLocationListFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }
}
