/*
 * Fills the injectable fields of an existing FloodTabFragment for Dagger. The constructor or
 * create stores fourteen providers, and injectMembers then asks each one for a value. It passes
 * the first twelve values to the fragment base class's injector helpers. The last two, homeUseCase
 * and buildConfigData, are written into fields of FloodTabFragment by the static methods at the
 * end. Base-class fields are always set first, and the class holds only the providers, so one
 * injector can fill any number of fragments.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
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
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FloodTabFragment_MembersInjector implements MembersInjector<FloodTabFragment> {
  /**
   * The providers from appState through appNotificationsUseCase serve base-class fields. Only
   * homeUseCaseProvider and buildConfigDataProvider serve fields declared on FloodTabFragment.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  /**
   * There is one LoginManager provider and one Bouncer provider, and both go only to the base
   * class. This differs from the details-fragment injector, which has a second provider for each.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  /**
   * Only assigns the providers. None of them is invoked until injectMembers runs, and null
   * arguments are stored as given.
   */
  public FloodTabFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<BuildConfigData> buildConfigDataProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  /**
   * Static factory that passes every argument to the constructor in the same order. All fourteen
   * parameter types differ, so a misordered call fails to compile instead of silently swapping
   * values.
   */
  public static MembersInjector<FloodTabFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<BuildConfigData> buildConfigDataProvider) {
    return new FloodTabFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, homeUseCaseProvider, buildConfigDataProvider);
  }

  @Override
  public void injectMembers(FloodTabFragment instance) {
    // Each get() runs once per injection. The scoping of the binding decides whether repeated
    // injections see the same object.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // Only these two values go to FloodTabFragment's own fields, and they are written after every
    // base-class field is set.
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
  }

  /**
   * A direct field write with no null check, so homeUseCase must not be private on
   * FloodTabFragment. The method is public and static so it can be called without an injector
   * instance.
   */
  public static void injectHomeUseCase(FloodTabFragment instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  /**
   * Stores the BuildConfigData reference as given; this class reads nothing from it.
   */
  public static void injectBuildConfigData(FloodTabFragment instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }
}
