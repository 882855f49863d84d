/*
 * Fills the dependency fields of a HomeSearchResultsActivity through Dagger's MembersInjector
 * interface. The constructor, reached through create, stores 64 javax.inject Providers and
 * resolves none of them. Later, injectMembers calls get() on each provider and passes the result
 * to a static setter that writes one field. The setters run in three fixed groups: 15 on one other
 * injector class, 12 on AbstractSearchResultsActivity_MembersInjector, then the 37 declared here.
 * Several dependency types arrive through two or three separate providers, one per target slot,
 * and only their position in the argument list keeps them apart.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTrackingController;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.analytics.performance.PerformanceTracer;
import com.garraro.android.analytics.search.AutocompleteHelper;
import com.garraro.android.cop.CopUseCase;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.AppReviewUseCase;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.RegionLookUpUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.SearchToolbarUseCase;
import com.garraro.android.domain.ShareSearchUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.domain.directAccess.DirectAccessNearbyHomeUseCase;
import com.garraro.android.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.search.HomeSearchRewriteUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.searchparams.SearchQueryParamUseCase;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AlertsEmailHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GISHomeMarkerRenderer;
import com.garraro.android.util.GeoCache;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.view.controller.SchoolCardController;
import com.garraro.android.viewmodel.SearchToolbarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Holds one provider per injected slot and nothing else. Every field is final and set only in the
 * constructor, so one injector can be reused for any number of activity instances without carrying
 * state from one injection to the next.
 */
public final class HomeSearchResultsActivity_MembersInjector implements MembersInjector<HomeSearchResultsActivity> {
  /**
   * The first 15 providers, down to refTrackerProvider, feed the setters of the first of the two
   * other injector classes that injectMembers calls. Their names follow the setter names used
   * there.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * AppState is requested through three separate providers: this one,
   * searchResultsAppStateProvider and homeSearchAppStateProvider, one for each setter that takes
   * it. Whether they yield the same object depends on how the AppState binding is scoped, which
   * this class does not decide.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTrackingController> coldStartTrackingControllerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<RefTracker> refTrackerProvider;

  /**
   * Starts the second group of 12 providers, down to perfControllerProvider, whose values go to
   * the setters of AbstractSearchResultsActivity_MembersInjector.
   */
  private final Provider<AppState> searchResultsAppStateProvider;

  private final Provider<SharedStorage> searchResultsSharedStorageProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider;

  private final Provider<GoogleApiClientProvider> searchResultsGoogleApiClientProvider;

  /**
   * One of two ExperimentTracker providers. This one goes to the search-results injector's setter,
   * and experimentTrackerProvider goes to this class's own injectExperimentTracker.
   */
  private final Provider<ExperimentTracker> searchResultsExperimentTrackerProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<MobileConfigUseCase> searchResultsMobileConfigUseCaseProvider;

  private final Provider<SchoolCardController> schoolCardControllerProvider;

  /**
   * PushNotificationManager has three providers: pushNotificationManagerProvider for the first
   * group, this one for the second, and homeSearchPushNotificationManagerProvider for this class's
   * own field.
   */
  private final Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  /**
   * Named after the injectStatsD setter it feeds rather than after its type StatsDTiming.
   */
  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<PerformanceTracer> perfControllerProvider;

  /**
   * Begins the 37 providers, through markerRenderUtilProvider, whose values go to the static
   * setters defined in this class and land directly on HomeSearchResultsActivity fields.
   */
  private final Provider<AppState> homeSearchAppStateProvider;

  /**
   * Second LoginManager provider. loginManagerProvider serves the first group's setter, and this
   * one serves injectLoginManager in this class.
   */
  private final Provider<LoginManager> homeSearchLoginManagerProvider;

  /**
   * Second SharedStorage provider. searchResultsSharedStorageProvider fills the search-results
   * injector's slot, and this one fills the activity's own sharedStorage field.
   */
  private final Provider<SharedStorage> homeSearchSharedStorageProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * The javax Provider here yields a GoogleApiClientProvider object. That object, not this javax
   * Provider, is what ends up on the activity, so the two similar names refer to different layers.
   */
  private final Provider<GoogleApiClientProvider> homeSearchGoogleApiClientProvider;

  private final Provider<RegionLookUpUseCase> regionLookupUseCaseProvider;

  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<DirectAccessNearbyHomeUseCase> nearbyHomeUseCaseProvider;

