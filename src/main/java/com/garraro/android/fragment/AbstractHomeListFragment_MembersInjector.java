/*
 * Fills the injected fields of an already constructed AbstractHomeListFragment. It holds
 * twenty-six providers: the first fourteen feed the static setters of
 * AbstractRedfinFragment_MembersInjector, and the remaining twelve feed this class's own static
 * setters, which assign fields of the fragment directly. Nothing is resolved when the injector is
 * built; each injectMembers call asks every provider once, in declaration order. Six dependency
 * types appear in both groups, each with its own provider, so the two halves can receive different
 * objects.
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
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameters mirror AbstractHomeListFragment's; none of the injected dependency types
 * mention ListItem or JsonResult, so the same code serves every parameterization.
 */
public final class AbstractHomeListFragment_MembersInjector<ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> implements MembersInjector<AbstractHomeListFragment<ListItem, JsonResult>> {
  /**
   * Fields from here through mortgageRatesUseCaseProvider are passed on to
   * AbstractRedfinFragment_MembersInjector in injectMembers, not assigned by this class.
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
   * Fields from here down feed this class's own setters; appStateProvider2 is a separate provider
   * from appStateProvider even though both supply AppState, and each is asked on its own.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Second LoginManager provider, used for the field set by injectLoginManager below; the first
   * one goes to AbstractRedfinFragment_MembersInjector.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Same type as legacyRedfinForegroundLocationManagerProvider, but this one lands in the
   * fragment's locationManager field through injectLocationManager.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  /**
   * Paired with searchResultDisplayHelperUtilProvider; this second one is the provider whose value
   * injectSearchResultDisplayHelperUtil writes to the fragment's field.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  /**
   * Second Bouncer provider, consumed by injectBouncer; bouncerProvider goes to
   * AbstractRedfinFragment_MembersInjector instead.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<EditShortlistUseCase> editShortlistUseCaseProvider;

  /**
   * Second HomeSearchUseCase provider; homeSearchUseCaseProvider above goes to
   * AbstractRedfinFragment_MembersInjector, this one to injectHomeSearchUseCase.
   */
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider2;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Arguments are positional and several types repeat, so swapping, for example, appStateProvider
   * and appStateProvider2 still compiles but routes each provider to the other group; callers must
   * keep this exact order.
   */
  public AbstractHomeListFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<Bouncer> bouncerProvider2, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    // Only stores the providers; no get() is called here, so building the injector creates no
    // dependencies and a failing provider shows up only at injection time.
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
    this.appStateProvider2 = appStateProvider2;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.loginHelperProvider = loginHelperProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.searchResultDisplayHelperUtilProvider2 = searchResultDisplayHelperUtilProvider2;
    this.bouncerProvider2 = bouncerProvider2;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.editShortlistUseCaseProvider = editShortlistUseCaseProvider;
    this.homeSearchUseCaseProvider2 = homeSearchUseCaseProvider2;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  /**
   * Static entry point returning the injector under the MembersInjector interface; its type
   * parameters are inferred at the call site and its arguments follow the same order as the
   * constructor.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> MembersInjector<AbstractHomeListFragment<ListItem, JsonResult>> create(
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
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<Bouncer> bouncerProvider2, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new AbstractHomeListFragment_MembersInjector<ListItem, JsonResult>(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appStateProvider2, loginManagerProvider2, loginHelperProvider, sharedStorageProvider, locationManagerProvider, searchResultDisplayHelperUtilProvider2, bouncerProvider2, favoritesManagerProvider, tourUseCaseProvider, editShortlistUseCaseProvider, homeSearchUseCaseProvider2, experimentTrackerProvider);
  }

  /**
   * Runs the setters in a fixed order with one get() per provider, so a fragment injected twice
   * receives whatever each provider returns on the second call, and a provider that throws leaves
   * the fragment partly filled, with every earlier setter already applied.
   */
  @Override
  public void injectMembers(AbstractHomeListFragment<ListItem, JsonResult> instance) {
    // The fourteen calls starting here delegate to AbstractRedfinFragment_MembersInjector's static
    // setters, whose effect on the fragment is defined there; they all run before this class's own
    // setters.
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    com.garraro.android.fragment.AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // From here this class's setters assign the fragment's fields; since they run after the
    // delegated calls, anything those calls wrote to the same field would be overwritten by the
    // values below.
    injectAppState(instance, appStateProvider2.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
    injectEditShortlistUseCase(instance, editShortlistUseCaseProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider2.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
  }

  /**
   * Each static setter below assigns one field of the fragment with no null check, so a null
   * argument is stored as is; the fields must be reachable from package
   * com.garraro.android.fragment, so they cannot be private.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectAppState(
      AbstractHomeListFragment<ListItem, JsonResult> instance, AppState appState) {
    instance.appState = appState;
  }

  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectLoginManager(
      AbstractHomeListFragment<ListItem, JsonResult> instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectLoginHelper(
      AbstractHomeListFragment<ListItem, JsonResult> instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectSharedStorage(
      AbstractHomeListFragment<ListItem, JsonResult> instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * The parameter is named locationManager and writes instance.locationManager, while the
   * first-group provider of the same type is handed to
   * injectLegacyRedfinForegroundLocationManager, a differently named setter.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectLocationManager(
      AbstractHomeListFragment<ListItem, JsonResult> instance,
      LegacyRedfinForegroundLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Same method name as the AbstractRedfinFragment_MembersInjector call in injectMembers; the
   * unqualified call there binds to this class's method, because the other one is always invoked
   * with its class name.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectSearchResultDisplayHelperUtil(
      AbstractHomeListFragment<ListItem, JsonResult> instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Stores the value from bouncerProvider2; the value from bouncerProvider was passed to
   * AbstractRedfinFragment_MembersInjector.injectBouncer before this runs.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectBouncer(
      AbstractHomeListFragment<ListItem, JsonResult> instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * FavoritesManager, TourUseCase, EditShortlistUseCase, LoginHelper, SharedStorage and
   * ExperimentTracker have a single provider each, all in the second group, so these setters are
   * their only route into the fragment within this injector.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectFavoritesManager(
      AbstractHomeListFragment<ListItem, JsonResult> instance, FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectTourUseCase(
      AbstractHomeListFragment<ListItem, JsonResult> instance, TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }

  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectEditShortlistUseCase(
      AbstractHomeListFragment<ListItem, JsonResult> instance,
      EditShortlistUseCase editShortlistUseCase) {
    instance.editShortlistUseCase = editShortlistUseCase;
  }

  /**
   * Receives the value from homeSearchUseCaseProvider2; the unqualified call in injectMembers
   * resolves here, not to the delegated injectHomeSearchUseCase of the same name.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectHomeSearchUseCase(
      AbstractHomeListFragment<ListItem, JsonResult> instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  /**
   * Last setter called by injectMembers, so an ExperimentTracker is in place only once every other
   * provider has succeeded.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectExperimentTracker(
      AbstractHomeListFragment<ListItem, JsonResult> instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }
}
