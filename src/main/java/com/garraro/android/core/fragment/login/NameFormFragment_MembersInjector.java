/*
 * Fills a NameFormFragment's injected fields from nineteen Dagger providers. The constructor or
 * create only stores the providers, and injectMembers then calls get on each one exactly once per
 * call, in declaration order, writing each result into the fragment. The first fourteen values go
 * through AbstractRedfinFragment_MembersInjector's static setters. The last five go through this
 * class's own static setters, which assign fields on NameFormFragment directly. Bouncer and
 * LoginManager each have two providers, one feeding each group.
 */
package com.garraro.android.core.fragment.login;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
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

public final class NameFormFragment_MembersInjector implements MembersInjector<NameFormFragment> {
  /**
   * This provider and the next thirteen, through mortgageRatesUseCaseProvider, feed values that
   * the base fragment's injector writes; the providers after them feed this class's own setters.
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
   * A separate Bouncer source from bouncerProvider, whose value reaches this class's injectBouncer
   * rather than the base injector's; nothing here requires the two providers to return the same
   * object.
   */
  private final Provider<Bouncer> bouncerProvider2;

  /**
   * This is a Provider of GoogleApiClientProvider objects; get returns the GoogleApiClientProvider
   * that the fragment then keeps as a field.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Counterpart of loginManagerProvider for the fragment's own loginManager field, which is
   * written after the base-class value.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * Only stores references, so no dependency is built until injectMembers runs. Bouncer and
   * LoginManager each appear twice with the same type, so swapping those two arguments would still
   * compile but would send each value to the other field.
   */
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
      Provider<Bouncer> bouncerProvider2,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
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

  /**
   * Forwards to the constructor in the same argument order, so each call returns a new injector
   * over the given providers. The same-type swap risk described for the constructor applies here
   * as well.
   */
  public static MembersInjector<NameFormFragment> 
      create(Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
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
      Provider<Bouncer> bouncerProvider2,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<LoginManager> loginManagerProvider2) {
    return new NameFormFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, bouncerProvider2, googleApiClientProvider, loginUseCaseProvider, experimentTrackerProvider, loginManagerProvider2);
  }

  @Override
  public void injectMembers(NameFormFragment instance) {
    // Inherited values are written first, so all fourteen base-class values are set before the
    // fragment-level setters below run. Each get happens right before its write, so if a provider
    // throws, the fields after it stay unset for that fragment.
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
    // From here the second Bouncer and LoginManager providers are read, and the writes target
    // NameFormFragment's own fields through this class's setters.
    injectBouncer(instance, bouncerProvider2.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectLoginManager(instance, loginManagerProvider2.get());
  }

  /**
   * Assigns the value as given, with no null check. Because it is public and static, it can also
   * be called on its own, for example to put a test double into a fragment.
   */
  public static void injectBouncer(NameFormFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Stores the GoogleApiClientProvider object itself rather than a Provider wrapper, so the
   * fragment keeps the one instance fetched during injectMembers.
   */
  public static void injectGoogleApiClientProvider(NameFormFragment instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * Plain field write, made after the Bouncer and GoogleApiClientProvider fields are set in each
   * injectMembers call.
   */
  public static void injectLoginUseCase(NameFormFragment instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  /**
   * Plain field write; calling it again replaces the tracker that was injected before.
   */
  public static void injectExperimentTracker(NameFormFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Runs last in injectMembers with the value from loginManagerProvider2, and makes no null check.
   */
  public static void injectLoginManager(NameFormFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }
}
