/*
 * Injects a DAHeadToFragment from fifteen Dagger providers. Fourteen of them feed slots set by the
 * shared fragment injector's static setters, in constructor order. The fifteenth,
 * visibilityHelperProvider2, feeds the VisibilityHelper field that DAHeadToFragment declares
 * itself, through injectVisibilityHelper here. The constructor and create only store providers.
 * injectMembers calls each get() exactly once per fragment, so nothing is resolved until a
 * fragment is injected.
 */
package com.garraro.android.core.fragment.directAccess;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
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

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class DAHeadToFragment_MembersInjector implements MembersInjector<DAHeadToFragment> {
  // Provider fields are final and set only in the constructor, so one injector keeps the same
  // fifteen sources for its whole life.
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  // Feeds the VisibilityHelper slot set by the shared fragment injector; visibilityHelperProvider2
  // is the separate source for DAHeadToFragment's own visibilityHelper field.
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  // Second VisibilityHelper source with its own get() call, so the two VisibilityHelper slots
  // receive the same object only if the provider bindings make them so.
  private final Provider<VisibilityHelper> visibilityHelperProvider2;

  // Stores providers by position; the two VisibilityHelper parameters share a type, so swapping
  // them still compiles but sends each value to the other slot.
  public DAHeadToFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<VisibilityHelper> visibilityHelperProvider2) {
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
    this.visibilityHelperProvider2 = visibilityHelperProvider2;
  }

  // Static factory equivalent to the constructor, with the same fifteen parameters in the same
  // order.
  public static MembersInjector<DAHeadToFragment> create(Provider<AppState> appStateProvider,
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
      Provider<VisibilityHelper> visibilityHelperProvider2) {
    return new DAHeadToFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, visibilityHelperProvider2);
  }

  // Sets the shared slots first, in a fixed order from AppState to MortgageRatesUseCase, then the
  // fragment's own field, so all fifteen values are in place when the method returns; any side
  // effects of get() happen in this same order.
  @Override
  public void injectMembers(DAHeadToFragment instance) {
    // Fourteen calls go through the shared fragment injector, which owns the setters for those
    // slots; for example, appStateProvider.get() is handed to its injectAppState.
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // Last step: visibilityHelperProvider2 fills DAHeadToFragment.visibilityHelper through the
    // setter below, separate from the VisibilityHelper passed in the seventh call above.
    injectVisibilityHelper(instance, visibilityHelperProvider2.get());
  }

  // Public and static, so a DAHeadToFragment's visibilityHelper can be set without building this
  // injector; it writes the package-visible field directly, so that field cannot be made private
  // while this assignment exists.
  public static void injectVisibilityHelper(DAHeadToFragment instance,
      VisibilityHelper visibilityHelper) {
    // No null check, so a null from the provider is stored as is.
    instance.visibilityHelper = visibilityHelper;
  }
}
