/*
 * Puts fourteen dependencies into a SellerDashboardSimilarHomesFragment through Dagger's
 * MembersInjector contract. Each dependency comes in as a Provider that is stored in a final field
 * when the object is built, either directly or through create. injectMembers calls get() on every
 * Provider once per call. It passes twelve of the results to the base fragment injector's static
 * setters and the last two to this class's own static setters, which assign fields on the
 * fragment. The fragment must already exist, because this code only assigns fields and never
 * constructs anything.
 */
package com.garraro.android.core.feature.sellerDashboard.fragment;

import com.garraro.android.core.domain.AppNotificationsUseCase;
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
import com.garraro.android.core.util.homeCards.HomeCardClickListeners;
import com.garraro.android.core.util.myHome.MyHomeRiftController;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The Providers are fixed at construction and never reassigned, so one injector can fill any
 * number of fragment instances. Each fill asks every Provider again, so whether two fragments
 * share an object depends on how each Provider is scoped.
 */
public final class SellerDashboardSimilarHomesFragment_MembersInjector implements MembersInjector<SellerDashboardSimilarHomesFragment> {
  /**
   * The fields follow the same order as the constructor parameters and the calls in injectMembers,
   * which keeps the three lists easy to check against each other.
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
   * This Provider and the next feed this class's own static setters rather than the base fragment
   * injector.
   */
  private final Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider;

  private final Provider<MyHomeRiftController> myHomeRiftControllerProvider;

  /**
   * Only stores the Providers and calls none of them, so no dependency is created until
   * injectMembers runs. A null Provider is accepted here and fails only later, with a
   * NullPointerException, when its get() is reached.
   */
  public SellerDashboardSimilarHomesFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider) {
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
    this.homeCardClickFactoryProvider = homeCardClickFactoryProvider;
    this.myHomeRiftControllerProvider = myHomeRiftControllerProvider;
  }

  /**
   * Forwards to the constructor unchanged. Every parameter has a distinct type, so a call with two
   * arguments swapped fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<SellerDashboardSimilarHomesFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider) {
    return new SellerDashboardSimilarHomesFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, homeCardClickFactoryProvider, myHomeRiftControllerProvider);
  }

  /**
   * Sets the inherited members first and the fragment's own two last. Each get() runs just before
   * its setter, so if a Provider throws partway through, the members before it are already
   * assigned and the rest stay unset.
   */
  @Override
  public void injectMembers(SellerDashboardSimilarHomesFragment instance) {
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
    // These two fields are written directly by the setters below, which works because the fields
    // are not private and this class sits in the same package as the fragment.
    injectHomeCardClickFactory(instance, homeCardClickFactoryProvider.get());
    injectMyHomeRiftController(instance, myHomeRiftControllerProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It assigns whatever it is
   * given, including null, with no check.
   */
  public static void injectHomeCardClickFactory(SellerDashboardSimilarHomesFragment instance,
      HomeCardClickListeners.Factory homeCardClickFactory) {
    instance.homeCardClickFactory = homeCardClickFactory;
  }

  /**
   * Behaves the same as injectHomeCardClickFactory: a plain field assignment with no null check.
   */
  public static void injectMyHomeRiftController(SellerDashboardSimilarHomesFragment instance,
      MyHomeRiftController myHomeRiftController) {
    instance.myHomeRiftController = myHomeRiftController;
  }
}
