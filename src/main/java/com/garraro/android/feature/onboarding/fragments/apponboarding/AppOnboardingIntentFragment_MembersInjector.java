/*
 * Populates an AppOnboardingIntentFragment from sixteen stored providers. Thirteen of them supply
 * fields inherited from the base fragment and go through that base injector's static setters. The
 * last three are set by this class's own setters: the search-params use case, the dispatchers and
 * the change-current-search-type use case. The constructor or create captures the providers.
 * injectMembers resolves and writes them in a fixed order, base fields first.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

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

/**
 * Holds only final provider references, so a single injector may be reused for many fragments
 * without state carrying over between them.
 */
public final class AppOnboardingIntentFragment_MembersInjector implements MembersInjector<AppOnboardingIntentFragment> {
  /**
   * The first thirteen providers match, one for one and in the same order, the base-fragment
   * dependencies that the social-login fragment's injector also supplies.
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

  /**
   * From here on, the providers serve fields declared on the intent fragment itself rather than on
   * its base class.
   */
  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<RedfinDispatchers> redfinDispatchersProvider;

  /**
   * The fragment field this provider fills is named changeCurrentSearchType, without the UseCase
   * suffix, so look for that name on the fragment.
   */
  private final Provider<ChangeCurrentSearchTypeUseCase> changeCurrentSearchTypeProvider;

  /**
   * Stores all sixteen providers untouched. A null provider is not detected here but causes a
   * NullPointerException when injectMembers calls get() on it.
   */
  public AppOnboardingIntentFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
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
   * Passes its sixteen arguments straight to the constructor. Each has a distinct Provider type
   * argument, so reordering them in a call fails to compile.
   */
  public static MembersInjector<AppOnboardingIntentFragment> create(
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
    return new AppOnboardingIntentFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, searchParamsUseCaseProvider, redfinDispatchersProvider, changeCurrentSearchTypeProvider);
  }

  /**
   * Makes sixteen get() calls per fragment. It sets the thirteen inherited fields first, from app
   * state to app notifications, then the three fields the fragment declares. A throwing provider
   * stops the sequence and leaves later fields unset. Injecting the same fragment twice overwrites
   * each field with freshly fetched values.
   */
  @Override
  public void injectMembers(AppOnboardingIntentFragment instance) {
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
    // The three fragment-owned fields are set only after every base field is in place, through the
    // public static setters below, which other code can also call.
    injectSearchParamsUseCase(instance, searchParamsUseCaseProvider.get());
    injectRedfinDispatchers(instance, redfinDispatchersProvider.get());
    injectChangeCurrentSearchType(instance, changeCurrentSearchTypeProvider.get());
  }

  /**
   * Assigns directly with no check, so null is stored as given. The field is written from another
   * class, so it cannot be private.
   */
  public static void injectSearchParamsUseCase(AppOnboardingIntentFragment instance,
      SearchParamsUseCase searchParamsUseCase) {
    instance.searchParamsUseCase = searchParamsUseCase;
  }

  /**
   * Stores the dispatchers on the fragment exactly as passed, including null.
   */
  public static void injectRedfinDispatchers(AppOnboardingIntentFragment instance,
      RedfinDispatchers redfinDispatchers) {
    instance.redfinDispatchers = redfinDispatchers;
  }

  /**
   * Writes the use case to the fragment's changeCurrentSearchType field with no check.
   */
  public static void injectChangeCurrentSearchType(AppOnboardingIntentFragment instance,
      ChangeCurrentSearchTypeUseCase changeCurrentSearchType) {
    instance.changeCurrentSearchType = changeCurrentSearchType;
  }
}
