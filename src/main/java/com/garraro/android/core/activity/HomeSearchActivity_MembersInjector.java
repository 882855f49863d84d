/*
 * Injects the dependencies of a HomeSearchActivity instance after it has been constructed. It
 * pulls one value from each of thirty-three providers and writes it into a field. The providers
 * are captured once, through create or the constructor, and kept for the injector's lifetime. Each
 * injectMembers call then asks every provider for a value. The first sixteen values go into fields
 * declared on the activity's base class, through that class's own injector's static methods. The
 * remaining seventeen go into fields on HomeSearchActivity, through the static setters defined
 * here. Nothing is checked or transformed along the way, so each field simply receives what its
 * provider returns.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.map.MapIconCache;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.domain.search.SearchParamsUseCase;
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.fragment.dialog.DrawYourOwnSearchPopup;
import com.garraro.android.core.map.MultipleMapMarkerFlyoutIdlingResource;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.homeCards.HomeCardClickListeners;
import com.garraro.android.core.viewmodel.SearchToolbarViewModel;
import com.garraro.android.feature.solr.SolrAutoCompleteIdlingResource;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of activity
 * instances. An instance is written to only when injectMembers is called on it; until then this
 * injector has assigned nothing to it.
 */
public final class HomeSearchActivity_MembersInjector implements MembersInjector<HomeSearchActivity> {
  /**
   * The first sixteen providers, through rentalSavedSearchUseCaseProvider, supply fields set via
   * the base injector's setters. Their declaration order here matches the order in which
   * injectMembers writes them.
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

  /**
   * Feeds the BuildConfigData set through the base injector, while buildConfigDataProvider2 feeds
   * the one set through this class's injectBuildConfigData. Each is read with its own get call, so
   * the two may yield the same object or different ones, depending on the providers.
   */
  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * From here on, each provider feeds a field set by one of the static setters in this class
   * rather than by the base injector.
   */
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<DrawYourOwnSearchPopup> dyosPopupProvider;

  private final Provider<MultipleMapMarkerFlyoutIdlingResource> multipleMapMarkerFlyoutIdlingResourceProvider;

  private final Provider<SolrAutoCompleteIdlingResource> solrAutoCompleteIdlingResourceProvider;

  /**
   * Supplies a factory, not a view model, so injection itself builds no toolbar view model.
   */
  private final Provider<SearchToolbarViewModel.Factory> searchToolbarVmFactoryProvider;

