/*
 * Fills the dependency fields of a FavoritesAndCommentsSearchResultsActivity after the activity
 * object exists, following Dagger's MembersInjector contract. The constructor, or the static
 * create factory that forwards to it, only stores thirty-seven providers, and nothing is resolved
 * at that point. injectMembers then calls get() on every provider once and hands each result to a
 * setter, working down the class hierarchy. Sixteen values go to the top-level base activity's
 * injector, twelve go to the search-results base class's injector, and the last nine go to this
 * class's own static setters. Those setters write fields on the activity directly, so those fields
 * must stay visible from this package.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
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
import com.garraro.android.core.modules.searchData.GetSearchSortState;
import com.garraro.android.core.modules.searchData.UpdateSearchSortState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.AlertsEmailHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.core.view.controller.SchoolCardController;
import com.garraro.android.core.viewmodel.favorites.MyFavoritesListsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state beyond the final provider references, so one injector can be reused for any
 * number of activity instances. Each injectMembers call asks the providers again, and whether that
 * returns a fresh or a shared object depends on how each binding is scoped elsewhere.
 */
public final class FavoritesAndCommentsSearchResultsActivity_MembersInjector implements MembersInjector<FavoritesAndCommentsSearchResultsActivity> {
  /**
   * Providers from here through rentalSavedSearchUseCaseProvider feed fields declared on the
   * top-level base activity class. Their order matches the first sixteen calls in injectMembers.
   */
  private final Provider<LoginHelper> loginHelperProvider;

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
   * This is a second AppState provider, separate from appStateProvider, because the search-results
   * base class declares its own AppState field. Both fields get set, each from its own get() call.
   * Providers from here through alertsEmailHelperProvider serve that intermediate class.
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
   * Feeds the intermediate class's PushNotificationManager field, not the one on the top-level
   * base class, which comes from pushNotificationManagerProvider.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider2;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  /**
   * Providers from here to the end feed fields declared on the activity itself, through the static
   * inject methods at the bottom of this class.
   */
  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<GetSearchSortState> getSearchSortStateProvider;

  private final Provider<UpdateSearchSortState> updateSearchSortStateProvider;

  /**
   * The activity declares its own LoginManager, Bouncer and SearchResultDisplayHelperUtil fields
   * in addition to the same-typed fields higher up. The providers suffixed 2 fill only the
   * activity's copies.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  private final Provider<FavoritesListUseCase> favoritesListUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  /**
   * Supplies a view-model factory rather than a view model, so the activity receives the factory
   * and creates the view model itself.
   */
  private final Provider<MyFavoritesListsViewModel.Factory> myFavoritesListsViewModelFactoryProvider;

  /**
   * Only stores the references and calls no get(). Building the injector therefore resolves no
   * dependency, and a null provider is not caught here; it fails with a NullPointerException only
   * when injectMembers dereferences it.
   */
  public FavoritesAndCommentsSearchResultsActivity_MembersInjector(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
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
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<GetSearchSortState> getSearchSortStateProvider,
      Provider<UpdateSearchSortState> updateSearchSortStateProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<FavoritesListUseCase> favoritesListUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MyFavoritesListsViewModel.Factory> myFavoritesListsViewModelFactoryProvider) {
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
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.getSearchSortStateProvider = getSearchSortStateProvider;
    this.updateSearchSortStateProvider = updateSearchSortStateProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.bouncerProvider2 = bouncerProvider2;
    this.searchResultDisplayHelperUtilProvider2 = searchResultDisplayHelperUtilProvider2;
    this.favoritesListUseCaseProvider = favoritesListUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.myFavoritesListsViewModelFactoryProvider = myFavoritesListsViewModelFactoryProvider;
  }

