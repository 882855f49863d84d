/*
 * Fills the injectable fields of a JoinFragment from a fixed set of javax.inject Providers. The
 * constructor and the static create factory capture twenty-two providers and hold them for the
 * injector's lifetime, so one injector can fill any number of fragment instances. injectMembers
 * calls get() on each provider in turn and hands the result to a setter. It first sets the
 * fourteen fields inherited from the base fragment through the base fragment's injector, then the
 * eight declared for JoinFragment through this class's own static inject methods.
 */
package com.garraro.android.core.fragment.login;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.StatsDTiming;
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the dagger MembersInjector contract: it only assigns fields on an instance that
 * already exists and never constructs the fragment itself.
 */
public final class JoinFragment_MembersInjector implements MembersInjector<JoinFragment> {
  private final Provider<AppState> appStateProvider;

  /**
   * Feeds the inherited bouncer field; bouncerProvider2 feeds JoinFragment's own bouncer setter,
   * and the two get() calls are made separately.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  /**
   * Feeds the inherited loginManager field; loginManagerProvider2 is the one passed to
   * JoinFragment's own injectLoginManager.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  /**
   * Used for the inherited field; searchResultDisplayHelperUtilProvider2 supplies JoinFragment's
   * own setter.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

  /**
   * Second provider of the same type, read only for the JoinFragment-level
   * searchResultDisplayHelperUtil field.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<Bouncer> bouncerProvider2;

  /**
   * Supplies the StatsDTiming that ends up in the fragment's statsD field.
   */
  private final Provider<StatsDTiming> statsDProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs. Argument order matters: Bouncer, LoginManager and
   * SearchResultDisplayHelperUtil each appear twice, so swapping two same-typed arguments would
   * still compile but would route the wrong provider to a field.
   */
  public JoinFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<GoogleApiClientProvider> googleApiClientProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Bouncer> bouncerProvider2, Provider<StatsDTiming> statsDProvider) {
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
    this.loginHelperProvider = loginHelperProvider;
    this.marketingTrackerProvider = marketingTrackerProvider;
    this.searchResultDisplayHelperUtilProvider2 = searchResultDisplayHelperUtilProvider2;
    this.googleApiClientProvider = googleApiClientProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.statsDProvider = statsDProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor; callers get the
   * MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<JoinFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<GoogleApiClientProvider> googleApiClientProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Bouncer> bouncerProvider2, Provider<StatsDTiming> statsDProvider) {
    // Forwards every argument in exactly the constructor's order, which keeps each duplicated-type
    // provider paired with its intended field.
    return new JoinFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, loginHelperProvider, marketingTrackerProvider, searchResultDisplayHelperUtilProvider2, googleApiClientProvider, loginManagerProvider2, pushNotificationManagerProvider, bouncerProvider2, statsDProvider);
  }

  /**
   * Each provider's get() is called once per injection. Whether two calls, or the paired duplicate
   * providers, yield the same object depends on each binding's scope. If a get() throws, injection
   * stops there: fields set by earlier lines stay assigned and later ones are left untouched.
   */
  @Override
  public void injectMembers(JoinFragment instance) {
    // Inherited fields go first, so the base fragment's dependencies are in place before any
    // JoinFragment-level field is written.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, this.appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, this.bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, this.coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, this.displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, this.agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, this.loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, this.visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, this.webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, this.legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, this.searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, this.mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, this.homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, this.statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, this.mortgageRatesUseCaseProvider.get());
    // From here on, the setters write fields declared on JoinFragment, using the second provider
    // where a type occurs twice.
    injectLoginHelper(instance, this.loginHelperProvider.get());
    injectMarketingTracker(instance, this.marketingTrackerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, this.searchResultDisplayHelperUtilProvider2.get());
    injectGoogleApiClientProvider(instance, this.googleApiClientProvider.get());
    injectLoginManager(instance, this.loginManagerProvider2.get());
    injectPushNotificationManager(instance, this.pushNotificationManagerProvider.get());
    injectBouncer(instance, this.bouncerProvider2.get());
    injectStatsD(instance, this.statsDProvider.get());
  }

  /**
   * Each static setter writes one field directly, with no null check. Being public and static, it
   * can also be called on its own with an already-built value.
   */
  public static void injectLoginHelper(JoinFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectMarketingTracker(JoinFragment instance,
      CompositeMarketingTracker marketingTracker) {
    instance.marketingTracker = marketingTracker;
  }

  public static void injectSearchResultDisplayHelperUtil(JoinFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectGoogleApiClientProvider(JoinFragment instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  public static void injectLoginManager(JoinFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectPushNotificationManager(JoinFragment instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Writes JoinFragment's bouncer field, which is filled from bouncerProvider2 rather than the
   * provider used for the inherited one.
   */
  public static void injectBouncer(JoinFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * The parameter is typed StatsDTiming while the field it fills is named statsD.
   */
  public static void injectStatsD(JoinFragment instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }
}
