/*
 * Fills the injected fields of a MyHomeListFragment from twenty-nine providers captured when the
 * injector is built. create or the constructor stores the providers, and each injectMembers call
 * asks every provider once and hands the results to setters in a fixed order: the
 * AbstractRedfinFragment setters first, then the AbstractHomeListFragment setters, then the
 * HomeListFragment setter, and last the four static setters declared here. Several types
 * (AppState, LoginManager, Bouncer, WebviewHelper, LegacyRedfinForegroundLocationManager,
 * SearchResultDisplayHelperUtil) arrive through more than one provider, one for each layer whose
 * setter takes them. The injector holds nothing but these final provider references, so one
 * instance can fill any number of fragments.
 */
package com.garraro.feature.myhome.ui.fragment;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.favorites.EditShortlistUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.fragment.AbstractHomeListFragment_MembersInjector;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.fragment.HomeListFragment_MembersInjector;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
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
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.feature.myhome.ui.view.MyHomesNoResultTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyHomeListFragment_MembersInjector implements MembersInjector<MyHomeListFragment> {
  /**
   * Feeds the AbstractRedfinFragment AppState setter. homeListAppStateProvider feeds the
   * AbstractHomeListFragment one, and each is asked separately.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * This is the first of three Bouncer providers. It feeds AbstractRedfinFragment,
   * homeListBouncerProvider feeds AbstractHomeListFragment, and myHomeBouncerProvider feeds the
   * bouncer field declared on MyHomeListFragment.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * Feeds the AbstractRedfinFragment location-manager setter. locationManagerProvider, which has
   * the same type, feeds the AbstractHomeListFragment setter.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * This is the second AppState provider, used only by the AbstractHomeListFragment layer.
   */
  private final Provider<AppState> homeListAppStateProvider;

  private final Provider<LoginManager> homeListLoginManagerProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider;

  /**
   * Used only for the AbstractHomeListFragment Bouncer setter.
   */
  private final Provider<Bouncer> homeListBouncerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<EditShortlistUseCase> editShortlistUseCaseProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * This is the only provider consumed by the HomeListFragment layer.
   */
  private final Provider<SharingUtil> sharingUtilProvider;

  /**
   * Feeds the webviewHelper field declared on MyHomeListFragment, separately from
   * webviewHelperProvider, which serves the base-class setter.
   */
  private final Provider<WebviewHelper> myHomeWebviewHelperProvider;

  private final Provider<Bouncer> myHomeBouncerProvider;

  private final Provider<MyHomeRiftController> myHomeRiftControllerProvider;

  private final Provider<MyHomesNoResultTracker> myHomesNoResultTrackerProvider;

  /**
   * Only stores each provider. Nothing is resolved until injectMembers, so a null provider goes
   * unnoticed here and shows up later as a NullPointerException on its get() call. Parameters of
   * the same type, such as the three Provider<Bouncer>, compile in any order, so swapping two of
   * them would silently route a dependency to the wrong layer.
   */
  public MyHomeListFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AppState> homeListAppStateProvider,
      Provider<LoginManager> homeListLoginManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider,
      Provider<Bouncer> homeListBouncerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<WebviewHelper> myHomeWebviewHelperProvider, Provider<Bouncer> myHomeBouncerProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<MyHomesNoResultTracker> myHomesNoResultTrackerProvider) {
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
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.myHomeWebviewHelperProvider = myHomeWebviewHelperProvider;
    this.myHomeBouncerProvider = myHomeBouncerProvider;
    this.myHomeRiftControllerProvider = myHomeRiftControllerProvider;
    this.myHomesNoResultTrackerProvider = myHomesNoResultTrackerProvider;
  }

  /**
   * This static factory takes the constructor's exact parameter list and returns the result typed
   * as the MembersInjector interface, not the concrete class.
   */
  public static MembersInjector<MyHomeListFragment> create(Provider<AppState> appStateProvider,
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
      Provider<AppState> homeListAppStateProvider,
      Provider<LoginManager> homeListLoginManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider,
      Provider<Bouncer> homeListBouncerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<WebviewHelper> myHomeWebviewHelperProvider, Provider<Bouncer> myHomeBouncerProvider,
      Provider<MyHomeRiftController> myHomeRiftControllerProvider,
      Provider<MyHomesNoResultTracker> myHomesNoResultTrackerProvider) {
    // Arguments are passed positionally in declared order. Many neighbouring parameters share a
    // type, so keeping this list aligned with the constructor is the only thing that ties each
    // provider to its field.
    return new MyHomeListFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, homeListAppStateProvider, homeListLoginManagerProvider, loginHelperProvider, sharedStorageProvider, locationManagerProvider, homeListSearchResultDisplayHelperUtilProvider, homeListBouncerProvider, favoritesManagerProvider, tourUseCaseProvider, editShortlistUseCaseProvider, getSearchMarketInfoProvider, experimentTrackerProvider, sharingUtilProvider, myHomeWebviewHelperProvider, myHomeBouncerProvider, myHomeRiftControllerProvider, myHomesNoResultTrackerProvider);
  }

  /**
   * Calls get() on every provider exactly once per call and passes each result straight to a
   * setter. Whether two fields end up sharing one object, for example the three Bouncers, depends
   * on how the providers were bound, not on this code. If a get() throws, the setters after it do
   * not run and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(MyHomeListFragment instance) {
    // The base-class layer goes first, through twelve setters from AbstractRedfinFragment's
    // injector.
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
    // Next come the twelve AbstractHomeListFragment setters. They are fed from their own
    // providers, even for types the base layer has already received.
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
    AbstractHomeListFragment_MembersInjector.injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
    AbstractHomeListFragment_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    // The HomeListFragment layer contributes only the SharingUtil.
    HomeListFragment_MembersInjector.injectSharingUtil(instance, sharingUtilProvider.get());
    // Last are the four fields declared on MyHomeListFragment itself, set through this class's
    // static setters. WebviewHelper and Bouncer come from providers separate from the base-class
    // ones.
    injectWebviewHelper(instance, myHomeWebviewHelperProvider.get());
    injectBouncer(instance, myHomeBouncerProvider.get());
    injectMyHomeRiftController(instance, myHomeRiftControllerProvider.get());
    injectMyHomesNoResultTracker(instance, myHomesNoResultTrackerProvider.get());
  }

  /**
   * Writes the field directly, so MyHomeListFragment.webviewHelper cannot be private. A null
   * instance throws NullPointerException, and a null value is stored as is.
   */
  public static void injectWebviewHelper(MyHomeListFragment instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * This is a direct field write like injectWebviewHelper. It sets the fragment's own bouncer
   * after the two base-class Bouncer setters have already run.
   */
  public static void injectBouncer(MyHomeListFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Assigns directly, so the field must be visible from this package. It is static so that it can
   * also be called without an injector instance.
   */
  public static void injectMyHomeRiftController(MyHomeListFragment instance,
      MyHomeRiftController myHomeRiftController) {
    instance.myHomeRiftController = myHomeRiftController;
  }

  /**
   * This is the last write in injectMembers, so every other injected field is already set when it
   * runs.
   */
  public static void injectMyHomesNoResultTracker(MyHomeListFragment instance,
      MyHomesNoResultTracker myHomesNoResultTracker) {
    instance.myHomesNoResultTracker = myHomesNoResultTracker;
  }
}
