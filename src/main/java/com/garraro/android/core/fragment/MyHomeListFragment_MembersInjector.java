/*
 * Fills the dependency fields of a MyHomeListFragment from 31 javax.inject providers, implementing
 * Dagger's MembersInjector contract. The constructor, or the static create factory, stores one
 * provider per dependency. injectMembers then asks every provider for a value once and hands it to
 * a static inject method. The calls run in a fixed order: the
 * AbstractRedfinFragment_MembersInjector methods first, then
 * AbstractHomeListFragment_MembersInjector, then HomeListFragment_MembersInjector, and finally the
 * three methods of this class. Several dependency types, such as AppState, LoginManager, Bouncer
 * and WebviewHelper, appear twice, and each occurrence has its own provider.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.favorites.EditShortlistUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.myHome.MyHomeRiftController;
import com.garraro.android.core.view.myHomes.MyHomesNoResultTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only, never the dependency values themselves, so each injectMembers call gets
 * fresh values from them. Whether those values are new objects or shared ones depends on how each
 * provider is bound.
 */
public final class MyHomeListFragment_MembersInjector implements MembersInjector<MyHomeListFragment> {
  /**
   * The fields from here through appNotificationsUseCaseProvider feed the
   * AbstractRedfinFragment_MembersInjector calls in injectMembers, in the same order as they are
   * declared.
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

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * This starts the providers for the AbstractHomeListFragment_MembersInjector calls. It repeats
   * the AppState type of appStateProvider but is a separate provider, so each is asked for its own
   * value.
   */
  private final Provider<AppState> homeListAppStateProvider;

  private final Provider<LoginManager> homeListLoginManagerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Has the same type as legacyRedfinForegroundLocationManagerProvider, but this one feeds
   * AbstractHomeListFragment_MembersInjector.injectLocationManager.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider;

  private final Provider<Bouncer> homeListBouncerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<EditShortlistUseCase> editShortlistUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeListHomeSearchUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * The only provider used by HomeListFragment_MembersInjector.
   */
  private final Provider<SharingUtil> sharingUtilProvider;

  /**
   * Has the same WebviewHelper type as webviewHelperProvider, but its value goes through this
   * class's own injectWebviewHelper rather than the AbstractRedfinFragment_MembersInjector one.
   */
  private final Provider<WebviewHelper> myHomeListWebviewHelperProvider;

  private final Provider<MyHomeRiftController> myHomeRiftControllerProvider;

  private final Provider<MyHomesNoResultTracker> myHomesNoResultTrackerProvider;

  /**
   * Stores every provider unchanged and checks none for null. A null provider only fails later,
   * with a NullPointerException when injectMembers calls get on it.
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppState> homeListAppStateProvider, Provider<LoginManager> homeListLoginManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider,
      Provider<Bouncer> homeListBouncerProvider, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<HomeSearchUseCase> homeListHomeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<SharingUtil> sharingUtilProvider,
      Provider<WebviewHelper> myHomeListWebviewHelperProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<MyHomesNoResultTracker> myHomesNoResultTrackerProvider) {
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
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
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
    this.myHomesNoResultTrackerProvider = myHomesNoResultTrackerProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor. Many parameters share a
   * type, for example two Provider<AppState> and two Provider<Bouncer>, so swapping two of them
   * still compiles but routes values to the wrong inject call. Callers must keep this exact
   * positional order.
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
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppState> homeListAppStateProvider, Provider<LoginManager> homeListLoginManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider,
      Provider<Bouncer> homeListBouncerProvider, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<HomeSearchUseCase> homeListHomeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<SharingUtil> sharingUtilProvider,
      Provider<WebviewHelper> myHomeListWebviewHelperProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<MyHomesNoResultTracker> myHomesNoResultTrackerProvider) {
    // The argument order here matches the constructor's parameter list one for one, so any change
    // to one signature must be mirrored in the other.
    return new MyHomeListFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, homeListAppStateProvider, homeListLoginManagerProvider, loginHelperProvider, sharedStorageProvider, locationManagerProvider, homeListSearchResultDisplayHelperUtilProvider, homeListBouncerProvider, favoritesManagerProvider, tourUseCaseProvider, editShortlistUseCaseProvider, homeListHomeSearchUseCaseProvider, experimentTrackerProvider, sharingUtilProvider, myHomeListWebviewHelperProvider, myHomeRiftControllerProvider, myHomesNoResultTrackerProvider);
  }

  /**
   * Runs 31 get-and-assign steps in sequence, calling each provider exactly once per invocation.
   * If a provider's get throws, the steps after it do not run and the instance stays partly
   * injected.
   */
  @Override
  public void injectMembers(MyHomeListFragment instance) {
    // These first fifteen calls use AbstractRedfinFragment_MembersInjector's static methods.
    // MyHomeListFragment must be assignable to the instance parameter those methods declare.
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
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // This second group goes through AbstractHomeListFragment_MembersInjector. Some of its methods
    // have the same names as calls in the first group, such as injectAppState and injectBouncer,
    // but they take values from the separate homeList-prefixed providers.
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
    // A single call to HomeListFragment_MembersInjector, using sharingUtilProvider. It runs after
    // both abstract groups and before this class's own methods.
    HomeListFragment_MembersInjector.injectSharingUtil(instance, sharingUtilProvider.get());
    // This unqualified call resolves to this class's static injectWebviewHelper, which writes
    // MyHomeListFragment's webviewHelper field directly. It runs after the
    // AbstractRedfinFragment_MembersInjector.injectWebviewHelper call, so if both write the same
    // field, this value is the one that stays.
    injectWebviewHelper(instance, myHomeListWebviewHelperProvider.get());
    injectMyHomeRiftController(instance, myHomeRiftControllerProvider.get());
    injectMyHomesNoResultTracker(instance, myHomesNoResultTrackerProvider.get());
  }

  /**
   * Writes the field directly instead of calling a setter. The field must therefore stay visible
   * from this package, and making it private would stop this line compiling. The method is public
   * and static, so it can also be called on its own, for example from a subclass's injector.
   */
  public static void injectWebviewHelper(MyHomeListFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Direct field write. It replaces any earlier value, with no null check on either argument.
   */
  public static void injectMyHomeRiftController(MyHomeListFragment instance,
      MyHomeRiftController myHomeRiftController) {
    instance.myHomeRiftController = myHomeRiftController;
  }

  /**
   * Last step of injectMembers, so the myHomesNoResultTracker field is set only after every other
   * listed dependency has been assigned.
   */
  public static void injectMyHomesNoResultTracker(MyHomeListFragment instance,
      MyHomesNoResultTracker myHomesNoResultTracker) {
    instance.myHomesNoResultTracker = myHomesNoResultTracker;
  }
}
