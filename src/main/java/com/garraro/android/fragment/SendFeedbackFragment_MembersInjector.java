/*
 * Fills the dependency fields of a SendFeedbackFragment after it is created, as a Dagger
 * MembersInjector. The create factory or the constructor takes seventeen providers and stores
 * them. Each call to injectMembers asks every provider for one value and writes it into the
 * fragment. The first fourteen values go through the static setters of
 * AbstractRedfinFragment_MembersInjector for the base-class fields. The last three go through this
 * class's own static setters, always after the base ones.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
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
 * The injector keeps no state besides its providers, so one instance can serve any number of
 * fragments. Each injectMembers call asks the providers again, and the binding scope of each
 * provider, not this class, decides whether two fragments share an object.
 */
public final class SendFeedbackFragment_MembersInjector implements MembersInjector<SendFeedbackFragment> {
  /**
   * The fourteen providers from here through mortgageRatesUseCaseProvider feed the base-class
   * setters in injectMembers, in this same order.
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
   * The three providers ending in 2 repeat types already held above but feed this class's own
   * setters. They are separate bindings, so whether a fragment gets the same object from both
   * providers of one type depends on their scopes.
   */
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider2;

  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<DisplayUtil> displayUtilProvider2;

  /**
   * Each provider is stored as given, with no null check. A null provider fails only later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public SendFeedbackFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2,
      Provider<LoginManager> loginManagerProvider2, Provider<DisplayUtil> displayUtilProvider2) {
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
    this.homeSearchUseCaseProvider2 = homeSearchUseCaseProvider2;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.displayUtilProvider2 = displayUtilProvider2;
  }

  /**
   * Static factory that does the same as the constructor. Arguments are positional and several
   * share a type. For example, the HomeSearchUseCase providers sit at places 12 and 15, so
   * swapping them still compiles but sends each binding to the other field.
   */
  public static MembersInjector<SendFeedbackFragment> create(Provider<AppState> appStateProvider,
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
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2,
      Provider<LoginManager> loginManagerProvider2, Provider<DisplayUtil> displayUtilProvider2) {
    return new SendFeedbackFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, homeSearchUseCaseProvider2, loginManagerProvider2, displayUtilProvider2);
  }

  /**
   * Each get call runs just before its setter. A provider that throws therefore stops injection
   * part way, leaving every later field unset.
   */
  @Override
  public void injectMembers(SendFeedbackFragment instance) {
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
    // These three writes run after the fourteen base-class ones. Any field reached by both paths
    // ends up holding the value from the provider ending in 2.
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider2.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectDisplayUtil(instance, displayUtilProvider2.get());
  }

  /**
   * Assigns the field directly, which needs the field to be visible from this package. The method
   * is static, so it can be called without an injector instance. A null instance throws a
   * NullPointerException.
   */
  public static void injectHomeSearchUseCase(SendFeedbackFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  /**
   * Same direct write for loginManager; injectMembers passes it the value from
   * loginManagerProvider2, not loginManagerProvider.
   */
  public static void injectLoginManager(SendFeedbackFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Same direct write for displayUtil, fed from displayUtilProvider2. The value is not checked, so
   * a null from the provider is stored as it is.
   */
  public static void injectDisplayUtil(SendFeedbackFragment instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}
