/*
 * Fills the dependency fields of a HomeMapFragment from 31 javax.inject providers. The providers
 * are handed over once, through create or the constructor, and kept in final fields. injectMembers
 * then calls get() on every provider and writes each result into the fragment. The first 14
 * results go through the base fragment's injector, and the other 17 go through the static inject
 * methods declared here, each of which is one field assignment. Nothing is cached between calls,
 * so every injectMembers call asks each provider again.
 */
package com.garraro.android.fragment;

import android.app.Application;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.map.SchoolMarkerRenderUtil;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} that injects dependencies into {@link HomeMapFragment}s.
 *
 * <p>The {@link AbstractRedfinFragment} members are injected first, followed by the
 * fragment's own members.
 */
public final class HomeMapFragment_MembersInjector implements MembersInjector<HomeMapFragment> {

  /**
   * The providers from here through the mortgage-rates one feed the base fragment's fields, in the
   * same order that injectMembers reads them. Keep this field list, the constructor parameters and
   * the create parameters aligned.
   */
  private final Provider<AppState> appStateProvider;
  private final Provider<Bouncer> bouncerProvider;
  private final Provider<ColdStartTracker> coldStartTrackerProvider;
  private final Provider<DisplayUtil> displayUtilProvider;
  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;
  private final Provider<LoginManager> loginManagerProvider;
  private final Provider<VisibilityHelper> visibilityHelperProvider;
  private final Provider<WebviewHelper> webviewHelperProvider;
  /**
   * This is the first of three providers of the legacy foreground location manager. It feeds the
   * base class, and the two later ones feed two separate fields on the fragment itself.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;
  private final Provider<StatsDUseCase> statsDUseCaseProvider;
  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;
  /**
   * From here on, each provider feeds a field declared on HomeMapFragment, through the static
   * inject methods below.
   */
  private final Provider<Application> applicationProvider;
  /**
   * This provider is separate from appStateProvider even though the type is the same. Whether the
   * two hand out one shared object depends on how each provider is bound, not on this class. The
   * same holds for every other provider whose name ends in 2.
   */
  private final Provider<AppState> appStateProvider2;
  private final Provider<SharedStorage> sharedStorageProvider;
  private final Provider<Bouncer> bouncerProvider2;
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;
  private final Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider;
  private final Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider;
  private final Provider<ExperimentTracker> experimentTrackerProvider;
  private final Provider<FavoritesManager> favoritesManagerProvider;
  private final Provider<LoginManager> loginManagerProvider2;
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider2;
  private final Provider<SharingUtil> sharingUtilProvider;
  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;
  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;
  private final Provider<LegacyRedfinForegroundLocationManager> legacyLocationManagerProvider;
  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * The constructor only stores the providers and calls get() on none of them, so no dependency is
   * created until injectMembers runs. A null provider is stored as is and fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public HomeMapFragment_MembersInjector(
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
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
      Provider<Application> applicationProvider,
      Provider<AppState> appStateProvider2,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyLocationManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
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
    this.applicationProvider = applicationProvider;
    this.appStateProvider2 = appStateProvider2;
    this.sharedStorageProvider = sharedStorageProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.searchResultDisplayHelperUtilProvider2 = searchResultDisplayHelperUtilProvider2;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.schoolMarkerRenderUtilProvider = schoolMarkerRenderUtilProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.homeSearchUseCaseProvider2 = homeSearchUseCaseProvider2;
    this.sharingUtilProvider = sharingUtilProvider;
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.legacyLocationManagerProvider = legacyLocationManagerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  /**
   * This static factory forwards its 31 arguments unchanged and in the same order to the
   * constructor, and returns the result as the MembersInjector interface type.
   */
  public static MembersInjector<HomeMapFragment> create(
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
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
      Provider<Application> applicationProvider,
      Provider<AppState> appStateProvider2,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyLocationManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    // The arguments are positional, and several share a type (three carry the location manager). A
    // swapped pair still compiles, but it wires the wrong provider to a field, so this order must
    // mirror the constructor's exactly.
    return new HomeMapFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, applicationProvider, appStateProvider2, sharedStorageProvider, bouncerProvider2, searchResultDisplayHelperUtilProvider2, redfinLocationManagerProvider, schoolMarkerRenderUtilProvider, experimentTrackerProvider, favoritesManagerProvider, loginManagerProvider2, homeSearchUseCaseProvider2, sharingUtilProvider, homeSearchActivityTrackerProvider, mobileConfigUseCaseProvider2, gisPersonalizationUseCaseProvider, legacyLocationManagerProvider, homeUseCaseProvider);
  }

