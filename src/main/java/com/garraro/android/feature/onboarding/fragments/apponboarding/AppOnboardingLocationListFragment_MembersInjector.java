/*
 * Fills the dependency fields of an AppOnboardingLocationListFragment from fifteen providers that
 * are given once at construction. Each injectMembers call asks every provider for a value.
 * Thirteen values pass through the shared static injectors, and the last two are written into
 * fields the fragment declares itself. HomeSearchUseCase is requested twice: from
 * homeSearchUseCaseProvider for the shared route and from homeSearchUseCaseProvider2 for the
 * fragment's own field. The two fields hold the same object only if the bindings make them so.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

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
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppOnboardingLocationListFragment_MembersInjector implements MembersInjector<AppOnboardingLocationListFragment> {
  /**
   * Source for the AppState set through the shared injector. Unlike the location fragment's
   * injector, this injector writes no second AppState field.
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
   * Used only for the fragment's own autocompleteHelper field; the shared injectors here receive
   * no AutocompleteLegacyHelper.
   */
  private final Provider<AutocompleteLegacyHelper> autocompleteHelperProvider;

  /**
   * Second HomeSearchUseCase source. It has the same type as homeSearchUseCaseProvider, so mixing
   * up the two compiles without complaint.
   */
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider2;

  /**
   * Assigns each provider to its field without calling it, so null or failing providers only
   * surface later, inside injectMembers. Arguments are matched by position, and the two
   * HomeSearchUseCase parameters, 11th and 15th, are interchangeable to the compiler.
   */
  public AppOnboardingLocationListFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AutocompleteLegacyHelper> autocompleteHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2) {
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
    this.autocompleteHelperProvider = autocompleteHelperProvider;
    this.homeSearchUseCaseProvider2 = homeSearchUseCaseProvider2;
  }

  /**
   * Forwards the fifteen providers unchanged to the constructor. A new dependency must take the
   * same position in both parameter lists and in the constructor call below.
   */
  public static MembersInjector<AppOnboardingLocationListFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autocompleteHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2) {
    return new AppOnboardingLocationListFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, autocompleteHelperProvider, homeSearchUseCaseProvider2);
  }

  /**
   * Performs fifteen provider lookups per call, one per field. Calling it again on the same
   * fragment overwrites every field with fresh results.
   */
  @Override
  public void injectMembers(AppOnboardingLocationListFragment instance) {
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
    // Only these last two writes target fields declared on AppOnboardingLocationListFragment
    // itself.
    injectAutocompleteHelper(instance, autocompleteHelperProvider.get());
    // homeSearchUseCaseProvider2, not homeSearchUseCaseProvider, feeds this field, so the
    // fragment's two HomeSearchUseCase references are resolved independently.
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider2.get());
  }

  /**
   * Static, so it works on any fragment instance without an injector. It assigns the field
   * directly, so that field must not become private while this class relies on package access.
   */
  public static void injectAutocompleteHelper(AppOnboardingLocationListFragment instance,
      AutocompleteLegacyHelper autocompleteHelper) {
    instance.autocompleteHelper = autocompleteHelper;
  }

  /**
   * Writes the fragment's own homeSearchUseCase field. The shared injectHomeSearchUseCase called
   * above is a separate method on another class, told apart only by the class it is called on.
   */
  public static void injectHomeSearchUseCase(AppOnboardingLocationListFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }
}
