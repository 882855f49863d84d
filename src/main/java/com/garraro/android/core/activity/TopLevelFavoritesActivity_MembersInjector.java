/*
 * Fills the injectable fields of a TopLevelFavoritesActivity from a fixed set of thirty-eight
 * providers, one per field. The constructor, or the static create factory, stores each provider.
 * Each call to injectMembers then pulls one value from every provider and writes it into the
 * activity. The writes run from the topmost base activity's fields, through
 * AbstractSearchResultsActivity's fields, to this activity's own fields. Several types appear more
 * than once, such as AppState, LoginManager and MobileConfigUseCase, because more than one level
 * of the class hierarchy declares a field of that type; each level gets its own provider.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.domain.favorites.FavoritesListUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.AlertsEmailHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.core.view.controller.SchoolCardController;
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state except the final provider references, so one injector can fill any number of
 * activity instances. Each instance is filled by its own injectMembers call.
 */
public final class TopLevelFavoritesActivity_MembersInjector
    implements MembersInjector<TopLevelFavoritesActivity> {
  /**
   * The first sixteen providers, through rentalSavedSearchUseCaseProvider, feed fields declared on
   * the topmost base activity. They are consumed through that class's own static injector methods.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Serves the base activity's AppState field. appStateProvider2 serves the search-results level
   * separately. Whether both fields end up holding the same object depends on how the bound
   * AppState provider is scoped, not on this class.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Supplies the AppState for the AbstractSearchResultsActivity level. It has the same type as
   * appStateProvider, so swapping the two constructor arguments would still compile but would send
   * each value to the other field.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SchoolCardController> schoolCardControllerProvider;

  /**
   * The second PushNotificationManager source, used for the search-results level. The first
   * instance goes to the base activity field.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider2;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  /**
   * Feeds TopLevelFavoritesActivity's own loginManager field, distinct from loginManagerProvider,
   * which feeds the base activity's field.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * Feeds this activity's searchResultDisplayHelperUtil field.
   * searchResultDisplayHelperUtilProvider serves the same-typed field one level up.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  /**
   * Stored under a shorter name than its type, FavoritesListUseCase; it is written to the
   * activity's favoritesUseCase field.
   */
  private final Provider<FavoritesListUseCase> favoritesUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Feeds this activity's own mobileConfigUseCase field. mobileConfigUseCaseProvider serves the
   * search-results level's field of the same type.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  /**
   * Supplies the view-model factory the activity stores in topLevelFavoritesViewModelFactory. It
   * is the last value written by injectMembers.
   */
  private final Provider<TopLevelFavoritesViewModel.Factory> topLevelFavoritesViewModelFactoryProvider;

  /**
   * Parameter order is the contract: create passes its arguments through in exactly this order.
   * Because several parameters share a generic type, a misordered call compiles silently and
   * injects values into the wrong fields.
   */
  public TopLevelFavoritesActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SchoolCardController> schoolCardControllerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<FavoritesListUseCase> favoritesUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<TopLevelFavoritesViewModel.Factory> topLevelFavoritesViewModelFactoryProvider) {
    // Only stores references and calls no provider here, so building the injector triggers no
    // object creation. Values are produced lazily, once per injectMembers call.
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.appStateProvider2 = appStateProvider2;
    this.sharedStorageProvider = sharedStorageProvider;
    this.legacyRedfinLocationManagerProvider = legacyRedfinLocationManagerProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.schoolCardControllerProvider = schoolCardControllerProvider;
    this.pushNotificationManagerProvider2 = pushNotificationManagerProvider2;
    this.alertsEmailHelperProvider = alertsEmailHelperProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.searchResultDisplayHelperUtilProvider2 = searchResultDisplayHelperUtilProvider2;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
    // No argument is checked for null. A null provider surfaces only later, as a
    // NullPointerException when injectMembers calls get on it.
    this.topLevelFavoritesViewModelFactoryProvider = topLevelFavoritesViewModelFactoryProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor. It returns the injector typed
   * as the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<TopLevelFavoritesActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<SharedStorage> sharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SchoolCardController> schoolCardControllerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<FavoritesListUseCase> favoritesUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<TopLevelFavoritesViewModel.Factory> topLevelFavoritesViewModelFactoryProvider) {
    // Forwards all thirty-eight providers positionally. Adding a dependency means adding it at the
    // same position here, in the constructor, in the field list and in injectMembers.
    return new TopLevelFavoritesActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, appStateProvider2, sharedStorageProvider, legacyRedfinLocationManagerProvider, googleApiClientProvider, experimentTrackerProvider, getSearchMarketInfoProvider, mobileConfigUseCaseProvider, webviewHelperProvider, searchResultDisplayHelperUtilProvider, schoolCardControllerProvider, pushNotificationManagerProvider2, alertsEmailHelperProvider, loginManagerProvider2, searchResultDisplayHelperUtilProvider2, favoritesUseCaseProvider, visibilityHelperProvider, loginGroupsInfoUtilProvider, favoritesManagerProvider, lastTabUseCaseProvider, displayUtilProvider, mobileConfigUseCaseProvider2, topLevelFavoritesViewModelFactoryProvider);
  }

  /**
   * Calls get on every provider once per invocation, so injecting two activities asks each
   * provider twice. Whether that yields shared or fresh objects is decided by the provider, for
   * example a scoped binding returning a cached instance. If any get throws, the remaining fields
   * stay unset because the writes are not rolled back.
   */
  @Override
  public void injectMembers(TopLevelFavoritesActivity instance) {
    // Base-activity fields are written first through that class's static injector helpers, keeping
    // field assignment in the class that declares the fields.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here through the AlertsEmailHelper line, values go to fields declared on
    // AbstractSearchResultsActivity, using that class's own static helpers and the second AppState
    // and PushNotificationManager providers.
    AbstractSearchResultsActivity_MembersInjector.injectAppState(instance, appStateProvider2.get());
    AbstractSearchResultsActivity_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectLegacyRedfinLocationManager(instance, legacyRedfinLocationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectExperimentTracker(instance, experimentTrackerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSchoolCardController(instance, schoolCardControllerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider2.get());
    AbstractSearchResultsActivity_MembersInjector.injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    // The remaining calls use this class's static helpers for fields declared on
    // TopLevelFavoritesActivity. They run after the superclass writes, so any field reached by
    // both paths keeps the value written here.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    injectFavoritesUseCase(instance, favoritesUseCaseProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    // By the time this returns, every field of all three levels has been assigned. Code in the
    // activity that reads them must run after injection, not during construction.
    injectTopLevelFavoritesViewModelFactory(instance, topLevelFavoritesViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so loginManager must be visible from
   * this package. Being public and static, it can also be called by hand, for example in a test,
   * to set one field without the rest.
   */
  public static void injectLoginManager(TopLevelFavoritesActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Same direct field write. The value comes from searchResultDisplayHelperUtilProvider2, not from
   * the provider used for the superclass field.
   */
  public static void injectSearchResultDisplayHelperUtil(TopLevelFavoritesActivity instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * The parameter type is FavoritesListUseCase while the field name is favoritesUseCase; callers
   * must pass the list use case.
   */
  public static void injectFavoritesUseCase(TopLevelFavoritesActivity instance,
      FavoritesListUseCase favoritesUseCase) {
    instance.favoritesUseCase = favoritesUseCase;
  }

  /**
   * Direct package-level field assignment, with no null check; a null argument is stored as is.
   */
  public static void injectVisibilityHelper(TopLevelFavoritesActivity instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Assigns loginGroupsInfoUtil with no validation, overwriting any earlier value when called
   * again.
   */
  public static void injectLoginGroupsInfoUtil(TopLevelFavoritesActivity instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  /**
   * Plain assignment of favoritesManager; calling it again replaces the previous manager
   * reference.
   */
  public static void injectFavoritesManager(TopLevelFavoritesActivity instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  /**
   * Stores the LastTabUseCase on the activity; like the other helpers, it neither reads nor
   * returns anything.
   */
  public static void injectLastTabUseCase(TopLevelFavoritesActivity instance,
      LastTabUseCase lastTabUseCase) {
    instance.lastTabUseCase = lastTabUseCase;
  }

  /**
   * Assigns the DisplayUtil instance directly; repeated calls leave only the last value.
   */
  public static void injectDisplayUtil(TopLevelFavoritesActivity instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  /**
   * Sets only this activity's mobileConfigUseCase field; the superclass field of the same type is
   * set separately by AbstractSearchResultsActivity's helper.
   */
  public static void injectMobileConfigUseCase(TopLevelFavoritesActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  /**
   * Stores the view-model factory. injectMembers calls this last, after all other fields are in
   * place.
   */
  public static void injectTopLevelFavoritesViewModelFactory(TopLevelFavoritesActivity instance,
      TopLevelFavoritesViewModel.Factory topLevelFavoritesViewModelFactory) {
    instance.topLevelFavoritesViewModelFactory = topLevelFavoritesViewModelFactory;
  }
}
