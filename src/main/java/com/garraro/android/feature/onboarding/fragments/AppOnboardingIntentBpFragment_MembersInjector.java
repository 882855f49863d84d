/*
 * Fills an AppOnboardingIntentBpFragment's injected fields from sixteen Dagger providers. The
 * constructor or create() stores the providers, and injectMembers() calls get() on each one. It
 * passes thirteen of the values to the base fragment's injector helpers and the other three to
 * this class's own static helpers. The only state kept is the final provider fields, so one
 * injector can serve any number of fragment instances. The static helpers are public, so other
 * code can call them on their own to set a single field.
 */
package com.garraro.android.feature.onboarding.fragments;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.feature.search.data.logic.searchType.ChangeCurrentSearchTypeUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppOnboardingIntentBpFragment_MembersInjector implements MembersInjector<AppOnboardingIntentBpFragment> {
  /**
   * Each provider is held for the injector's lifetime and queried only inside injectMembers.
   * Whether two injected fragments share a value therefore depends on what the provider returns
   * from each get().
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

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  private final Provider<ChangeCurrentSearchTypeUseCase> changeCurrentSearchTypeProvider;

  /**
   * Stores the providers without calling any of them, so building the injector creates no
   * dependencies. Null arguments are not checked here; a null provider would only fail with a
   * NullPointerException when injectMembers reaches its get().
   */
  public AppOnboardingIntentBpFragment_MembersInjector(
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
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<ChangeCurrentSearchTypeUseCase> changeCurrentSearchTypeProvider) {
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
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.redfinDispatchersProvider = redfinDispatchersProvider;
    this.changeCurrentSearchTypeProvider = changeCurrentSearchTypeProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It returns the MembersInjector
   * interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<AppOnboardingIntentBpFragment> create(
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
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<RedfinDispatchers> redfinDispatchersProvider,
      Provider<ChangeCurrentSearchTypeUseCase> changeCurrentSearchTypeProvider) {
    return new AppOnboardingIntentBpFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, searchParamsUseCaseProvider, redfinDispatchersProvider, changeCurrentSearchTypeProvider);
  }

  /**
   * Assigns every field in a fixed order: the thirteen base members first, then the fragment's own
   * three. Each get() runs just before its own assignment. If a provider throws, the fields before
   * it are already set and the later ones stay unset. A second call queries every provider again
   * and overwrites all sixteen fields.
   */
  @Override
  public void injectMembers(AppOnboardingIntentBpFragment instance) {
    // These members are written through the base fragment's injector helpers, with the same
    // thirteen calls in the same order as in the location list fragment's injector.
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
    // The fragment's own fields, set through the static helpers below, after the base members.
    injectSearchParamsUseCase(instance, searchParamsUseCaseProvider.get());
    injectRedfinDispatchers(instance, redfinDispatchersProvider.get());
    injectChangeCurrentSearchType(instance, changeCurrentSearchTypeProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and this class must stay in the
   * fragment's package. A null argument is stored as given.
   */
  public static void injectSearchParamsUseCase(AppOnboardingIntentBpFragment instance,
      SearchParamsUseCase searchParamsUseCase) {
    instance.searchParamsUseCase = searchParamsUseCase;
  }

  /**
   * Same direct write as the other helpers; the value is stored without any check.
   */
  public static void injectRedfinDispatchers(AppOnboardingIntentBpFragment instance,
      RedfinDispatchers redfinDispatchers) {
    instance.redfinDispatchers = redfinDispatchers;
  }

  /**
   * The field is named changeCurrentSearchType, without the UseCase suffix, and the helper follows
   * that name.
   */
  public static void injectChangeCurrentSearchType(AppOnboardingIntentBpFragment instance,
      ChangeCurrentSearchTypeUseCase changeCurrentSearchType) {
    instance.changeCurrentSearchType = changeCurrentSearchType;
  }
}