  private final Provider<DirectAccessPostTourUseCase> directAccessPostTourUseCaseProvider;

  private final Provider<GISHomeMarkerRenderer> markerRendererProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<SearchToolbarUseCase> searchToolbarUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  /**
   * Second GISPersonalizationUseCase provider, for this class's own gisPersonalizationUseCase
   * field. gisPersonalizationUseCaseProvider goes to the first group instead.
   */
  private final Provider<GISPersonalizationUseCase> homeSearchGisPersonalizationUseCaseProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<AutocompleteHelper> autocompleteHelperProvider;

  private final Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  /**
   * directAccessPostTourUseCaseProvider and this provider both supply DirectAccessPostTourUseCase
   * but fill two different fields, directAccessPostTourUseCase and postTourUseCase. get() is
   * called on each separately, so the two fields can hold distinct objects when the binding is not
   * scoped.
   */
  private final Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider;

  private final Provider<ShareSearchUseCase> shareSearchUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider;

  /**
   * Supplies the nested Factory type, not a view model. The activity receives only the factory,
   * and any view model must be built from it by the activity's own code.
   */
  private final Provider<SearchToolbarViewModel.Factory> searchToolBarViewModelFactoryProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  private final Provider<HomeSearchRewriteUseCase> homeSearchRewriteUseCaseProvider;

  /**
   * Second MobileConfigUseCase provider. searchResultsMobileConfigUseCaseProvider serves the
   * search-results injector, and this one serves injectMobileConfigUseCase in this class.
   */
  private final Provider<MobileConfigUseCase> homeSearchMobileConfigUseCaseProvider;

  /**
   * navigationHelperProvider and this provider both supply NavigationHelper, written to the
   * navigationHelper and navHelper fields respectively. Both providers are called on every
   * injection.
   */
  private final Provider<NavigationHelper> navHelperProvider;

  private final Provider<PushNotificationManager> homeSearchPushNotificationManagerProvider;

  /**
   * An OkHttp response Cache. This injector only passes it through to the activity's cache field.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<GeoCache> geoCacheProvider;

  /**
   * markerRendererProvider and this provider both supply GISHomeMarkerRenderer, written to
   * markerRenderer and markerRenderUtil respectively.
   */
  private final Provider<GISHomeMarkerRenderer> markerRenderUtilProvider;

