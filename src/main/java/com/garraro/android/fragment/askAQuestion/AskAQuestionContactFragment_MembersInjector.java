/*
 * Fills the injected fields of an AskAQuestionContactFragment from sixteen providers. The
 * constructor and create only store the providers, and injectMembers resolves each one with get()
 * at the time of the call. The first fourteen values go to inherited fields through the base
 * fragment injector's static setters. The last two, a HomeSearchUseCase and a LoginManager, go to
 * the fragment's own searchUseCase and loginManager fields through this class's setters, even
 * though both types also appear among the inherited dependencies.
 */
package com.garraro.android.fragment.askAQuestion;

import com.garraro.android.analytics.ColdStartTracker;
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

public final class AskAQuestionContactFragment_MembersInjector implements MembersInjector<AskAQuestionContactFragment> {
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
   * A second HomeSearchUseCase provider, separate from homeSearchUseCaseProvider; it feeds the
   * fragment's own searchUseCase field, and whether both providers yield the same object depends
   * only on the binding scope.
   */
  private final Provider<HomeSearchUseCase> searchUseCaseProvider;

  /**
   * The suffix 2 keeps it apart from loginManagerProvider, which has the same type; this one feeds
   * the fragment's loginManager field through the local injectLoginManager, not the base
   * injector's setter.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * Takes the sixteen providers in a fixed order: fourteen for inherited fields, then
   * searchUseCaseProvider and loginManagerProvider2. Two pairs share a type, so swapping
   * homeSearchUseCaseProvider with searchUseCaseProvider, or the two LoginManager providers, would
   * still compile but would fill the wrong fields.
   */
  public AskAQuestionContactFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<HomeSearchUseCase> searchUseCaseProvider, Provider<LoginManager> loginManagerProvider2) {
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
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
  }

  /**
   * Forwards all sixteen providers unchanged to the constructor; its parameter order is the one
   * callers rely on, so it must stay in step with the constructor.
   */
  public static MembersInjector<AskAQuestionContactFragment> create(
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
      Provider<HomeSearchUseCase> searchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2) {
    return new AskAQuestionContactFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, searchUseCaseProvider, loginManagerProvider2);
  }

  @Override
  public void injectMembers(AskAQuestionContactFragment instance) {
    // Inherited fields are filled first; every get() happens here, so a null provider surfaces as
    // a NullPointerException during injection rather than when the injector is built.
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
    // The two fragment-specific fields come after all inherited ones. Each get() is a separate
    // request, so searchUseCase and the inherited HomeSearchUseCase are the same object only if
    // that binding is scoped.
    injectSearchUseCase(instance, searchUseCaseProvider.get());
    // Unqualified, this call resolves to the injectLoginManager declared below in this class,
    // which takes an AskAQuestionContactFragment, not to the base injector's method of the same
    // name.
    injectLoginManager(instance, loginManagerProvider2.get());
  }

  /**
   * Public static setter that assigns the field directly, so searchUseCase must be non-private and
   * non-final on the fragment; a null argument is stored without a check.
   */
  public static void injectSearchUseCase(AskAQuestionContactFragment instance,
      HomeSearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }

  /**
   * Works like injectSearchUseCase. It shares its name with the base injector's setter, so callers
   * in other classes must qualify it with this class to reach the fragment's own loginManager
   * field.
   */
  public static void injectLoginManager(AskAQuestionContactFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
