/*
 * Fills the dependency fields of a MyHomeListFragment from twenty-nine javax.inject Providers,
 * implementing Dagger's MembersInjector interface. The providers are captured once, through create
 * or the constructor, and kept in final fields; none is resolved until injectMembers runs.
 * injectMembers then calls get() on every provider and hands each result to a static setter. The
 * setters are grouped by injector: first the base fragment injector's, then
 * AbstractHomeListFragment's, then HomeListFragment's, then the two declared here. The two setters
 * at the end write the fragment's own fields directly and, being static, can be called without an
 * injector, just as this class calls the other injectors' static setters.
 */
package com.garraro.android.fragment;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.favorites.EditShortlistUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.myHome.MyHomeRiftController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHomeListFragment_MembersInjector implements MembersInjector<MyHomeListFragment> {
  /**
   * The first fourteen providers, up to mortgageRatesUseCaseProvider, are read only by the base
   * fragment injector's setters in injectMembers.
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
   * From here through experimentTrackerProvider the providers feed AbstractHomeListFragment's
   * setters. Several repeat a type already held above: AppState here, and later LoginManager, the
   * location manager, SearchResultDisplayHelperUtil, Bouncer and HomeSearchUseCase. That level's
   * field gets its own get() result, so whether it holds the same object as the matching base
   * field depends on what the two providers return.
   */
  private final Provider<AppState> homeListAppStateProvider;

  private final Provider<LoginManager> homeListLoginManagerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider;

  private final Provider<Bouncer> homeListBouncerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<EditShortlistUseCase> editShortlistUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeListHomeSearchUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Feeds HomeListFragment's setter, which is the only dependency injected at that level.
   */
  private final Provider<SharingUtil> sharingUtilProvider;

  /**
   * A second WebviewHelper provider, separate from webviewHelperProvider, whose value goes to
   * MyHomeListFragment's own webviewHelper field through injectWebviewHelper.
   */
  private final Provider<WebviewHelper> myHomeListWebviewHelperProvider;

  private final Provider<MyHomeRiftController> myHomeRiftControllerProvider;

  /**
   * Stores the providers without calling get() or checking for null, so a null argument only
   * surfaces as a NullPointerException when injectMembers reaches that provider. The parameter
   * order is the contract shared with create and with every caller. Several parameters share a
   * type, for example two Provider<AppState>, two Provider<Bouncer> and two
   * Provider<WebviewHelper>, so swapping two of them still compiles but wires a provider to the
   * wrong field.
   */
  public MyHomeListFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AppState> homeListAppStateProvider,
      Provider<LoginManager> homeListLoginManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider,
      Provider<Bouncer> homeListBouncerProvider,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<HomeSearchUseCase> homeListHomeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<WebviewHelper> myHomeListWebviewHelperProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider) {
    // Assignment only; because the fields are final, the providers fixed here are the ones every
    // later injectMembers call uses.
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
    this.homeListAppStateProvider = homeListAppStateProvider;
    this.homeListLoginManagerProvider = homeListLoginManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.homeListSearchResultDisplayHelperUtilProvider = homeListSearchResultDisplayHelperUtilProvider;
    this.homeListBouncerProvider = homeListBouncerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.editShortlistUseCaseProvider = editShortlistUseCaseProvider;
    this.homeListHomeSearchUseCaseProvider = homeListHomeSearchUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.myHomeListWebviewHelperProvider = myHomeListWebviewHelperProvider;
    this.myHomeRiftControllerProvider = myHomeRiftControllerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged and in the same order to the constructor.
   * It returns the interface type, so callers depend only on MembersInjector<MyHomeListFragment>
   * and not on this class.
   */
  public static MembersInjector<MyHomeListFragment> create(Provider<AppState> appStateProvider,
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
      Provider<AppState> homeListAppStateProvider,
      Provider<LoginManager> homeListLoginManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider,
      Provider<Bouncer> homeListBouncerProvider,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<HomeSearchUseCase> homeListHomeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<WebviewHelper> myHomeListWebviewHelperProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider) {
    // The argument list must mirror the constructor's order exactly. Because of the repeated
    // provider types, a misordering here would not be caught by the compiler.
    return new MyHomeListFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, homeListAppStateProvider, homeListLoginManagerProvider, loginHelperProvider, sharedStorageProvider, locationManagerProvider, homeListSearchResultDisplayHelperUtilProvider, homeListBouncerProvider, favoritesManagerProvider, tourUseCaseProvider, editShortlistUseCaseProvider, homeListHomeSearchUseCaseProvider, experimentTrackerProvider, sharingUtilProvider, myHomeListWebviewHelperProvider, myHomeRiftControllerProvider);
  }

  /**
   * Calls get() exactly once on each of the twenty-nine fields, in the order they are declared,
   * and passes every result straight to a setter. Nothing is cached between calls, so injecting a
   * second fragment asks every provider again. If a get() or a setter throws, the fields already
   * written stay set and the remaining ones are left as they were, so the fragment is only partly
   * injected.
   */
  @Override
  public void injectMembers(MyHomeListFragment instance) {
    // Fourteen writes through the base fragment injector, each using one of the providers without
    // the homeList prefix.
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
    // AbstractHomeListFragment level: the homeList-prefixed providers go to that injector's
    // setters and not to the same-named base setters above. For example, injectAppState is called
    // twice in total, and homeListAppStateProvider feeds this second call.
    AbstractHomeListFragment_MembersInjector.injectAppState(instance, homeListAppStateProvider.get());
    AbstractHomeListFragment_MembersInjector.injectLoginManager(instance, homeListLoginManagerProvider.get());
    AbstractHomeListFragment_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractHomeListFragment_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    AbstractHomeListFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AbstractHomeListFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, homeListSearchResultDisplayHelperUtilProvider.get());
    AbstractHomeListFragment_MembersInjector.injectBouncer(instance, homeListBouncerProvider.get());
    AbstractHomeListFragment_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    AbstractHomeListFragment_MembersInjector.injectTourUseCase(instance, tourUseCaseProvider.get());
    AbstractHomeListFragment_MembersInjector.injectEditShortlistUseCase(instance, editShortlistUseCaseProvider.get());
    AbstractHomeListFragment_MembersInjector.injectHomeSearchUseCase(instance, homeListHomeSearchUseCaseProvider.get());
    AbstractHomeListFragment_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    // HomeListFragment contributes a single field, filled from sharingUtilProvider.
    HomeListFragment_MembersInjector.injectSharingUtil(instance, sharingUtilProvider.get());
    // The fragment's own two fields are set last, through the static setters declared below, using
    // myHomeListWebviewHelperProvider rather than webviewHelperProvider.
    injectWebviewHelper(instance, myHomeListWebviewHelperProvider.get());
    injectMyHomeRiftController(instance, myHomeRiftControllerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument is stored as null. It needs
   * MyHomeListFragment.webviewHelper to be reachable from this package, and it dereferences
   * instance, so a null fragment throws NullPointerException.
   */
  public static void injectWebviewHelper(MyHomeListFragment instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Same pattern as injectWebviewHelper: a direct write of the given controller into the
   * fragment's field, with no null check on either argument beyond the dereference of instance.
   */
  public static void injectMyHomeRiftController(MyHomeListFragment instance,
      MyHomeRiftController myHomeRiftController) {
    instance.myHomeRiftController = myHomeRiftController;
  }
}
