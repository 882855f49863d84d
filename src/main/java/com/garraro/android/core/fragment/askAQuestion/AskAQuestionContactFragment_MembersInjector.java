/*
 * Fills the injectable fields of an AskAQuestionContactFragment from Dagger providers. The
 * constructor and create() only store eighteen providers; nothing is fetched until injectMembers
 * runs, and each run calls get() on every provider once. The first fifteen values go to inherited
 * fields through AbstractRedfinFragment_MembersInjector's static setters, then the last three go
 * to the fragment's own fields through the static setters in this class. HomeSearchUseCase and
 * LoginManager each arrive through two separate providers, one for the inherited field and one for
 * the fragment's own field, so whether both fields hold the same object depends on the providers
 * passed in.
 */
package com.garraro.android.core.fragment.askAQuestion;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ColdStartTracker;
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

public final class AskAQuestionContactFragment_MembersInjector implements MembersInjector<AskAQuestionContactFragment> {
  /**
   * Providers appStateProvider through appNotificationsUseCaseProvider feed fields declared on the
   * fragment's superclass; the last three feed fields of AskAQuestionContactFragment itself.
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

  /**
   * Second HomeSearchUseCase provider, kept apart from homeSearchUseCaseProvider because it fills
   * the fragment's own searchUseCase field rather than the inherited one.
   */
  private final Provider<HomeSearchUseCase> searchUseCaseProvider;

  /**
   * Second LoginManager provider; the suffix 2 keeps it distinct from loginManagerProvider, which
   * fills the inherited field.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  /**
   * Parameter order matters because several parameters share a type: swapping
   * homeSearchUseCaseProvider with searchUseCaseProvider, or loginManagerProvider with
   * loginManagerProvider2, still compiles but routes each value into the other field.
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<HomeSearchUseCase> searchUseCaseProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<BuildConfigData> buildConfigDataProvider) {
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
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  /**
   * Static factory taking the same eighteen providers in the same order as the constructor and
   * returning the injector as a MembersInjector.
   */
  public static MembersInjector<AskAQuestionContactFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<HomeSearchUseCase> searchUseCaseProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<BuildConfigData> buildConfigDataProvider) {
    return new AskAQuestionContactFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, searchUseCaseProvider, loginManagerProvider2, buildConfigDataProvider);
  }

  /**
   * Inherited fields are set before the fragment's own, so by the time lines for searchUseCase,
   * loginManager and buildConfigData run, every superclass field already holds a value.
   */
  @Override
  public void injectMembers(AskAQuestionContactFragment instance) {
    // Each get() is evaluated at the moment its setter runs, so a provider that throws stops
    // injection midway with the earlier fields already set.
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
    // From here the setters are this class's own, writing fields declared on
    // AskAQuestionContactFragment.
    injectSearchUseCase(instance, searchUseCaseProvider.get());
    // Calls this class's injectLoginManager, not the superclass injector's method of the same
    // name, and feeds it from loginManagerProvider2.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's searchUseCase field must be visible from this
   * package; usable on its own without building the whole injector.
   */
  public static void injectSearchUseCase(AskAQuestionContactFragment instance,
      HomeSearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }

  /**
   * Shares its name with AbstractRedfinFragment_MembersInjector.injectLoginManager but assigns the
   * fragment's own loginManager field.
   */
  public static void injectLoginManager(AskAQuestionContactFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Stores the BuildConfigData value on the fragment as passed, with no check for null.
   */
  public static void injectBuildConfigData(AskAQuestionContactFragment instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }
}