  private final Provider<MapIconCache> mapIconCacheProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  /**
   * Second BuildConfigData source, read only for the write done by this class's
   * injectBuildConfigData in injectMembers.
   */
  private final Provider<BuildConfigData> buildConfigDataProvider2;

  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Takes providers in a fixed positional order, which create and every caller must match exactly.
   * buildConfigDataProvider and buildConfigDataProvider2 share a type, so swapping those two
   * arguments still compiles but routes each value to the other setter. Any reordering has to be
   * done in the constructor, in create and at the call site together.
   */
  public HomeSearchActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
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
      Provider<DisplayUtil> displayUtilProvider, Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<DrawYourOwnSearchPopup> dyosPopupProvider,
      Provider<MultipleMapMarkerFlyoutIdlingResource> multipleMapMarkerFlyoutIdlingResourceProvider,
      Provider<SolrAutoCompleteIdlingResource> solrAutoCompleteIdlingResourceProvider,
      Provider<SearchToolbarViewModel.Factory> searchToolbarVmFactoryProvider,
      Provider<MapIconCache> mapIconCacheProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider2,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    // Only references are stored and no provider is called here, so building the injector creates
    // no dependency. A null provider is accepted without complaint and fails only when
    // injectMembers calls get on it.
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
    this.displayUtilProvider = displayUtilProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.dyosPopupProvider = dyosPopupProvider;
    this.multipleMapMarkerFlyoutIdlingResourceProvider = multipleMapMarkerFlyoutIdlingResourceProvider;
    this.solrAutoCompleteIdlingResourceProvider = solrAutoCompleteIdlingResourceProvider;
    this.searchToolbarVmFactoryProvider = searchToolbarVmFactoryProvider;
    this.mapIconCacheProvider = mapIconCacheProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.buildConfigDataProvider2 = buildConfigDataProvider2;
    this.notificationsBouncerDataProvider = notificationsBouncerDataProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.homeCardClickFactoryProvider = homeCardClickFactoryProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor. The result is typed
   * as the MembersInjector interface, so code holding it sees only injectMembers.
   */
  public static MembersInjector<HomeSearchActivity> create(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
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
      Provider<DisplayUtil> displayUtilProvider, Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<DrawYourOwnSearchPopup> dyosPopupProvider,
      Provider<MultipleMapMarkerFlyoutIdlingResource> multipleMapMarkerFlyoutIdlingResourceProvider,
      Provider<SolrAutoCompleteIdlingResource> solrAutoCompleteIdlingResourceProvider,
      Provider<SearchToolbarViewModel.Factory> searchToolbarVmFactoryProvider,
      Provider<MapIconCache> mapIconCacheProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider2,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    // Argument order here must match the constructor's parameter list one for one, most of all for
    // the two same-typed BuildConfigData providers.
    return new HomeSearchActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, displayUtilProvider, homeSearchUseCaseProvider, sharedStorageProvider, dyosPopupProvider, multipleMapMarkerFlyoutIdlingResourceProvider, solrAutoCompleteIdlingResourceProvider, searchToolbarVmFactoryProvider, mapIconCacheProvider, notificationsTrackerProvider, appOnboardingTrackerProvider, searchParamsUseCaseProvider, buildConfigDataProvider2, notificationsBouncerDataProvider, experimentTrackerProvider, homeSearchActivityTrackerProvider, homeCardClickFactoryProvider, appNotificationsUseCaseProvider);
  }

  /**
   * Writes every field in one pass and calls get on each provider exactly once per call. Injecting
   * the same activity twice therefore fetches values again and overwrites the earlier ones. If any
   * get throws, the method stops there, and every field after that point keeps whatever it held
   * before.
   */
  @Override
  public void injectMembers(HomeSearchActivity instance) {
    // Base-class fields are set first, in the same order as their providers are declared.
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
    // Receives the value from buildConfigDataProvider. A second BuildConfigData is written later
    // through this class's own setter from buildConfigDataProvider2.
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // Subclass fields follow, each through a static setter in this class that assigns the field
    // directly.
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectDyosPopup(instance, dyosPopupProvider.get());
    injectMultipleMapMarkerFlyoutIdlingResource(instance, multipleMapMarkerFlyoutIdlingResourceProvider.get());
    injectSolrAutoCompleteIdlingResource(instance, solrAutoCompleteIdlingResourceProvider.get());
    injectSearchToolbarVmFactory(instance, searchToolbarVmFactoryProvider.get());
    injectMapIconCache(instance, mapIconCacheProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectAppOnboardingTracker(instance, appOnboardingTrackerProvider.get());
    injectSearchParamsUseCase(instance, searchParamsUseCaseProvider.get());
    // Uses buildConfigDataProvider2, not buildConfigDataProvider, and writes
    // instance.buildConfigData through this class's setter rather than the base injector's setter
    // of the same name.
    injectBuildConfigData(instance, buildConfigDataProvider2.get());
    injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectHomeSearchActivityTracker(instance, homeSearchActivityTrackerProvider.get());
    injectHomeCardClickFactory(instance, homeCardClickFactoryProvider.get());
    // Last write. Once this returns, all thirty-three injected references have been assigned
    // exactly once in this call.
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
  }

  /**
   * Each setter below assigns directly to a field reached through HomeSearchActivity, so those
   * fields cannot be private for this code to compile. There is no null check, so passing null
   * just stores null. Being public and static, each setter can also be called alone to set one
   * dependency, the same way injectMembers calls the base injector's setters.
   */
  public static void injectDisplayUtil(HomeSearchActivity instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectHomeSearchUseCase(HomeSearchActivity instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  public static void injectSharedStorage(HomeSearchActivity instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectDyosPopup(HomeSearchActivity instance,
      DrawYourOwnSearchPopup dyosPopup) {
    instance.dyosPopup = dyosPopup;
  }

  public static void injectMultipleMapMarkerFlyoutIdlingResource(HomeSearchActivity instance,
      MultipleMapMarkerFlyoutIdlingResource multipleMapMarkerFlyoutIdlingResource) {
    instance.multipleMapMarkerFlyoutIdlingResource = multipleMapMarkerFlyoutIdlingResource;
  }

  public static void injectSolrAutoCompleteIdlingResource(HomeSearchActivity instance,
      SolrAutoCompleteIdlingResource solrAutoCompleteIdlingResource) {
    instance.solrAutoCompleteIdlingResource = solrAutoCompleteIdlingResource;
  }

  /**
   * Stores the factory reference only; no SearchToolbarViewModel is created here.
   */
  public static void injectSearchToolbarVmFactory(HomeSearchActivity instance,
      SearchToolbarViewModel.Factory searchToolbarVmFactory) {
    instance.searchToolbarVmFactory = searchToolbarVmFactory;
  }

  public static void injectMapIconCache(HomeSearchActivity instance, MapIconCache mapIconCache) {
    instance.mapIconCache = mapIconCache;
  }

  public static void injectNotificationsTracker(HomeSearchActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  public static void injectAppOnboardingTracker(HomeSearchActivity instance,
      AppOnboardingTracker appOnboardingTracker) {
    instance.appOnboardingTracker = appOnboardingTracker;
  }

  public static void injectSearchParamsUseCase(HomeSearchActivity instance,
      SearchParamsUseCase searchParamsUseCase) {
    instance.searchParamsUseCase = searchParamsUseCase;
  }

  /**
   * Shares its name with the base injector's injectBuildConfigData but is a different method on a
   * different class. injectMembers calls this one with buildConfigDataProvider2's value.
   */
  public static void injectBuildConfigData(HomeSearchActivity instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }

  public static void injectNotificationsBouncerData(HomeSearchActivity instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }

  public static void injectExperimentTracker(HomeSearchActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectHomeSearchActivityTracker(HomeSearchActivity instance,
      HomeSearchActivityTracker homeSearchActivityTracker) {
    instance.homeSearchActivityTracker = homeSearchActivityTracker;
  }

  public static void injectHomeCardClickFactory(HomeSearchActivity instance,
      HomeCardClickListeners.Factory homeCardClickFactory) {
    instance.homeCardClickFactory = homeCardClickFactory;
  }

  /**
   * Last setter, matching the last provider and the last line of injectMembers. Adding a
   * dependency takes five matching changes: a provider field, a constructor parameter and a create
   * parameter in the same position, a line in injectMembers, and a setter like this one.
   */
  public static void injectAppNotificationsUseCase(HomeSearchActivity instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }
}
