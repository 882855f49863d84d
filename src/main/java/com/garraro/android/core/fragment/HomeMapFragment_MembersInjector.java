/*
 * Fills the injected fields of a HomeMapFragment from thirty Dagger providers held since
 * construction. A caller builds the injector once with create or the constructor, then calls
 * injectMembers for each fragment. That call takes one value from each provider and writes it
 * through a static setter. The first twelve values go through
 * AbstractRedfinFragment_MembersInjector's setters, and the other eighteen go through the setters
 * in this class, which assign HomeMapFragment fields directly. Several types have more than one
 * provider, each feeding a different field: AppState, Bouncer, LoginManager,
 * SearchResultDisplayHelperUtil and MobileConfigUseCase have two each, and
 * LegacyRedfinForegroundLocationManager has three.
 */
package com.garraro.android.core.fragment;

import android.app.Application;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.feature.homesearch.HomeCardTracker;
import com.garraro.android.core.map.SchoolMarkerRenderUtil;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeMapFragment_MembersInjector implements MembersInjector<HomeMapFragment> {
  /**
   * First of the twelve providers whose values go to AbstractRedfinFragment_MembersInjector's
   * setters; these fields are declared in the same order that injectMembers uses them.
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
   * From here on, each provider feeds one of the eighteen setters declared in this class, in the
   * same order as injectMembers calls them.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Second AppState provider; its value goes through this class's injectAppState, not through the
   * base setter that appStateProvider feeds.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Second Bouncer provider, used only by this class's injectBouncer; bouncerProvider feeds the
   * base setter instead.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  /**
   * One of three LegacyRedfinForegroundLocationManager providers: this one sets
   * redfinLocationManager, legacyLocationManagerProvider sets legacyLocationManager, and
   * legacyRedfinForegroundLocationManagerProvider feeds the base setter.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider;

  private final Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  /**
   * Feeds this class's injectLoginManager, while loginManagerProvider feeds the base setter of the
   * same name.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<HomeCardTracker> homeCardTrackerProvider;

  /**
   * Second MobileConfigUseCase provider, used by this class's injectMobileConfigUseCase rather
   * than the base one.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyLocationManagerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  /**
   * Stores each provider without calling it, so no dependency is obtained until injectMembers
   * runs. Arguments are matched by position only. Because several share a type, swapping two of
   * the same type still compiles but writes each value into the other's field.
   */
  public HomeMapFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<Application> applicationProvider, Provider<AppState> appStateProvider2,
      Provider<SharedStorage> sharedStorageProvider, Provider<Bouncer> bouncerProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SharingUtil> sharingUtilProvider, Provider<HomeCardTracker> homeCardTrackerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyLocationManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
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
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.homeCardTrackerProvider = homeCardTrackerProvider;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.legacyLocationManagerProvider = legacyLocationManagerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  /**
   * Static factory taking the same thirty parameters in the same order as the constructor and
   * forwarding them one to one. It returns the MembersInjector interface, so callers need not
   * refer to this class.
   */
  public static MembersInjector<HomeMapFragment> create(Provider<AppState> appStateProvider,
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
      Provider<Application> applicationProvider, Provider<AppState> appStateProvider2,
      Provider<SharedStorage> sharedStorageProvider, Provider<Bouncer> bouncerProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<SchoolMarkerRenderUtil> schoolMarkerRenderUtilProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SharingUtil> sharingUtilProvider, Provider<HomeCardTracker> homeCardTrackerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyLocationManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    return new HomeMapFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, applicationProvider, appStateProvider2, sharedStorageProvider, bouncerProvider2, searchResultDisplayHelperUtilProvider2, redfinLocationManagerProvider, schoolMarkerRenderUtilProvider, experimentTrackerProvider, favoritesManagerProvider, loginManagerProvider2, homeSearchUseCaseProvider, sharingUtilProvider, homeCardTrackerProvider, mobileConfigUseCaseProvider2, gisPersonalizationUseCaseProvider, legacyLocationManagerProvider, homeUseCaseProvider, buildConfigDataProvider);
  }

  /**
   * Calls get on every provider once per call, so injecting the same fragment again asks each
   * provider anew; whether a field then receives the same object depends on that provider's
   * binding. Base fields are set before the fragment's own fields. If any get throws, the fields
   * written before it keep their new values and the rest stay as they were.
   */
  @Override
  public void injectMembers(HomeMapFragment instance) {
    // Base fields first, through AbstractRedfinFragment_MembersInjector's static setters, each fed
    // by the first group of providers.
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
    // Remaining eighteen fields, through this class's setters. Types already set in the base group
    // appear again here, each with its own provider.
    injectApplication(instance, applicationProvider.get());
    // Writes through this class's injectAppState using appStateProvider2, separate from the base
    // injectAppState call above that used appStateProvider.
    injectAppState(instance, appStateProvider2.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    // redfinLocationManager here and legacyLocationManager further down each take a value from a
    // separate provider, both of the same type as the base location manager.
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectSchoolMarkerRenderUtil(instance, schoolMarkerRenderUtilProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    // Uses loginManagerProvider2; the base injectLoginManager above received a value from
    // loginManagerProvider.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectHomeCardTracker(instance, homeCardTrackerProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    injectLegacyLocationManager(instance, legacyLocationManagerProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
  }

  /**
   * Each setter below assigns one HomeMapFragment field directly, so that field must be visible
   * from this package. No null check is made, so a null value is stored as given. Being public and
   * static, any setter can also be called on its own to set a single field.
   */
  public static void injectApplication(HomeMapFragment instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes a HomeMapFragment and is distinct from
   * AbstractRedfinFragment_MembersInjector.injectAppState, which injectMembers calls first.
   */
  public static void injectAppState(HomeMapFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectSharedStorage(HomeMapFragment instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Distinct from the base injectBouncer; injectMembers feeds it from bouncerProvider2.
   */
  public static void injectBouncer(HomeMapFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectSearchResultDisplayHelperUtil(HomeMapFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Writes redfinLocationManager only; legacyLocationManager is set by injectLegacyLocationManager
   * with a value from its own provider.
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

  /**
   * Distinct from the base injectLoginManager; injectMembers feeds it from loginManagerProvider2.
   */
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

  public static void injectHomeCardTracker(HomeMapFragment instance,
      HomeCardTracker homeCardTracker) {
    instance.homeCardTracker = homeCardTracker;
  }

  /**
   * injectMembers feeds it from mobileConfigUseCaseProvider2, while the base setter of the same
   * name receives mobileConfigUseCaseProvider's value.
   */
  public static void injectMobileConfigUseCase(HomeMapFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectGisPersonalizationUseCase(HomeMapFragment instance,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    instance.gisPersonalizationUseCase = gisPersonalizationUseCase;
  }

  /**
   * Writes legacyLocationManager from legacyLocationManagerProvider, separate from
   * redfinLocationManager and the base location manager.
   */
  public static void injectLegacyLocationManager(HomeMapFragment instance,
      LegacyRedfinForegroundLocationManager legacyLocationManager) {
    instance.legacyLocationManager = legacyLocationManager;
  }

  public static void injectHomeUseCase(HomeMapFragment instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  /**
   * Last field written by injectMembers; once it returns, every field set by this injector holds
   * whatever its provider returned.
   */
  public static void injectBuildConfigData(HomeMapFragment instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }
}
