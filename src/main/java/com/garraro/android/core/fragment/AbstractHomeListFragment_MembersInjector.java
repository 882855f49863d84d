/*
 * Fills the injectable fields of a home-list fragment that already exists, instead of constructing
 * it. It holds twenty-four providers. injectMembers resolves each one once and hands the value to
 * a setter: first the superclass injector's static setters for twelve inherited fields, then this
 * class's own static setters for twelve fields reached through the home-list fragment type. The
 * setters are public and static, so they can be called without an injector instance. Order matters
 * only where two setters could write the same field, and then the later one wins.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.favorites.EditShortlistUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The type parameters mirror those of AbstractHomeListFragment, so one injector class serves every
 * concrete pairing of list item and result set. Nothing here depends on the actual item type.
 */
public final class AbstractHomeListFragment_MembersInjector<ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> implements MembersInjector<AbstractHomeListFragment<ListItem, JsonResult>> {
  /**
   * The first twelve providers feed the superclass's setters; the ones suffixed 2, and all those
   * after appNotificationsUseCaseProvider, feed this class's setters.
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
   * Kept separate from appStateProvider because it feeds a different setter. The same holds for
   * loginManagerProvider2, searchResultDisplayHelperUtilProvider2, bouncerProvider2 and
   * locationManagerProvider, each of which shares its type with an earlier provider.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Same type as the location manager provider used for the superclass, but its value goes to the
   * locationManager field through injectLocationManager.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<EditShortlistUseCase> editShortlistUseCaseProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Only stores providers. Nothing is resolved until injectMembers, so building the injector
   * triggers no dependency creation. Keep the parameter order: swapping two parameters of the same
   * type, such as the two AppState providers, would still compile and would send each value to the
   * wrong setter.
   */
  public AbstractHomeListFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<Bouncer> bouncerProvider2, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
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
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. The diamond infers
   * ListItem and JsonResult from that return type, and the parameters are passed through in
   * constructor order.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> MembersInjector<AbstractHomeListFragment<ListItem, JsonResult>> create(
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
      Provider<AppState> appStateProvider2, Provider<LoginManager> loginManagerProvider2,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<Bouncer> bouncerProvider2, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new AbstractHomeListFragment_MembersInjector<>(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, appStateProvider2, loginManagerProvider2, loginHelperProvider, sharedStorageProvider, locationManagerProvider, searchResultDisplayHelperUtilProvider2, bouncerProvider2, favoritesManagerProvider, tourUseCaseProvider, editShortlistUseCaseProvider, getSearchMarketInfoProvider, experimentTrackerProvider);
  }

  /**
   * Asks each provider once per call, so injecting the same fragment twice resolves everything
   * again and overwrites every field. No null checks are made here; whatever a provider returns is
   * stored as is.
   */
  @Override
  public void injectMembers(AbstractHomeListFragment<ListItem, JsonResult> instance) {
    // Inherited fields are set first through the superclass injector, so all of its setters run
    // before any setter defined in this class.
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
    // From here on the values come from the second set of providers. If one of these setters
    // writes a field that a superclass setter already wrote above, this later value is the one
    // that remains. For example, if the two AppState providers return different objects, a field
    // written by both ends up holding the object from appStateProvider2.
    injectAppState(instance, appStateProvider2.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    // Takes the location manager from locationManagerProvider, not from the provider used for the
    // superclass's location manager above.
    injectLocationManager(instance, locationManagerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
    injectEditShortlistUseCase(instance, editShortlistUseCaseProvider.get());
    injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
    // Each of these last twelve setters writes a field with a different name, so their order among
    // themselves does not change the result.
    injectExperimentTracker(instance, experimentTrackerProvider.get());
  }

  /**
   * Writes the field directly, so appState must be accessible from this package and cannot be
   * private. The generic signature lets this one method accept any parameterization of the
   * fragment.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectAppState(
      AbstractHomeListFragment<ListItem, JsonResult> instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Runs after the superclass's loginManager setter inside injectMembers, so its value is the one
   * left in place if both target the same field.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectLoginManager(
      AbstractHomeListFragment<ListItem, JsonResult> instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Plain assignment with no validation; a null loginHelper is stored as null.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectLoginHelper(
      AbstractHomeListFragment<ListItem, JsonResult> instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  /**
   * Can set sharedStorage on a fragment without building an injector or resolving any other
   * provider.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectSharedStorage(
      AbstractHomeListFragment<ListItem, JsonResult> instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Receives the value of locationManagerProvider. The same type is also injected into the
   * superclass through a separate provider and setter.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectLocationManager(
      AbstractHomeListFragment<ListItem, JsonResult> instance,
      LegacyRedfinForegroundLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Paired with searchResultDisplayHelperUtilProvider2; the superclass gets its own value of this
   * type from the first provider.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectSearchResultDisplayHelperUtil(
      AbstractHomeListFragment<ListItem, JsonResult> instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Like injectAppState, writes bouncer through the home-list fragment type. The superclass's
   * bouncer was set earlier from bouncerProvider.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectBouncer(
      AbstractHomeListFragment<ListItem, JsonResult> instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Stores the reference it is given without copying or wrapping it.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectFavoritesManager(
      AbstractHomeListFragment<ListItem, JsonResult> instance, FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  /**
   * Each call replaces any earlier tourUseCase on the instance.
   */
  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectTourUseCase(
      AbstractHomeListFragment<ListItem, JsonResult> instance, TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }

  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectEditShortlistUseCase(
      AbstractHomeListFragment<ListItem, JsonResult> instance,
      EditShortlistUseCase editShortlistUseCase) {
    // Plain field write; the value comes from editShortlistUseCaseProvider during injectMembers.
    instance.editShortlistUseCase = editShortlistUseCase;
  }

  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectGetSearchMarketInfo(
      AbstractHomeListFragment<ListItem, JsonResult> instance,
      GetSearchMarketInfo getSearchMarketInfo) {
    // Plain field write; the value comes from getSearchMarketInfoProvider during injectMembers.
    instance.getSearchMarketInfo = getSearchMarketInfo;
  }

  public static <ListItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<ListItem>> void injectExperimentTracker(
      AbstractHomeListFragment<ListItem, JsonResult> instance,
      ExperimentTracker experimentTracker) {
    // The last setter injectMembers calls. It overwrites any value set before injection.
    instance.experimentTracker = experimentTracker;
  }
}
