/*
 * Fills every injectable field of a SignInFragment from a fixed set of 24 Provider objects. The
 * constructor and create only store the providers, and nothing is obtained from them until
 * injectMembers runs. injectMembers calls get() on each provider once and hands the result to a
 * setter. The first 14 results go to the static setters of AbstractRedfinFragment_MembersInjector,
 * and the other 10 go to this class's own static setters, which assign SignInFragment fields
 * directly. AppState, LoginManager and Bouncer each have two providers, one for each of those two
 * groups.
 */
package com.garraro.android.fragment.login;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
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

/**
 * Implementing MembersInjector lets callers hold this object as a MembersInjector<SignInFragment>
 * and call injectMembers on a fragment that is already constructed, rather than creating one.
 */
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  /**
   * Feeds the AppState setter of AbstractRedfinFragment_MembersInjector, while appStateProvider2
   * feeds this class's own injectAppState; nowhere in this class are the two swapped.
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
   * Second AppState source, used only for the appState field that injectAppState below assigns.
   * Because get() is called on each provider separately, whether both AppState fields end up
   * holding the same object depends on what the two providers return.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Used only by injectLoginManager in this class, while loginManagerProvider goes to the
   * base-class setter; the same two-source rule as for AppState applies.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Used only by injectBouncer here, while bouncerProvider serves the
   * AbstractRedfinFragment_MembersInjector setter instead.
   */
  private final Provider<Bouncer> bouncerProvider2;

  /**
   * Wraps a value whose type is itself named GoogleApiClientProvider. Calling get() on this field
   * yields that object, and injectGoogleApiClientProvider stores it unchanged.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  /**
   * Supplies a StatsDTiming, which is stored in the fragment field statsD rather than in a field
   * named after the type.
   */
  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  /**
   * Only stores the 24 providers, with no null checks and no get() calls. A null provider is
   * accepted here and surfaces as a NullPointerException on the first injectMembers call that
   * reaches it.
   */
  public SignInFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<StatsDTiming> statsDProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider) {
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
    this.appStateProvider2 = appStateProvider2;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.googleApiClientProvider = googleApiClientProvider;
    this.statsDProvider = statsDProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
  }

  /**
   * Forwards all 24 arguments to the constructor in the same order. Because three types appear
   * twice, swapping appStateProvider and appStateProvider2, for example, still compiles but routes
   * each AppState to the other field.
   */
  public static MembersInjector<SignInFragment> create(Provider<AppState> appStateProvider,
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
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<StatsDTiming> statsDProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider) {
    return new SignInFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appStateProvider2, loginManagerProvider2, loginUseCaseProvider, loginHelperProvider, bouncerProvider2, googleApiClientProvider, statsDProvider, experimentTrackerProvider, signInLinkTrackingControllerProvider, loginResultLaunchersProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Base-class fields come first, through AbstractRedfinFragment_MembersInjector's static
    // setters. These take the first 14 providers in constructor order.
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
    // From here on only the fields assigned by this class's setters are set. The three duplicated
    // types use their second provider.
    injectAppState(instance, appStateProvider2.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectStatsD(instance, statsDProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
  }

  /**
   * Assigns the fragment field directly, so the field must be visible within this package for this
   * to compile. Any previous value is replaced, and null is stored as given. Each of these static
   * setters can also be called alone to set one field without running injectMembers.
   */
  public static void injectAppState(SignInFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectLoginManager(SignInFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectLoginUseCase(SignInFragment instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectLoginHelper(SignInFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectBouncer(SignInFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Stores the single object it is given. The Provider wrapper in the googleApiClientProvider
   * field is unwrapped by injectMembers before this call.
   */
  public static void injectGoogleApiClientProvider(SignInFragment instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * The parameter named statsD carries a StatsDTiming, and the matching source is statsDProvider.
   */
  public static void injectStatsD(SignInFragment instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }

  public static void injectExperimentTracker(SignInFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectSignInLinkTrackingController(SignInFragment instance,
      SignInLinkTrackingController signInLinkTrackingController) {
    instance.signInLinkTrackingController = signInLinkTrackingController;
  }

  /**
   * Last setter called by injectMembers; like the others, it is one field assignment with no
   * check.
   */
  public static void injectLoginResultLaunchers(SignInFragment instance,
      LoginResultLaunchers loginResultLaunchers) {
    instance.loginResultLaunchers = loginResultLaunchers;
  }
}