  /**
   * Stores each provider without calling get(), so building the injector resolves no dependency.
   * Many parameters share a type; for example, Provider<AppState> sits in the 2nd, 16th and 28th
   * positions. Swapping two such arguments still compiles and silently sends each object to the
   * other field.
   */
  public HomeSearchResultsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<RefTracker> refTrackerProvider, Provider<AppState> searchResultsAppStateProvider,
      Provider<SharedStorage> searchResultsSharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
      Provider<GoogleApiClientProvider> searchResultsGoogleApiClientProvider,
      Provider<ExperimentTracker> searchResultsExperimentTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MobileConfigUseCase> searchResultsMobileConfigUseCaseProvider,
      Provider<SchoolCardController> schoolCardControllerProvider,
      Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider, Provider<StatsDTiming> statsDProvider,
      Provider<PerformanceTracer> perfControllerProvider,
      Provider<AppState> homeSearchAppStateProvider,
      Provider<LoginManager> homeSearchLoginManagerProvider,
      Provider<SharedStorage> homeSearchSharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<GoogleApiClientProvider> homeSearchGoogleApiClientProvider,
      Provider<RegionLookUpUseCase> regionLookupUseCaseProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<DirectAccessNearbyHomeUseCase> nearbyHomeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> directAccessPostTourUseCaseProvider,
      Provider<GISHomeMarkerRenderer> markerRendererProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchToolbarUseCase> searchToolbarUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GISPersonalizationUseCase> homeSearchGisPersonalizationUseCaseProvider,
      Provider<CopUseCase> copUseCaseProvider, Provider<FeedManager> feedManagerProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<AutocompleteHelper> autocompleteHelperProvider,
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<ShareSearchUseCase> shareSearchUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<SearchToolbarViewModel.Factory> searchToolBarViewModelFactoryProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<HomeSearchRewriteUseCase> homeSearchRewriteUseCaseProvider,
      Provider<MobileConfigUseCase> homeSearchMobileConfigUseCaseProvider,
      Provider<NavigationHelper> navHelperProvider,
      Provider<PushNotificationManager> homeSearchPushNotificationManagerProvider,
      Provider<Cache> cacheProvider, Provider<GeoCache> geoCacheProvider,
      Provider<GISHomeMarkerRenderer> markerRenderUtilProvider) {
    // Each assignment copies the parameter of the same name. No argument is checked for null here,
    // so a null provider fails only later, with a NullPointerException at its get() call in
    // injectMembers.
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackingControllerProvider = coldStartTrackingControllerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.googleOneTapModelProvider = googleOneTapModelProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.searchResultsAppStateProvider = searchResultsAppStateProvider;
    this.searchResultsSharedStorageProvider = searchResultsSharedStorageProvider;
    this.legacyRedfinLocationManagerProvider = legacyRedfinLocationManagerProvider;
    this.searchResultsGoogleApiClientProvider = searchResultsGoogleApiClientProvider;
    this.searchResultsExperimentTrackerProvider = searchResultsExperimentTrackerProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.searchResultsMobileConfigUseCaseProvider = searchResultsMobileConfigUseCaseProvider;
    this.schoolCardControllerProvider = schoolCardControllerProvider;
    this.searchResultsPushNotificationManagerProvider = searchResultsPushNotificationManagerProvider;
    this.alertsEmailHelperProvider = alertsEmailHelperProvider;
    this.statsDProvider = statsDProvider;
    this.perfControllerProvider = perfControllerProvider;
    this.homeSearchAppStateProvider = homeSearchAppStateProvider;
    this.homeSearchLoginManagerProvider = homeSearchLoginManagerProvider;
    this.homeSearchSharedStorageProvider = homeSearchSharedStorageProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.homeSearchGoogleApiClientProvider = homeSearchGoogleApiClientProvider;
    this.regionLookupUseCaseProvider = regionLookupUseCaseProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.nearbyHomeUseCaseProvider = nearbyHomeUseCaseProvider;
    this.directAccessPostTourUseCaseProvider = directAccessPostTourUseCaseProvider;
    this.markerRendererProvider = markerRendererProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.searchToolbarUseCaseProvider = searchToolbarUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.homeSearchGisPersonalizationUseCaseProvider = homeSearchGisPersonalizationUseCaseProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.autocompleteHelperProvider = autocompleteHelperProvider;
    this.postTourWelcomeBackUseCaseProvider = postTourWelcomeBackUseCaseProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
    this.postTourUseCaseProvider = postTourUseCaseProvider;
    this.shareSearchUseCaseProvider = shareSearchUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.searchQueryParamUseCaseProvider = searchQueryParamUseCaseProvider;
    this.searchToolBarViewModelFactoryProvider = searchToolBarViewModelFactoryProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
    this.homeSearchRewriteUseCaseProvider = homeSearchRewriteUseCaseProvider;
    this.homeSearchMobileConfigUseCaseProvider = homeSearchMobileConfigUseCaseProvider;
    this.navHelperProvider = navHelperProvider;
    this.homeSearchPushNotificationManagerProvider = homeSearchPushNotificationManagerProvider;
    this.cacheProvider = cacheProvider;
    this.geoCacheProvider = geoCacheProvider;
    this.markerRenderUtilProvider = markerRenderUtilProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface. It
   * forwards all 64 arguments to the constructor, so each call builds a fresh injector and none is
   * reused.
   */
  public static MembersInjector<HomeSearchResultsActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTrackingController> coldStartTrackingControllerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<RefTracker> refTrackerProvider, Provider<AppState> searchResultsAppStateProvider,
      Provider<SharedStorage> searchResultsSharedStorageProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinLocationManagerProvider,
      Provider<GoogleApiClientProvider> searchResultsGoogleApiClientProvider,
      Provider<ExperimentTracker> searchResultsExperimentTrackerProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<MobileConfigUseCase> searchResultsMobileConfigUseCaseProvider,
      Provider<SchoolCardController> schoolCardControllerProvider,
      Provider<PushNotificationManager> searchResultsPushNotificationManagerProvider,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider, Provider<StatsDTiming> statsDProvider,
      Provider<PerformanceTracer> perfControllerProvider,
      Provider<AppState> homeSearchAppStateProvider,
      Provider<LoginManager> homeSearchLoginManagerProvider,
      Provider<SharedStorage> homeSearchSharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<GoogleApiClientProvider> homeSearchGoogleApiClientProvider,
      Provider<RegionLookUpUseCase> regionLookupUseCaseProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<DirectAccessNearbyHomeUseCase> nearbyHomeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> directAccessPostTourUseCaseProvider,
      Provider<GISHomeMarkerRenderer> markerRendererProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchToolbarUseCase> searchToolbarUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GISPersonalizationUseCase> homeSearchGisPersonalizationUseCaseProvider,
      Provider<CopUseCase> copUseCaseProvider, Provider<FeedManager> feedManagerProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<AutocompleteHelper> autocompleteHelperProvider,
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<ShareSearchUseCase> shareSearchUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<SearchToolbarViewModel.Factory> searchToolBarViewModelFactoryProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<HomeSearchRewriteUseCase> homeSearchRewriteUseCaseProvider,
      Provider<MobileConfigUseCase> homeSearchMobileConfigUseCaseProvider,
      Provider<NavigationHelper> navHelperProvider,
      Provider<PushNotificationManager> homeSearchPushNotificationManagerProvider,
      Provider<Cache> cacheProvider, Provider<GeoCache> geoCacheProvider,
      Provider<GISHomeMarkerRenderer> markerRenderUtilProvider) {
    // Positional pass-through: the n-th argument here must be the n-th constructor parameter. The
    // compiler checks only types, so the same-typed providers (AppState, PushNotificationManager,
    // LoginManager and others) depend on this order staying aligned.
    return new HomeSearchResultsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackingControllerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, displayUtilProvider, saveAppStateRequesterProvider, refTrackerProvider, searchResultsAppStateProvider, searchResultsSharedStorageProvider, legacyRedfinLocationManagerProvider, searchResultsGoogleApiClientProvider, searchResultsExperimentTrackerProvider, homeSearchUseCaseProvider, searchResultsMobileConfigUseCaseProvider, schoolCardControllerProvider, searchResultsPushNotificationManagerProvider, alertsEmailHelperProvider, statsDProvider, perfControllerProvider, homeSearchAppStateProvider, homeSearchLoginManagerProvider, homeSearchSharedStorageProvider, visibilityHelperProvider, homeSearchGoogleApiClientProvider, regionLookupUseCaseProvider, redfinLocationManagerProvider, directAccessUseCaseProvider, nearbyHomeUseCaseProvider, directAccessPostTourUseCaseProvider, markerRendererProvider, appReviewUseCaseProvider, savedSearchUseCaseProvider, searchToolbarUseCaseProvider, experimentTrackerProvider, homeSearchGisPersonalizationUseCaseProvider, copUseCaseProvider, feedManagerProvider, myHomeUseCaseProvider, viewedOffMarketHomeUseCaseProvider, autocompleteHelperProvider, postTourWelcomeBackUseCaseProvider, lastTabUseCaseProvider, postTourUseCaseProvider, shareSearchUseCaseProvider, redfinUrlUseCaseProvider, navigationHelperProvider, searchQueryParamUseCaseProvider, searchToolBarViewModelFactoryProvider, appOnboardingTrackerProvider, homeSearchRewriteUseCaseProvider, homeSearchMobileConfigUseCaseProvider, navHelperProvider, homeSearchPushNotificationManagerProvider, cacheProvider, geoCacheProvider, markerRenderUtilProvider);
  }

  /**
   * Injects one activity by pulling a value from each of the 64 providers and writing it to its
   * slot. Each provider is called once per invocation, so injecting two activities calls every
   * get() twice and, for unscoped bindings, gives each activity its own objects.
   */
  @Override
  public void injectMembers(HomeSearchResultsActivity instance) {
    // First group: static setters on another injector class, each taking the activity and one
    // resolved value. What each of these setters does with the value is defined in that class, not
    // here.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectColdStartTrackingController(instance, coldStartTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    // Second group, through AbstractSearchResultsActivity_MembersInjector. It takes its AppState,
    // SharedStorage, GoogleApiClientProvider, ExperimentTracker, MobileConfigUseCase and
    // PushNotificationManager from providers separate from the ones the other two groups use.
    AbstractSearchResultsActivity_MembersInjector.injectAppState(instance, searchResultsAppStateProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSharedStorage(instance, searchResultsSharedStorageProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectLegacyRedfinLocationManager(instance, legacyRedfinLocationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectGoogleApiClientProvider(instance, searchResultsGoogleApiClientProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectExperimentTracker(instance, searchResultsExperimentTrackerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectMobileConfigUseCase(instance, searchResultsMobileConfigUseCaseProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectSchoolCardController(instance, schoolCardControllerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectPushNotificationManager(instance, searchResultsPushNotificationManagerProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectStatsD(instance, statsDProvider.get());
    AbstractSearchResultsActivity_MembersInjector.injectPerfController(instance, perfControllerProvider.get());
    // Third group: this class's own setters, called unqualified. Their names overlap the ones
    // above, such as injectAppState and injectPushNotificationManager, but an unqualified call
    // resolves to the static method of this class, so these calls reach the setters defined below.
    injectAppState(instance, homeSearchAppStateProvider.get());
    injectLoginManager(instance, homeSearchLoginManagerProvider.get());
    injectSharedStorage(instance, homeSearchSharedStorageProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    // Passes homeSearchGoogleApiClientProvider's result, a GoogleApiClientProvider value, to this
    // class's setter. The second group got its own from searchResultsGoogleApiClientProvider.
    injectGoogleApiClientProvider(instance, homeSearchGoogleApiClientProvider.get());
    injectRegionLookupUseCase(instance, regionLookupUseCaseProvider.get());
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectDirectAccessUseCase(instance, directAccessUseCaseProvider.get());
    injectNearbyHomeUseCase(instance, nearbyHomeUseCaseProvider.get());
    injectDirectAccessPostTourUseCase(instance, directAccessPostTourUseCaseProvider.get());
    injectMarkerRenderer(instance, markerRendererProvider.get());
    injectAppReviewUseCase(instance, appReviewUseCaseProvider.get());
    injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
    injectSearchToolbarUseCase(instance, searchToolbarUseCaseProvider.get());
    // Uses experimentTrackerProvider, not searchResultsExperimentTrackerProvider, which fed the
    // second group.
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectGisPersonalizationUseCase(instance, homeSearchGisPersonalizationUseCaseProvider.get());
    injectCopUseCase(instance, copUseCaseProvider.get());
    injectFeedManager(instance, feedManagerProvider.get());
    injectMyHomeUseCase(instance, myHomeUseCaseProvider.get());
    injectViewedOffMarketHomeUseCase(instance, viewedOffMarketHomeUseCaseProvider.get());
    injectAutocompleteHelper(instance, autocompleteHelperProvider.get());
    injectPostTourWelcomeBackUseCase(instance, postTourWelcomeBackUseCaseProvider.get());
    injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
    // Fills postTourUseCase from a provider separate from the one used for
    // directAccessPostTourUseCase, although both values have the type DirectAccessPostTourUseCase.
    injectPostTourUseCase(instance, postTourUseCaseProvider.get());
    injectShareSearchUseCase(instance, shareSearchUseCaseProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectSearchQueryParamUseCase(instance, searchQueryParamUseCaseProvider.get());
    injectSearchToolBarViewModelFactory(instance, searchToolBarViewModelFactoryProvider.get());
    injectAppOnboardingTracker(instance, appOnboardingTrackerProvider.get());
    injectHomeSearchRewriteUseCase(instance, homeSearchRewriteUseCaseProvider.get());
    injectMobileConfigUseCase(instance, homeSearchMobileConfigUseCaseProvider.get());
    // navHelper and navigationHelper are filled by two calls on two different providers of
    // NavigationHelper.
    injectNavHelper(instance, navHelperProvider.get());
    injectPushNotificationManager(instance, homeSearchPushNotificationManagerProvider.get());
    // No call in this method passes on a value produced by an earlier one. The order within the
    // third group therefore carries no data dependency, only the sequence in which providers are
    // asked.
    injectCache(instance, cacheProvider.get());
    injectGeoCache(instance, geoCacheProvider.get());
    // Last write of the method. If any get() above throws, the method stops there, and every later
    // field keeps its previous value, which is null for a fresh object's reference fields.
    injectMarkerRenderUtil(instance, markerRenderUtilProvider.get());
  }

  /**
   * Assigns straight to the activity's appState field with no check, so the field must be visible
   * from this class's package. A null argument is stored as null.
   */
  public static void injectAppState(HomeSearchResultsActivity instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Public and static, so code holding only an activity and a value can set this one field without
   * building the whole injector. injectMembers uses the setters of the other injector classes the
   * same way.
   */
  public static void injectLoginManager(HomeSearchResultsActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Repeating the call simply replaces the previous sharedStorage value; the setter keeps no
   * record of earlier injections.
   */
  public static void injectSharedStorage(HomeSearchResultsActivity instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectVisibilityHelper(HomeSearchResultsActivity instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Stores the GoogleApiClientProvider value object. No javax Provider is placed on the activity
   * by this setter.
   */
  public static void injectGoogleApiClientProvider(HomeSearchResultsActivity instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * Parameter and field are spelled regionLookupUseCase while the type is RegionLookUpUseCase; the
   * setter name follows the field.
   */
  public static void injectRegionLookupUseCase(HomeSearchResultsActivity instance,
      RegionLookUpUseCase regionLookupUseCase) {
    instance.regionLookupUseCase = regionLookupUseCase;
  }

  public static void injectRedfinLocationManager(HomeSearchResultsActivity instance,
      RedfinLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }

  public static void injectDirectAccessUseCase(HomeSearchResultsActivity instance,
      DirectAccessUseCase directAccessUseCase) {
    instance.directAccessUseCase = directAccessUseCase;
  }

  /**
   * The field is nearbyHomeUseCase although its type is DirectAccessNearbyHomeUseCase. The setter
   * is named after the field, not the type.
   */
  public static void injectNearbyHomeUseCase(HomeSearchResultsActivity instance,
      DirectAccessNearbyHomeUseCase nearbyHomeUseCase) {
    instance.nearbyHomeUseCase = nearbyHomeUseCase;
  }

  /**
   * One of two setters taking DirectAccessPostTourUseCase. This one writes
   * directAccessPostTourUseCase, and injectPostTourUseCase writes postTourUseCase.
   */
  public static void injectDirectAccessPostTourUseCase(HomeSearchResultsActivity instance,
      DirectAccessPostTourUseCase directAccessPostTourUseCase) {
    instance.directAccessPostTourUseCase = directAccessPostTourUseCase;
  }

  /**
   * Writes markerRenderer. injectMarkerRenderUtil writes a second field of the same
   * GISHomeMarkerRenderer type.
   */
  public static void injectMarkerRenderer(HomeSearchResultsActivity instance,
      GISHomeMarkerRenderer markerRenderer) {
    instance.markerRenderer = markerRenderer;
  }

  public static void injectAppReviewUseCase(HomeSearchResultsActivity instance,
      AppReviewUseCase appReviewUseCase) {
    instance.appReviewUseCase = appReviewUseCase;
  }

  public static void injectSavedSearchUseCase(HomeSearchResultsActivity instance,
      SavedSearchUseCase savedSearchUseCase) {
    instance.savedSearchUseCase = savedSearchUseCase;
  }

  public static void injectSearchToolbarUseCase(HomeSearchResultsActivity instance,
      SearchToolbarUseCase searchToolbarUseCase) {
    instance.searchToolbarUseCase = searchToolbarUseCase;
  }

  /**
   * Sets the activity's experimentTracker field through this class. The tracker handed to the
   * search-results injector goes through that class's own setter instead.
   */
  public static void injectExperimentTracker(HomeSearchResultsActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Takes the same type as the value passed to the first group's injectGisPersonalizationUseCase,
   * but it is a different method in a different class. The unqualified call in injectMembers
   * reaches this one.
   */
  public static void injectGisPersonalizationUseCase(HomeSearchResultsActivity instance,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    instance.gisPersonalizationUseCase = gisPersonalizationUseCase;
  }

  public static void injectCopUseCase(HomeSearchResultsActivity instance, CopUseCase copUseCase) {
    instance.copUseCase = copUseCase;
  }

  public static void injectFeedManager(HomeSearchResultsActivity instance,
      FeedManager feedManager) {
    instance.feedManager = feedManager;
  }

  public static void injectMyHomeUseCase(HomeSearchResultsActivity instance,
      MyHomeUseCase myHomeUseCase) {
    instance.myHomeUseCase = myHomeUseCase;
  }

  public static void injectViewedOffMarketHomeUseCase(HomeSearchResultsActivity instance,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase) {
    instance.viewedOffMarketHomeUseCase = viewedOffMarketHomeUseCase;
  }

  public static void injectAutocompleteHelper(HomeSearchResultsActivity instance,
      AutocompleteHelper autocompleteHelper) {
    instance.autocompleteHelper = autocompleteHelper;
  }

  public static void injectPostTourWelcomeBackUseCase(HomeSearchResultsActivity instance,
      PostTourWelcomeBackUseCase postTourWelcomeBackUseCase) {
    instance.postTourWelcomeBackUseCase = postTourWelcomeBackUseCase;
  }

  public static void injectLastTabUseCase(HomeSearchResultsActivity instance,
      LastTabUseCase lastTabUseCase) {
    instance.lastTabUseCase = lastTabUseCase;
  }

  /**
   * Second field of type DirectAccessPostTourUseCase. Which of the two fields a value lands in
   * depends only on which setter is called.
   */
  public static void injectPostTourUseCase(HomeSearchResultsActivity instance,
      DirectAccessPostTourUseCase postTourUseCase) {
    instance.postTourUseCase = postTourUseCase;
  }

  public static void injectShareSearchUseCase(HomeSearchResultsActivity instance,
      ShareSearchUseCase shareSearchUseCase) {
    instance.shareSearchUseCase = shareSearchUseCase;
  }

  public static void injectRedfinUrlUseCase(HomeSearchResultsActivity instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  /**
   * One of two NavigationHelper setters; injectNavHelper writes the other field.
   */
  public static void injectNavigationHelper(HomeSearchResultsActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectSearchQueryParamUseCase(HomeSearchResultsActivity instance,
      SearchQueryParamUseCase searchQueryParamUseCase) {
    instance.searchQueryParamUseCase = searchQueryParamUseCase;
  }

  /**
   * Stores a factory. The activity gets no view model from this injector.
   */
  public static void injectSearchToolBarViewModelFactory(HomeSearchResultsActivity instance,
      SearchToolbarViewModel.Factory searchToolBarViewModelFactory) {
    instance.searchToolBarViewModelFactory = searchToolBarViewModelFactory;
  }

  public static void injectAppOnboardingTracker(HomeSearchResultsActivity instance,
      AppOnboardingTracker appOnboardingTracker) {
    instance.appOnboardingTracker = appOnboardingTracker;
  }

  public static void injectHomeSearchRewriteUseCase(HomeSearchResultsActivity instance,
      HomeSearchRewriteUseCase homeSearchRewriteUseCase) {
    instance.homeSearchRewriteUseCase = homeSearchRewriteUseCase;
  }

  /**
   * Writes this class's mobileConfigUseCase field. A separate MobileConfigUseCase reaches the
   * search-results injector's injectMobileConfigUseCase.
   */
  public static void injectMobileConfigUseCase(HomeSearchResultsActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  /**
   * Writes navHelper. It shares its type with navigationHelper but is set from a different
   * provider.
   */
  public static void injectNavHelper(HomeSearchResultsActivity instance,
      NavigationHelper navHelper) {
    instance.navHelper = navHelper;
  }

  /**
   * The third PushNotificationManager write made by injectMembers, and the only one of the three
   * defined in this class.
   */
  public static void injectPushNotificationManager(HomeSearchResultsActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Holds the OkHttp Cache handed in. This setter only stores the reference and does not open,
   * flush or close it.
   */
  public static void injectCache(HomeSearchResultsActivity instance, Cache cache) {
    instance.cache = cache;
  }

  /**
   * Stores the GeoCache reference as given, with no check for null.
   */
  public static void injectGeoCache(HomeSearchResultsActivity instance, GeoCache geoCache) {
    instance.geoCache = geoCache;
  }

  /**
   * Final setter, paired with injectMarkerRenderer. Both take GISHomeMarkerRenderer, and which
   * field a call fills depends only on the method chosen.
   */
  public static void injectMarkerRenderUtil(HomeSearchResultsActivity instance,
      GISHomeMarkerRenderer markerRenderUtil) {
    instance.markerRenderUtil = markerRenderUtil;
  }
}
