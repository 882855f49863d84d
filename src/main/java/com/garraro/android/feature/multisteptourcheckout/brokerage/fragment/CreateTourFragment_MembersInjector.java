/*
 * Fills the injectable fields of a CreateTourFragment from fifteen providers. Fourteen of the
 * values go through the static setters of the abstract base fragment's injector, and the last, the
 * tour use case, is written straight to the fragment's own field. Each injectMembers call queries
 * every provider again, so whether two fragments share a value depends on how each provider is
 * scoped.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.TourUseCase;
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

public final class CreateTourFragment_MembersInjector implements MembersInjector<CreateTourFragment> {
  /**
   * There is one provider per injected value, listed in the order injectMembers uses them, and
   * none is queried before injectMembers runs.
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

  private final Provider<TourUseCase> tourUseCaseProvider;

  /**
   * Only stores the providers, so building the injector resolves no dependency and cannot fail
   * because a dependency is unavailable.
   */
  public CreateTourFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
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
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  /**
   * Static entry point that returns the injector as the MembersInjector interface, so callers rely
   * only on injectMembers.
   */
  public static MembersInjector<CreateTourFragment> create(Provider<AppState> appStateProvider,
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
      Provider<TourUseCase> tourUseCaseProvider) {
    // Passes each provider to the constructor parameter of the same type, in the same order.
    return new CreateTourFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, tourUseCaseProvider);
  }

  /**
   * Sets every field on the given fragment, and a second call overwrites the first values; it must
   * run before the fragment reads any of them. For example, with an unscoped tour use case
   * provider, injecting two fragments gives each its own TourUseCase, while a scoped provider
   * gives both the same one.
   */
  @Override
  public void injectMembers(CreateTourFragment instance) {
    // The fourteen base-class values are set first through the base injector's static setters, not
    // by field writes in this class, in the same order as the constructor parameters.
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
    // The one field belonging to this fragment is written last, after all base-class values are in
    // place. If any earlier provider throws, this line never runs and the field stays unset.
    injectTourUseCase(instance, tourUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the Java language requires it to be visible to this package.
   * Because the setter is public and static, it can set this one field without asking any other
   * provider.
   */
  public static void injectTourUseCase(CreateTourFragment instance, TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }
}
