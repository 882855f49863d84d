/*
 * Fills the dependency fields of a SellerDashboardSimilarHomesFragment from seventeen javax.inject
 * Providers held by one injector object. The constructor or create only stores the providers, and
 * nothing is resolved until injectMembers runs. injectMembers calls each provider's get once and
 * passes the result to a setter. The fourteen fields the fragment shares with its base class are
 * set through the base class's injector first. The three fields declared for this fragment are
 * then set through the static methods at the end of the class, so this class leaves every field
 * unset until injectMembers has run.
 */
package com.garraro.android.feature.sellerDashboard.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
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
import com.garraro.android.util.homeCards.HomeCardClickListeners;
import com.garraro.android.util.myHome.MyHomeRiftController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector, whose contract is to set fields on an instance that already
 * exists rather than build a new one.
 */
public final class SellerDashboardSimilarHomesFragment_MembersInjector implements MembersInjector<SellerDashboardSimilarHomesFragment> {
  /**
   * Each field keeps a Provider rather than a resolved value, so one injector can serve many
   * fragment instances and every injectMembers call asks the provider again; whether get returns a
   * shared or a fresh object depends on how the binding is scoped, not on this class.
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

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider;

  private final Provider<MyHomeRiftController> myHomeRiftControllerProvider;

  /**
   * Stores the providers as received, without calling get or checking for null, so a broken
   * binding shows up only when injectMembers runs. Every Provider parameter has a different type
   * argument, so passing two of them in swapped positions fails to compile.
   */
  public SellerDashboardSimilarHomesFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider) {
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
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.homeCardClickFactoryProvider = homeCardClickFactoryProvider;
    this.myHomeRiftControllerProvider = myHomeRiftControllerProvider;
  }

  /**
   * Static factory that forwards its seventeen arguments unchanged, in the same order, to the
   * constructor; it returns the MembersInjector interface type so callers do not depend on this
   * concrete class.
   */
  public static MembersInjector<SellerDashboardSimilarHomesFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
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
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider) {
    return new SellerDashboardSimilarHomesFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, homeSearchActivityTrackerProvider, homeCardClickFactoryProvider, myHomeRiftControllerProvider);
  }

  /**
   * Makes seventeen get calls per fragment, one per provider, in the order the fields are
   * declared.
   */
  @Override
  public void injectMembers(SellerDashboardSimilarHomesFragment instance) {
    // Base-class fields are set first, through the base fragment's own injector, so this class
    // never writes those inherited fields itself; the tours fragment's injector makes the same
    // fourteen calls in the same order.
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
    // Only these three fields belong to this fragment's own class; adding or removing one means
    // changing a provider field, a constructor parameter, a create parameter and a call here
    // together.
    injectHomeSearchActivityTracker(instance, homeSearchActivityTrackerProvider.get());
    injectHomeCardClickFactory(instance, homeCardClickFactoryProvider.get());
    injectMyHomeRiftController(instance, myHomeRiftControllerProvider.get());
  }

  /**
   * Writes the field directly, so homeSearchActivityTracker on the fragment must stay non-private
   * and visible from this package for this line to compile; being static, the method can also be
   * called on its own to set a single field.
   */
  public static void injectHomeSearchActivityTracker(
      SellerDashboardSimilarHomesFragment instance,
      HomeSearchActivityTracker homeSearchActivityTracker) {
    instance.homeSearchActivityTracker = homeSearchActivityTracker;
  }

  /**
   * Same direct field write, for homeCardClickFactory; the value is stored exactly as given, null
   * included, since no check is made.
   */
  public static void injectHomeCardClickFactory(SellerDashboardSimilarHomesFragment instance,
      HomeCardClickListeners.Factory homeCardClickFactory) {
    instance.homeCardClickFactory = homeCardClickFactory;
  }

  /**
   * Direct field write for myHomeRiftController, the last dependency injectMembers sets, so by the
   * time it runs every other field listed above already holds its provider's value.
   */
  public static void injectMyHomeRiftController(SellerDashboardSimilarHomesFragment instance,
      MyHomeRiftController myHomeRiftController) {
    instance.myHomeRiftController = myHomeRiftController;
  }
}
