/*
 * Dagger members injector for AbstractRedfinFragment. It holds one Provider for each of the
 * fragment's 14 @Inject fields, and injectMembers takes a value from each and writes it into the
 * matching field. The public static inject methods each do a single write and can be called with
 * any instance, without an injector object. loginHandler and trackingController are not covered
 * here; the fragment sets them itself in onAttach. The writes reach package-private and protected
 * fields, so this class depends on sharing the fragment's package.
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

public final class AbstractRedfinFragment_MembersInjector implements MembersInjector<AbstractRedfinFragment> {
  /**
   * Each provider is kept for the injector's lifetime, and get() is called again on every
   * injectMembers call. Whether instances are shared is decided by the provider, not here.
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
   * Parameters follow the fragment's field order, and create and injectMembers use the same order.
   * A new dependency needs a field, a provider, a constructor parameter, a create parameter, an
   * injectMembers line and a static setter.
   */
  public AbstractRedfinFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider) {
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
  }

  /**
   * Only wraps the constructor with the same arguments and does no caching, so each call yields a
   * separate injector.
   */
  public static MembersInjector<AbstractRedfinFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider) {
    return new AbstractRedfinFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider);
  }

  /**
   * Overwrites all 14 fields on every call, in declaration order, so a second call replaces
   * earlier values. A null instance fails with NullPointerException at the first write, after
   * appStateProvider.get() has already run.
   */
  @Override
  public void injectMembers(AbstractRedfinFragment instance) {
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectColdStartTracker(instance, coldStartTrackerProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
  }

  public static void injectAppState(AbstractRedfinFragment instance, AppState appState) {
    // appState has package access in the fragment, which is what ties this class to the
    // com.garraro.android.fragment package.
    instance.appState = appState;
  }

  public static void injectBouncer(AbstractRedfinFragment instance, Bouncer bouncer) {
    // bouncer is protected, reachable here through the shared package rather than through
    // subclassing.
    instance.bouncer = bouncer;
  }

  public static void injectColdStartTracker(AbstractRedfinFragment instance,
      ColdStartTracker coldStartTracker) {
    // The fragment calls fragmentStopped on this tracker in onStop, so it must be set before the
    // fragment is stopped.
    instance.coldStartTracker = coldStartTracker;
  }

  public static void injectDisplayUtil(AbstractRedfinFragment instance, DisplayUtil displayUtil) {
    // displayUtil is public on the fragment, so other classes can read the value written here.
    instance.displayUtil = displayUtil;
  }

  public static void injectAgentDisplayUtil(AbstractRedfinFragment instance,
      AgentDisplayUtil agentDisplayUtil) {
    instance.agentDisplayUtil = agentDisplayUtil;
  }

  public static void injectLoginManager(AbstractRedfinFragment instance, LoginManager loginManager) {
    // Stored as given. The fragment's login helpers go through loginHandler, not this field.
    instance.loginManager = loginManager;
  }

  public static void injectVisibilityHelper(AbstractRedfinFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectWebviewHelper(AbstractRedfinFragment instance,
      WebviewHelper webviewHelper) {
    // webviewHelper is also public on the fragment.
    instance.webviewHelper = webviewHelper;
  }

  public static void injectLegacyRedfinForegroundLocationManager(AbstractRedfinFragment instance,
      LegacyRedfinForegroundLocationManager legacyRedfinForegroundLocationManager) {
    // This and the remaining setters are single field writes with no validation, so a null
    // argument is stored as null.
    instance.legacyRedfinForegroundLocationManager = legacyRedfinForegroundLocationManager;
  }

  public static void injectSearchResultDisplayHelperUtil(AbstractRedfinFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectMobileConfigUseCase(AbstractRedfinFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectHomeSearchUseCase(AbstractRedfinFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  public static void injectStatsDUseCase(AbstractRedfinFragment instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }

  public static void injectMortgageRatesUseCase(AbstractRedfinFragment instance,
      MortgageRatesUseCase mortgageRatesUseCase) {
    // The last setter matches the last constructor parameter, keeping the order shared by the
    // constructor, create and injectMembers.
    instance.mortgageRatesUseCase = mortgageRatesUseCase;
  }
}
