/*
 * Fills a NameFormFragment's injected fields from nineteen providers. The first fourteen go
 * through AbstractRedfinFragment_MembersInjector to set the fields of the base fragment class, and
 * the last five set the fragment's own @Inject fields. Bouncer and LoginManager each appear twice
 * with separate providers, once for the base-class field and once for the fragment's own field of
 * the same type. Inherited fields are set before the fragment's own, and each provider's get is
 * called once per injectMembers call.
 */
package com.garraro.android.fragment.login;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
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
public final class NameFormFragment_MembersInjector implements MembersInjector<NameFormFragment> {
  // Each provider is held rather than resolved here, so values are fetched only when injectMembers
  // runs.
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

  // Second Bouncer provider, feeding the fragment's own bouncer field instead of the base-class
  // one set through bouncerProvider.
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  // Second LoginManager provider, feeding the fragment's own loginManager field rather than the
  // one injected into the base class.
  private final Provider<LoginManager> loginManagerProvider2;

  // The parameters are positional and must follow the same order as the fields: the fourteen
  // base-class providers first, then the fragment's five.
  public NameFormFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<Bouncer> bouncerProvider2, Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<LoginManager> loginManagerProvider2) {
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
    this.bouncerProvider2 = bouncerProvider2;
    this.googleApiClientProvider = googleApiClientProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
  }

  // Static factory with the same parameter order as the constructor; it builds a new injector on
  // every call.
  public static MembersInjector<NameFormFragment> create(Provider<AppState> appStateProvider,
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
      Provider<Bouncer> bouncerProvider2, Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<LoginManager> loginManagerProvider2) {
    return new NameFormFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, bouncerProvider2, googleApiClientProvider, loginUseCaseProvider, experimentTrackerProvider, loginManagerProvider2);
  }

  // Base-class fields are filled first, then the fragment's own, so both copies of bouncer and
  // loginManager are set by the end of the call.
  @Override
  public void injectMembers(NameFormFragment instance) {
    // Each get here asks the provider for an instance; whether it is shared or fresh depends on
    // the provider's binding.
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
    // From here on the fragment's own fields are set through the static setters below.
    injectBouncer(instance, bouncerProvider2.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider2.get());
  }

  // The setter writes the field directly, so the fragment's @Inject fields must not be private.
  public static void injectBouncer(NameFormFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  // Stores the provider object itself; the fragment passes it to GoogleSmartLockManager in
  // onCreate.
  public static void injectGoogleApiClientProvider(NameFormFragment instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  // Sets the loginUseCase used when a registration attempt records the last email address.
  public static void injectLoginUseCase(NameFormFragment instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  // Sets the tracker that starts the Smart Lock hints experiment when the view is created.
  public static void injectExperimentTracker(NameFormFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  // Sets the fragment's own loginManager, which onViewCreated passes to RegistrationFormUtil.
  public static void injectLoginManager(NameFormFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
