/*
 * Fills an AppOnboardingLocationListBpFragment's injected fields from fifteen Dagger providers.
 * The constructor or create() stores them, and injectMembers() calls get() on each one. It passes
 * thirteen values to the base fragment's injector helpers and two to this class's static helpers.
 * HomeSearchUseCase is requested twice through separate providers: the first value goes through
 * the base helper, the second into the fragment's own homeSearchUseCase field. The only state kept
 * is the final provider fields, so one injector can serve any number of fragments.
 */
package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.analytics.search.AutocompleteLegacyHelper;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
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

public final class AppOnboardingLocationListBpFragment_MembersInjector implements MembersInjector<AppOnboardingLocationListBpFragment> {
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

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Supplies the fragment's autocompleteHelper field; it is the only dependency here that the
   * intent fragment's injector does not take.
   */
  private final Provider<AutocompleteLegacyHelper> autocompleteHelperProvider;

  /**
   * A second provider of the same type as homeSearchUseCaseProvider. The two are called
   * separately, so the two HomeSearchUseCase assignments get whatever each provider returns, the
   * same object or not.
   */
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider2;

  /**
   * Stores the providers without calling any of them. The eleventh and fifteenth parameters are
   * both Provider<HomeSearchUseCase>, so swapping them still compiles but sends each value to the
   * other target. Null arguments are not checked and would fail only in injectMembers.
   */
  public AppOnboardingLocationListBpFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autocompleteHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2) {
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
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.autocompleteHelperProvider = autocompleteHelperProvider;
    this.homeSearchUseCaseProvider2 = homeSearchUseCaseProvider2;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface. The same ordering rule applies to the two HomeSearchUseCase providers.
   */
  public static MembersInjector<AppOnboardingLocationListBpFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AutocompleteLegacyHelper> autocompleteHelperProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2) {
    return new AppOnboardingLocationListBpFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, autocompleteHelperProvider, homeSearchUseCaseProvider2);
  }

  /**
   * Assigns all fifteen fields in a fixed order, with each get() just before its assignment. If a
   * provider throws partway, the earlier fields stay set and the later ones unset. A second call
   * queries every provider again and overwrites every field.
   */
  @Override
  public void injectMembers(AppOnboardingLocationListBpFragment instance) {
    // Base members, written through the base fragment's injector helpers in the same order as the
    // intent fragment's injector uses.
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
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // The fragment's own fields, set after every base member.
    injectAutocompleteHelper(instance, autocompleteHelperProvider.get());
    // Runs after the base helper's HomeSearchUseCase call, so of the two HomeSearchUseCase values,
    // this one is written last.
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider2.get());
  }

  /**
   * Writes the field directly, so the field must not be private and this class must stay in the
   * fragment's package. A null argument is stored as given.
   */
  public static void injectAutocompleteHelper(AppOnboardingLocationListBpFragment instance,
      AutocompleteLegacyHelper autocompleteHelper) {
    instance.autocompleteHelper = autocompleteHelper;
  }

  /**
   * Sets the fragment's homeSearchUseCase field from the second provider. It is a separate static
   * method from the base helper of the same purpose, called injectHomeSearchUseCase as well.
   */
  public static void injectHomeSearchUseCase(AppOnboardingLocationListBpFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }
}
