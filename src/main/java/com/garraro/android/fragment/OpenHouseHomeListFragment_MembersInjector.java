/*
 * Fills every injectable field of an OpenHouseHomeListFragment by pulling one value from each of
 * thirty Provider objects. The providers are handed in once, through the constructor or the static
 * create factory, and kept in final fields. Each call to injectMembers then walks the class chain
 * from the top: first the AbstractRedfinFragment fields, then the AbstractHomeListFragment fields,
 * then the single HomeListFragment field, and last the three fields declared for
 * OpenHouseHomeListFragment. Several types, such as HomeSearchUseCase, appear at more than one
 * level, so each level gets its own provider rather than sharing one.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of fragment
 * instances, each getting fresh get() calls.
 */
public final class OpenHouseHomeListFragment_MembersInjector implements MembersInjector<OpenHouseHomeListFragment> {
  /**
   * The first fourteen providers, through mortgageRatesUseCaseProvider, feed fields set through
   * AbstractRedfinFragment_MembersInjector.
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
   * The homeList-prefixed providers and the ones up to experimentTrackerProvider feed
   * AbstractHomeListFragment fields, including some whose types already appear above, such as
   * AppState, LoginManager and Bouncer.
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

  private final Provider<SharingUtil> sharingUtilProvider;

  /**
   * The three openHouse-prefixed providers feed the fields assigned by the static inject methods
   * at the bottom of this class.
   */
  private final Provider<VisibilityHelper> openHouseVisibilityHelperProvider;

  private final Provider<HomeSearchUseCase> openHouseHomeSearchUseCaseProvider;

  private final Provider<StatsDUseCase> openHouseStatsDUseCaseProvider;

  /**
   * Arguments are positional and several share a type, for example three
   * Provider<HomeSearchUseCase> and two Provider<StatsDUseCase>. Swapping two of the same type
   * still compiles but wires a value into the wrong class level, so the order must match the field
   * list exactly.
   */
  public OpenHouseHomeListFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppState> homeListAppStateProvider, Provider<LoginManager> homeListLoginManagerProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider,
      Provider<Bouncer> homeListBouncerProvider, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<HomeSearchUseCase> homeListHomeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<VisibilityHelper> openHouseVisibilityHelperProvider,
      Provider<HomeSearchUseCase> openHouseHomeSearchUseCaseProvider,
      Provider<StatsDUseCase> openHouseStatsDUseCaseProvider) {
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
    this.openHouseVisibilityHelperProvider = openHouseVisibilityHelperProvider;
    this.openHouseHomeSearchUseCaseProvider = openHouseHomeSearchUseCaseProvider;
    this.openHouseStatsDUseCaseProvider = openHouseStatsDUseCaseProvider;
  }

  /**
   * Takes the same thirty providers in the same order as the constructor and only forwards them.
   * Callers get the injector through the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<OpenHouseHomeListFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider, Provider<AppState> homeListAppStateProvider,
      Provider<LoginManager> homeListLoginManagerProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> locationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> homeListSearchResultDisplayHelperUtilProvider,
      Provider<Bouncer> homeListBouncerProvider, Provider<FavoritesManager> favoritesManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<EditShortlistUseCase> editShortlistUseCaseProvider,
      Provider<HomeSearchUseCase> homeListHomeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<VisibilityHelper> openHouseVisibilityHelperProvider,
      Provider<HomeSearchUseCase> openHouseHomeSearchUseCaseProvider,
      Provider<StatsDUseCase> openHouseStatsDUseCaseProvider) {
    // Argument order here must stay identical to the parameter order above, for the
    // same-typed-provider reason given on the constructor.
    return new OpenHouseHomeListFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, homeListAppStateProvider, homeListLoginManagerProvider, loginHelperProvider, sharedStorageProvider, locationManagerProvider, homeListSearchResultDisplayHelperUtilProvider, homeListBouncerProvider, favoritesManagerProvider, tourUseCaseProvider, editShortlistUseCaseProvider, homeListHomeSearchUseCaseProvider, experimentTrackerProvider, sharingUtilProvider, openHouseVisibilityHelperProvider, openHouseHomeSearchUseCaseProvider, openHouseStatsDUseCaseProvider);
  }

  @Override
  public void injectMembers(OpenHouseHomeListFragment instance) {
    // Fourteen assignments into AbstractRedfinFragment fields, running from appState to
    // mortgageRatesUseCase.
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
    // From here the AbstractHomeListFragment fields are filled from the homeList-prefixed and
    // following providers, not from the same-typed providers used just above.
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
    // The single field declared at the HomeListFragment level.
    HomeListFragment_MembersInjector.injectSharingUtil(instance, sharingUtilProvider.get());
    // Last step: the three fields reached through this class's own static methods, set from the
    // openHouse-prefixed providers.
    injectVisibilityHelper(instance, openHouseVisibilityHelperProvider.get());
    injectHomeSearchUseCase(instance, openHouseHomeSearchUseCaseProvider.get());
    injectStatsDUseCase(instance, openHouseStatsDUseCaseProvider.get());
  }

  /**
   * Assigns directly to the field named visibilityHelper as seen from OpenHouseHomeListFragment,
   * which works only because both classes share a package and the field is not private. A null
   * instance throws NullPointerException here.
   */
  public static void injectVisibilityHelper(OpenHouseHomeListFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Same direct assignment for the field named homeSearchUseCase. Java resolves the name
   * statically against OpenHouseHomeListFragment, so it lands on whichever declaration that class
   * sees.
   */
  public static void injectHomeSearchUseCase(OpenHouseHomeListFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  /**
   * Same direct assignment for statsDUseCase. It is the third and last field set by injectMembers.
   */
  public static void injectStatsDUseCase(OpenHouseHomeListFragment instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }
}