  /**
   * Writes all 31 values in a fixed order, base-class members first and the fragment's own last.
   * If any fragment field resolves to the same field the base injector wrote (both sides write an
   * appState, for example), the later fragment write is the value that stays. If a provider's
   * get() throws, the method stops there: fields already written keep their new values and the
   * rest keep their old ones. Each call fetches fresh values, so calling it again on the same
   * fragment replaces every field with whatever the providers return now.
   */
  @Override
  public void injectMembers(HomeMapFragment instance) {
    // In the base-class section, each static helper on the base fragment's injector sets one
    // inherited field. These 14 calls match the first 14 provider fields one for one.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    // This is the first location-manager provider. The fragment section below asks two more
    // providers for the same type and stores their results in two other fields.
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // In the fragment section, each call goes to a static method of this class, which assigns one
    // HomeMapFragment field directly.
    injectApplication(instance, applicationProvider.get());
    // A second AppState is written here, after the base one above. The same pattern repeats for
    // Bouncer, the search-result display helper, LoginManager, HomeSearchUseCase and
    // MobileConfigUseCase.
    injectAppState(instance, appStateProvider2.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    // This is the second of the three location-manager providers.
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectSchoolMarkerRenderUtil(instance, schoolMarkerRenderUtilProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider2.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectHomeSearchActivityTracker(instance, homeSearchActivityTrackerProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    // This is the third location-manager provider, stored in a different field from the one set a
    // few lines up.
    injectLegacyLocationManager(instance, legacyLocationManagerProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
  }


  /**
   * The static setters from here down assign the argument straight to a field with no null check,
   * so a null argument is stored as null. Direct access needs each target field to be visible from
   * this package, so making one private breaks compilation here. Because they are public, other
   * code can also set one field without running injectMembers.
   */
  public static void injectApplication(HomeMapFragment instance, Application application) {
    instance.application = application;
  }


  /**
   * Writes the fragment's appState field. Whether that is the field the base injector also writes
   * depends on HomeMapFragment's declarations; if it is, this later write decides the value.
   */
  public static void injectAppState(HomeMapFragment instance, AppState appState) {
    instance.appState = appState;
  }


  public static void injectSharedStorage(HomeMapFragment instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }


  public static void injectBouncer(HomeMapFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }


  public static void injectSearchResultDisplayHelperUtil(HomeMapFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }


  /**
   * Sets the fragment field filled by the second location-manager provider. The third provider
   * fills a different field through injectLegacyLocationManager.
   */
  public static void injectRedfinLocationManager(HomeMapFragment instance,
      LegacyRedfinForegroundLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }


  public static void injectSchoolMarkerRenderUtil(HomeMapFragment instance,
      SchoolMarkerRenderUtil schoolMarkerRenderUtil) {
    instance.schoolMarkerRenderUtil = schoolMarkerRenderUtil;
  }


  public static void injectExperimentTracker(HomeMapFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }


  public static void injectFavoritesManager(HomeMapFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }


  public static void injectLoginManager(HomeMapFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }


  public static void injectHomeSearchUseCase(HomeMapFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }


  public static void injectSharingUtil(HomeMapFragment instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }


  public static void injectHomeSearchActivityTracker(HomeMapFragment instance,
      HomeSearchActivityTracker homeSearchActivityTracker) {
    instance.homeSearchActivityTracker = homeSearchActivityTracker;
  }


  public static void injectMobileConfigUseCase(HomeMapFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }


  public static void injectGisPersonalizationUseCase(HomeMapFragment instance,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    instance.gisPersonalizationUseCase = gisPersonalizationUseCase;
  }


  /**
   * Targets a different field from both the base class's location manager and the one set a few
   * methods up, even though all three hold the same type.
   */
  public static void injectLegacyLocationManager(HomeMapFragment instance,
      LegacyRedfinForegroundLocationManager legacyLocationManager) {
    instance.legacyLocationManager = legacyLocationManager;
  }


  /**
   * injectMembers calls this last, so once it returns, every one of the 31 fields has been
   * written.
   */
  public static void injectHomeUseCase(HomeMapFragment instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }
}
