/*
 * Sets the injected fields of an AppOnboardingLocationListFragment from thirteen Provider fields,
 * which the constructor or create() receives in one positional order. On each injectMembers()
 * call, every provider is asked for a value. Twelve values go through the base fragment's static
 * setters, and the market-info value goes through this class's own static setter, which writes the
 * fragment's field directly. That setter is public and static, so it can set the one field without
 * the rest.
 */
package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppOnboardingLocationListFragment_MembersInjector implements MembersInjector<AppOnboardingLocationListFragment> {
  /**
   * Each provider is kept rather than its value, so every injection asks for the dependency again.
   * The binding behind the provider decides whether the same object comes back.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * The only provider here that fills a field declared on the fragment subclass. The twelve above
   * are shared with the base fragment.
   */
  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  /**
   * Copies each provider into its field with no validation. A null argument is only noticed when
   * injectMembers() calls get() on it.
   */
  public AppOnboardingLocationListFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider) {
    // Assignments follow the parameter list. Since each Provider parameter has its own type,
    // passing arguments in the wrong order would not compile.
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
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
  }

  /**
   * Static factory that passes the providers through to the constructor unchanged and in the same
   * order. It exposes only the MembersInjector interface type.
   */
  public static MembersInjector<AppOnboardingLocationListFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider) {
    return new AppOnboardingLocationListFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, getSearchMarketInfoProvider);
  }

  /**
   * Base-class fields are filled first and the market-info field last. If a get() throws partway,
   * the earlier fields stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(AppOnboardingLocationListFragment instance) {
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
    // Uses this class's own setter because the field belongs to the subclass, not the base
    // fragment.
    injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A repeat call
   * overwrites the previous value, and null is stored unchecked.
   */
  public static void injectGetSearchMarketInfo(AppOnboardingLocationListFragment instance,
      GetSearchMarketInfo getSearchMarketInfo) {
    instance.getSearchMarketInfo = getSearchMarketInfo;
  }
}