  /**
   * Static entry point that passes every argument positionally to the constructor. Several
   * parameters share a type: two providers each for AppState, Bouncer, LoginManager,
   * PushNotificationManager and SearchResultDisplayHelperUtil. Swapping two of them still
   * compiles, yet it wires a provider to the wrong level of the class hierarchy.
   */
  public static MembersInjector<FavoritesAndCommentsSearchResultsActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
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
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<GetSearchSortState> getSearchSortStateProvider,
      Provider<UpdateSearchSortState> updateSearchSortStateProvider,
      Provider<LoginManager> loginManagerProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<FavoritesListUseCase> favoritesListUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MyFavoritesListsViewModel.Factory> myFavoritesListsViewModelFactoryProvider) {
    return new FavoritesAndCommentsSearchResultsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, appStateProvider2, sharedStorageProvider, legacyRedfinLocationManagerProvider, googleApiClientProvider, experimentTrackerProvider, getSearchMarketInfoProvider, mobileConfigUseCaseProvider, webviewHelperProvider, searchResultDisplayHelperUtilProvider, schoolCardControllerProvider, pushNotificationManagerProvider2, alertsEmailHelperProvider, loginGroupsInfoUtilProvider, getSearchSortStateProvider, updateSearchSortStateProvider, loginManagerProvider2, bouncerProvider2, searchResultDisplayHelperUtilProvider2, favoritesListUseCaseProvider, favoritesManagerProvider, myFavoritesListsViewModelFactoryProvider);
  }

  /**
   * Each of the thirty-seven providers has get() called exactly once per invocation, in
   * declaration order. If a provider throws, the fields set before it stay set and all later
   * fields stay unassigned, leaving the activity partly injected. Until this method returns, the
   * activity's injected fields are not yet assigned, so the activity must not rely on them before
   * injection runs.
   */
  @Override
  public void injectMembers(FavoritesAndCommentsSearchResultsActivity instance) {
    // Sets the fields declared on the top-level base activity first, through that class's
    // injector's static setters, so this class does not touch those fields itself.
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
    // This AppState comes from appStateProvider2 and lands on the search-results base class's own
    // AppState field, not on the one set from appStateProvider above.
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
    // Uses pushNotificationManagerProvider2, so the intermediate class's field is filled
    // independently of the base class's field set from pushNotificationManagerProvider.
    AbstractSearchResultsActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider2.get());
    AbstractSearchResultsActivity_MembersInjector.injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    // Of all the setters called here, only the remaining nine are defined in this file, and each
    // is a plain assignment. Their order among themselves therefore has no effect on the result.
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectGetSearchSortState(instance, getSearchSortStateProvider.get());
    injectUpdateSearchSortState(instance, updateSearchSortStateProvider.get());
    // Writes the activity's own loginManager field. The base class's LoginManager was already
    // filled from loginManagerProvider, and the two point at the same object only if that binding
    // is scoped to share it.
    injectLoginManager(instance, loginManagerProvider2.get());
    // Same split as loginManager: bouncerProvider2 feeds the activity's field, while
    // bouncerProvider fed the base class's field.
    injectBouncer(instance, bouncerProvider2.get());
    // The activity's own copy, filled from searchResultDisplayHelperUtilProvider2, while the
    // intermediate class's copy came from searchResultDisplayHelperUtilProvider.
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    injectFavoritesListUseCase(instance, favoritesListUseCaseProvider.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    injectMyFavoritesListsViewModelFactory(instance, myFavoritesListsViewModelFactoryProvider.get());
  }

  /**
   * Public and static so that any caller holding an instance can set this one field without
   * building an injector, the way this class uses the base classes' setters. The value is stored
   * as given with no null check, and a null instance throws a NullPointerException.
   */
  public static void injectLoginGroupsInfoUtil(
      FavoritesAndCommentsSearchResultsActivity instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  /**
   * Writes the field directly, so it needs getSearchSortState to stay non-private and reachable
   * from this package; making that field private would stop this class from compiling.
   */
  public static void injectGetSearchSortState(
      FavoritesAndCommentsSearchResultsActivity instance,
      GetSearchSortState getSearchSortState) {
    instance.getSearchSortState = getSearchSortState;
  }

  /**
   * Paired with getSearchSortState above. The two are set by separate calls from separate
   * providers, so a caller using these setters by hand must set both itself.
   */
  public static void injectUpdateSearchSortState(
      FavoritesAndCommentsSearchResultsActivity instance,
      UpdateSearchSortState updateSearchSortState) {
    instance.updateSearchSortState = updateSearchSortState;
  }

  /**
   * Sets only the activity-level loginManager field and leaves the same-typed field on the base
   * activity as it was.
   */
  public static void injectLoginManager(FavoritesAndCommentsSearchResultsActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Sets only the activity-level bouncer field. The base activity's Bouncer is filled separately
   * by its own injector.
   */
  public static void injectBouncer(FavoritesAndCommentsSearchResultsActivity instance,
      Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Touches only the activity's own searchResultDisplayHelperUtil field, not the intermediate
   * class's field of the same type.
   */
  public static void injectSearchResultDisplayHelperUtil(
      FavoritesAndCommentsSearchResultsActivity instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Stores the reference as given. A later call overwrites the earlier value, with nothing
   * released or checked.
   */
  public static void injectFavoritesListUseCase(
      FavoritesAndCommentsSearchResultsActivity instance,
      FavoritesListUseCase favoritesListUseCase) {
    instance.favoritesListUseCase = favoritesListUseCase;
  }

  /**
   * Direct assignment with no validation, so passing null leaves the field null until something
   * sets it again.
   */
  public static void injectFavoritesManager(FavoritesAndCommentsSearchResultsActivity instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  /**
   * Receives the factory that injectMembers obtains from myFavoritesListsViewModelFactoryProvider.
   * This is the last field injectMembers sets, so it is still unassigned if any earlier provider
   * throws.
   */
  public static void injectMyFavoritesListsViewModelFactory(
      FavoritesAndCommentsSearchResultsActivity instance,
      MyFavoritesListsViewModel.Factory myFavoritesListsViewModelFactory) {
    instance.myFavoritesListsViewModelFactory = myFavoritesListsViewModelFactory;
  }
}
