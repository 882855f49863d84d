/*
 * Fills every injectable field of a JoinFragment from twenty-two Providers, as a dagger
 * MembersInjector. The constructor or create stores the providers. injectMembers then asks each
 * provider for one value: the first fourteen go through AbstractRedfinFragment_MembersInjector
 * helpers, and the last eight are written into the fields JoinFragment declares, by the static
 * methods below. Bouncer, LoginManager and SearchResultDisplayHelperUtil each have two providers,
 * one for the base helper and one for JoinFragment's own field. The static methods assign
 * package-private fields directly, which works because this class shares JoinFragment's package.
 */
package com.garraro.android.fragment.login;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.marketing.CompositeMarketingTracker;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinFragment_MembersInjector implements MembersInjector<JoinFragment> {
  /**
   * The fourteen providers from here through mortgageRatesUseCaseProvider are used by the base
   * helper calls in injectMembers, in the order they are declared.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * Feeds the base helper. bouncerProvider2 feeds JoinFragment's own bouncer field.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  /**
   * Feeds the base helper. loginManagerProvider2 feeds JoinFragment's own loginManager field.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  /**
   * Feeds the base helper. searchResultDisplayHelperUtilProvider2 feeds JoinFragment's own field
   * of that name.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<CompositeMarketingTracker> marketingTrackerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  /**
   * Its value type is GoogleApiClientProvider, and that value is written to
   * JoinFragment.googleApiClientProvider.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<StatsDTiming> statsDProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs. Two parameters
   * share a type in three places, so swapping bouncerProvider and bouncerProvider2, for example,
   * still compiles but sends each value to the other field.
   */
  public JoinFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<LoginManager> loginManagerProvider2,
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
   * Static factory taking parameters in exactly the constructor's order. Each call builds a new
   * injector.
   */
  public static MembersInjector<JoinFragment> create(Provider<AppState> appStateProvider,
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
      Provider<LoginHelper> loginHelperProvider,
      Provider<CompositeMarketingTracker> marketingTrackerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Bouncer> bouncerProvider2, Provider<StatsDTiming> statsDProvider) {
    // Passes all twenty-two providers straight through, position for position.
    return new JoinFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, loginHelperProvider, marketingTrackerProvider, searchResultDisplayHelperUtilProvider2, googleApiClientProvider, loginManagerProvider2, pushNotificationManagerProvider, bouncerProvider2, statsDProvider);
  }

  /**
   * Calls get() once on each provider per injection, so whether two injected fragments share an
   * instance depends on how each provider is bound. JoinFragment reads statsD in onCreate and
   * onClick, so this has to finish before those run.
   */
  @Override
  public void injectMembers(JoinFragment instance) {
    // Each of these fourteen calls hands one value to an AbstractRedfinFragment_MembersInjector
    // helper rather than assigning it here.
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
    // From this call on, the values land in the fields JoinFragment declares itself, through the
    // static methods of this class.
    injectLoginHelper(instance, loginHelperProvider.get());
    injectMarketingTracker(instance, marketingTrackerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectStatsD(instance, statsDProvider.get());
  }

  /**
   * Each static inject method is a single field assignment with no null check, so a null argument
   * leaves the field null. Being static, it needs no injector instance.
   */
  public static void injectLoginHelper(JoinFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectMarketingTracker(JoinFragment instance,
      CompositeMarketingTracker marketingTracker) {
    // Writes JoinFragment.marketingTracker.
    instance.marketingTracker = marketingTracker;
  }

  public static void injectSearchResultDisplayHelperUtil(JoinFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    // Writes the field declared in JoinFragment. The base helper method of the same name is a
    // separate call made earlier in injectMembers.
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectGoogleApiClientProvider(JoinFragment instance,
      GoogleApiClientProvider googleApiClientProvider) {
    // Receives the value of the field named googleApiClientProvider in this injector.
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  public static void injectLoginManager(JoinFragment instance, LoginManager loginManager) {
    // Receives the value from loginManagerProvider2, not from the provider used for the base
    // helper.
    instance.loginManager = loginManager;
  }

  public static void injectPushNotificationManager(JoinFragment instance,
      PushNotificationManager pushNotificationManager) {
    // Writes JoinFragment.pushNotificationManager.
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectBouncer(JoinFragment instance, Bouncer bouncer) {
    // Receives the value from bouncerProvider2, the last provider before statsDProvider.
    instance.bouncer = bouncer;
  }

  public static void injectStatsD(JoinFragment instance, StatsDTiming statsD) {
    // statsD is one of the fields JoinFragment reads, since FacebookLoginUtil is built with it in
    // onCreate.
    instance.statsD = statsD;
  }
}
