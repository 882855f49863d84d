/*
 * Fills the injectable fields of a DAWelcomeFragment from sixteen providers, held in final fields
 * until injectMembers runs. Fourteen values go through the shared setters in
 * AbstractRedfinFragment_MembersInjector. This class's own static setters write the other two
 * straight into the fragment, first daRiftController and then webviewHelper. Two providers share
 * the type WebviewHelper: webviewHelperProvider feeds the shared setter, and
 * welcomeWebviewHelperProvider feeds the fragment's own webviewHelper field. Each call asks every
 * provider again, so scoping is left to the providers.
 */
package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.analytics.ColdStartTracker;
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
import com.garraro.android.core.util.directAccess.DARiftController;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DAWelcomeFragment_MembersInjector implements MembersInjector<DAWelcomeFragment> {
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

  private final Provider<DARiftController> daRiftControllerProvider;

  /**
   * A second WebviewHelper provider, distinct from webviewHelperProvider. The two are never
   * swapped: that one goes to the shared setter and this one to the fragment's own field.
   */
  private final Provider<WebviewHelper> welcomeWebviewHelperProvider;

  /**
   * Providers are stored without null checks. The eighth and sixteenth parameters are both
   * Provider<WebviewHelper>, so swapping them still compiles and silently sends each helper to the
   * other field; every other pair differs by type.
   */
  public DAWelcomeFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<DARiftController> daRiftControllerProvider,
      Provider<WebviewHelper> welcomeWebviewHelperProvider) {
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
    this.daRiftControllerProvider = daRiftControllerProvider;
    this.welcomeWebviewHelperProvider = welcomeWebviewHelperProvider;
  }

  /**
   * Same positional rule as the constructor, including the two WebviewHelper providers in the
   * eighth and last positions.
   */
  public static MembersInjector<DAWelcomeFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<DARiftController> daRiftControllerProvider,
      Provider<WebviewHelper> welcomeWebviewHelperProvider) {
    return new DAWelcomeFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, daRiftControllerProvider, welcomeWebviewHelperProvider);
  }

  /**
   * Makes sixteen get() calls per invocation, in field order. An exception from any of them stops
   * injection there and leaves the later fields unset, and a repeated call overwrites every field.
   */
  @Override
  public void injectMembers(DAWelcomeFragment instance) {
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    // This shared step takes webviewHelperProvider, not welcomeWebviewHelperProvider; which field
    // receives the value is decided inside AbstractRedfinFragment_MembersInjector.
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    injectDaRiftController(instance, daRiftControllerProvider.get());
    // Runs after the shared webview step, so if instance.webviewHelper is the same field that step
    // wrote, the value from the welcome provider is the one left in place.
    injectWebviewHelper(instance, welcomeWebviewHelperProvider.get());
  }

  /**
   * Direct field write, so daRiftController must be visible to this package, and a null instance
   * throws NullPointerException.
   */
  public static void injectDaRiftController(DAWelcomeFragment instance,
      DARiftController daRiftController) {
    instance.daRiftController = daRiftController;
  }

  /**
   * Same direct-write pattern. The name matches the shared setter, but this static method takes
   * only a DAWelcomeFragment and writes instance.webviewHelper.
   */
  public static void injectWebviewHelper(DAWelcomeFragment instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
