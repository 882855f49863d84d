/*
 * Supplies a UnifiedRegFormFragment with its dependencies through Dagger's MembersInjector
 * contract. It holds nineteen javax.inject Providers, set once by the constructor, and each
 * injectMembers call draws a value from every provider and stores it on the fragment. The first
 * fourteen go through AbstractRedfinFragment_MembersInjector's static setters; the last five go
 * through this class's own setters. Two of those five, fragmentAppStateProvider and
 * fragmentLoginManagerProvider, supply a second AppState and LoginManager that are written through
 * this fragment's appState and loginManager fields after the base setters have already run.
 */
package com.garraro.android.fragment.login;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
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
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnifiedRegFormFragment_MembersInjector
    implements MembersInjector<UnifiedRegFormFragment> {
  /**
   * No provider is called at construction; values are fetched only when injectMembers runs, once
   * per call.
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
   * Feeds the statsD field through the local injectStatsD setter.
   */
  private final Provider<StatsDTiming> statsDProvider;

  /**
   * Distinct from appStateProvider; this one feeds the local injectAppState setter, while
   * appStateProvider feeds the base injector's setter of the same name.
   */
  private final Provider<AppState> fragmentAppStateProvider;

  /**
   * Distinct from loginManagerProvider in the same way: this value goes through the local
   * injectLoginManager, the other through the base injector's.
   */
  private final Provider<LoginManager> fragmentLoginManagerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Supplies the LoginResultLaunchers object stored on the fragment's loginResultLaunchers field.
   */
  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  /**
   * Two pairs of parameters share a type (AppState twice, LoginManager twice), so swapping either
   * pair would still compile while crossing which value reaches the base setter and which reaches
   * the local one; the order here must match create and the component's call.
   */
  public UnifiedRegFormFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider, Provider<StatsDTiming> statsDProvider,
      Provider<AppState> fragmentAppStateProvider, Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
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
    this.statsDProvider = statsDProvider;
    this.fragmentAppStateProvider = fragmentAppStateProvider;
    this.fragmentLoginManagerProvider = fragmentLoginManagerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
  }

  /**
   * Static factory that forwards all nineteen providers in constructor order and exposes the
   * result only as a MembersInjector.
   */
  public static MembersInjector<UnifiedRegFormFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider, Provider<StatsDTiming> statsDProvider,
      Provider<AppState> fragmentAppStateProvider, Provider<LoginManager> fragmentLoginManagerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider) {
    return new UnifiedRegFormFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, statsDProvider, fragmentAppStateProvider, fragmentLoginManagerProvider, experimentTrackerProvider, loginResultLaunchersProvider);
  }

  @Override
  public void injectMembers(UnifiedRegFormFragment instance) {
    // These calls are qualified with AbstractRedfinFragment_MembersInjector because this class has
    // its own injectAppState and injectLoginManager; dropping the qualifier would silently route
    // the base values through the local setters.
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
    injectStatsD(instance, statsDProvider.get());
    // Runs after the base setters, so if instance.appState here names the same field the base
    // setter wrote, the value from fragmentAppStateProvider is the one that remains.
    injectAppState(instance, fragmentAppStateProvider.get());
    // The same ordering rule holds for loginManager: the value from fragmentLoginManagerProvider
    // is written last and wins if the two setters target the same field.
    injectLoginManager(instance, fragmentLoginManagerProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    // The last assignment; a get() that throws anywhere earlier leaves this and every field after
    // it unset.
    injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
  }

  /**
   * Direct field assignment, so statsD must be visible from this package; the value is stored as
   * given, null included.
   */
  public static void injectStatsD(UnifiedRegFormFragment instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }

  /**
   * Writes instance.appState as resolved against UnifiedRegFormFragment's type, which is why it is
   * kept apart from the base injector's setter of the same name.
   */
  public static void injectAppState(UnifiedRegFormFragment instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Writes instance.loginManager as resolved against UnifiedRegFormFragment's type, separate from
   * the base setter.
   */
  public static void injectLoginManager(UnifiedRegFormFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Plain assignment of the tracker; being public and static, it can also set this field without a
   * full injectMembers pass.
   */
  public static void injectExperimentTracker(UnifiedRegFormFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Plain assignment of the launchers object received from loginResultLaunchersProvider.
   */
  public static void injectLoginResultLaunchers(UnifiedRegFormFragment instance,
      LoginResultLaunchers loginResultLaunchers) {
    instance.loginResultLaunchers = loginResultLaunchers;
  }
}
