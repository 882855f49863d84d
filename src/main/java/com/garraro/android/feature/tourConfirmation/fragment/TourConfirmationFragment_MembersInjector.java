/*
 * Fills the dependency fields of a TourConfirmationFragment from seventeen providers that are
 * stored at construction. injectMembers pulls one value from every provider. It hands the first
 * fourteen values to AbstractRedfinFragment_MembersInjector for the fields the fragment inherits.
 * It then sets the fragment's own webviewHelper, appState and tourConfirmationRiftTracker through
 * the static inject methods at the bottom. The providers never change after construction, so each
 * call to injectMembers asks the same providers again and writes every field afresh.
 */
package com.garraro.android.feature.tourConfirmation.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.tourConfirmation.TourConfirmationRiftTracker;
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

public final class TourConfirmationFragment_MembersInjector implements MembersInjector<TourConfirmationFragment> {
  /**
   * Feeds only the inherited AppState setter; the fragment's own appState field is fed by
   * appStateProvider2 instead.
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
   * Second WebviewHelper provider, used only for the fragment's own webviewHelper field;
   * webviewHelperProvider fills the one set through the superclass injector.
   */
  private final Provider<WebviewHelper> webviewHelperProvider2;

  private final Provider<AppState> appStateProvider2;

  private final Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider;

  /**
   * Stores each provider without calling it, so nothing is resolved until injectMembers runs.
   * Parameters are positional and two types repeat (WebviewHelper and AppState). Swapping
   * webviewHelperProvider with webviewHelperProvider2, or appStateProvider with appStateProvider2,
   * would still compile but would route values to the wrong fields.
   */
  public TourConfirmationFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<WebviewHelper> webviewHelperProvider2, Provider<AppState> appStateProvider2,
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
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
    this.webviewHelperProvider2 = webviewHelperProvider2;
    this.appStateProvider2 = appStateProvider2;
    this.tourConfirmationRiftTrackerProvider = tourConfirmationRiftTrackerProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor; the return type is
   * the interface, so callers see only injectMembers.
   */
  public static MembersInjector<TourConfirmationFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider2, Provider<AppState> appStateProvider2,
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    return new TourConfirmationFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, webviewHelperProvider2, appStateProvider2, tourConfirmationRiftTrackerProvider);
  }

  @Override
  public void injectMembers(TourConfirmationFragment instance) {
    // These fourteen lines go through the superclass injector, so the inherited fields are set
    // before the fragment's own ones.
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
    // Runs after every superclass setter, so whatever these three calls write is what those fields
    // hold when injection returns.
    injectWebviewHelper(instance, webviewHelperProvider2.get());
    injectAppState(instance, appStateProvider2.get());
    injectTourConfirmationRiftTracker(instance, tourConfirmationRiftTrackerProvider.get());
  }

  /**
   * Public and static so other code can set the field without a full injector; the direct
   * assignment needs webviewHelper to be visible from this package, which rules out private.
   */
  public static void injectWebviewHelper(TourConfirmationFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Writes instance.appState directly; the superclass injector's own injectAppState is a separate
   * method that injectMembers calls earlier.
   */
  public static void injectAppState(TourConfirmationFragment instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Sets the tracker field, which only this injector fills; no superclass call in injectMembers
   * provides a TourConfirmationRiftTracker.
   */
  public static void injectTourConfirmationRiftTracker(TourConfirmationFragment instance,
      TourConfirmationRiftTracker tourConfirmationRiftTracker) {
    instance.tourConfirmationRiftTracker = tourConfirmationRiftTracker;
  }
}
