/*
 * Fills the dependency fields of a HomeSearchActivity through Dagger's MembersInjector contract.
 * The constructor and the static create factory only store thirty-one javax.inject Providers, and
 * nothing is resolved until injectMembers is called on an activity that already exists.
 * injectMembers then calls get() once on every provider and writes each result into the activity.
 * It sets the seventeen fields inherited from the base activity first, through that class's own
 * injector helpers, and then the fourteen fields of HomeSearchActivity through the static setters
 * defined here. Those setters assign the fields directly, so the target fields must stay visible
 * to this package.
 */
package com.garraro.android.activity;

import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.domain.AppNotificationsUseCase;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.solr.SolrAutoCompleteIdlingResource;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.fragment.dialog.DrawYourOwnSearchPopup;
import com.garraro.android.map.MultipleMapMarkerFlyoutIdlingResource;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.homeCards.HomeCardClickListeners;
import com.garraro.android.viewmodel.SearchToolbarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but final provider references, so one instance can inject any number of
 * activities, and each call reads the providers again.
 */
public final class HomeSearchActivity_MembersInjector implements MembersInjector<HomeSearchActivity> {
  /**
   * The providers from here through appOnboardingUseCaseProvider feed fields of the base activity.
   * The rest feed fields declared on HomeSearchActivity itself.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  /**
   * Feeds the base activity's StatsDUseCase field. A second provider of the same type,
   * statsDUseCaseProvider2, feeds HomeSearchActivity's own statsDUseCase field.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * First of the fourteen providers whose values go into fields declared on HomeSearchActivity
   * rather than inherited ones.
   */
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<DrawYourOwnSearchPopup> dyosPopupProvider;

  private final Provider<MultipleMapMarkerFlyoutIdlingResource> multipleMapMarkerFlyoutIdlingResourceProvider;

  private final Provider<SolrAutoCompleteIdlingResource> solrAutoCompleteIdlingResourceProvider;

  private final Provider<SearchToolbarViewModel.Factory> searchToolbarVmFactoryProvider;

  private final Provider<MapIconCache> mapIconCacheProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  /**
   * Kept apart from statsDUseCaseProvider even though the type matches. Whether both yield the
   * same object depends on how the bindings are scoped, which this class does not decide.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider2;

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Takes the providers positionally, in the same order as create and the fields. Because two
   * parameters share the StatsDUseCase type, swapping them still compiles but sends each value to
   * the other field.
   */
  public HomeSearchActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<DrawYourOwnSearchPopup> dyosPopupProvider,
      Provider<MultipleMapMarkerFlyoutIdlingResource> multipleMapMarkerFlyoutIdlingResourceProvider,
      Provider<SolrAutoCompleteIdlingResource> solrAutoCompleteIdlingResourceProvider,
      Provider<SearchToolbarViewModel.Factory> searchToolbarVmFactoryProvider,
      Provider<MapIconCache> mapIconCacheProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider2,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    // Only stores references and calls no provider, so building the injector resolves no
    // dependency and cannot fail on one.
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.googleOneTapModelProvider = googleOneTapModelProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.dyosPopupProvider = dyosPopupProvider;
    this.multipleMapMarkerFlyoutIdlingResourceProvider = multipleMapMarkerFlyoutIdlingResourceProvider;
    this.solrAutoCompleteIdlingResourceProvider = solrAutoCompleteIdlingResourceProvider;
    this.searchToolbarVmFactoryProvider = searchToolbarVmFactoryProvider;
    this.mapIconCacheProvider = mapIconCacheProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.statsDUseCaseProvider2 = statsDUseCaseProvider2;
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.homeCardClickFactoryProvider = homeCardClickFactoryProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  /**
   * Forwards its thirty-one arguments unchanged to the constructor and returns the result typed as
   * the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<HomeSearchActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<DrawYourOwnSearchPopup> dyosPopupProvider,
      Provider<MultipleMapMarkerFlyoutIdlingResource> multipleMapMarkerFlyoutIdlingResourceProvider,
      Provider<SolrAutoCompleteIdlingResource> solrAutoCompleteIdlingResourceProvider,
      Provider<SearchToolbarViewModel.Factory> searchToolbarVmFactoryProvider,
      Provider<MapIconCache> mapIconCacheProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider2,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<HomeCardClickListeners.Factory> homeCardClickFactoryProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    // Argument order here must match the constructor's parameter list exactly. The compiler checks
    // only types, so the two StatsDUseCase providers are the pair most easily mixed up.
    return new HomeSearchActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, displayUtilProvider, homeSearchUseCaseProvider, sharedStorageProvider, dyosPopupProvider, multipleMapMarkerFlyoutIdlingResourceProvider, solrAutoCompleteIdlingResourceProvider, searchToolbarVmFactoryProvider, mapIconCacheProvider, notificationsTrackerProvider, statsDUseCaseProvider2, homeSearchActivityTrackerProvider, homeCardClickFactoryProvider, appNotificationsUseCaseProvider, rentalSavedSearchUseCaseProvider);
  }

  /**
   * Acts on an instance that already exists rather than creating one. Every call invokes get() on
   * all providers again, so injecting the same activity twice overwrites the earlier values with
   * whatever the providers return the second time.
   */
  @Override
  public void injectMembers(HomeSearchActivity instance) {
    // Inherited fields are written first, through the base injector's static helpers, so the base
    // class's dependencies are in place before any of HomeSearchActivity's own are set.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    // Sets the base activity's StatsDUseCase from the first StatsDUseCase provider.
    // HomeSearchActivity's field of the same type is set further down from the second provider.
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // From here on the fields belong to HomeSearchActivity and are set through this class's static
    // setters. Each setter stores the value exactly as given, with no null check, so whatever the
    // provider returns lands in the field.
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectDyosPopup(instance, dyosPopupProvider.get());
    injectMultipleMapMarkerFlyoutIdlingResource(instance, multipleMapMarkerFlyoutIdlingResourceProvider.get());
    injectSolrAutoCompleteIdlingResource(instance, solrAutoCompleteIdlingResourceProvider.get());
    injectSearchToolbarVmFactory(instance, searchToolbarVmFactoryProvider.get());
    injectMapIconCache(instance, mapIconCacheProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    // Uses statsDUseCaseProvider2, not statsDUseCaseProvider, and the local injectStatsDUseCase
    // rather than the base helper of the same name. The field written here is therefore the
    // activity's own one.
    injectStatsDUseCase(instance, statsDUseCaseProvider2.get());
    injectHomeSearchActivityTracker(instance, homeSearchActivityTrackerProvider.get());
    injectHomeCardClickFactory(instance, homeCardClickFactoryProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // Last write in the sequence. Once this returns, all thirty-one fields have been assigned and
    // nothing else is initialised here, so setup that relies on these fields has to run after
    // injection.
    injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
  }

  /**
   * Public and static, so a single field can be set without an injector instance, the same way
   * injectMembers calls the base injector's helpers. A null instance throws NullPointerException
   * at the assignment.
   */
  public static void injectDisplayUtil(HomeSearchActivity instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  /**
   * Does not check for an existing value, so a second call simply replaces the homeSearchUseCase
   * set by the first.
   */
  public static void injectHomeSearchUseCase(HomeSearchActivity instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  /**
   * Writes the sharedStorage field directly, which only compiles while that field is not private
   * to HomeSearchActivity.
   */
  public static void injectSharedStorage(HomeSearchActivity instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Receives the DrawYourOwnSearchPopup from dyosPopupProvider. The field keeps the name
   * dyosPopup, and any rename on the activity must be matched here.
   */
  public static void injectDyosPopup(HomeSearchActivity instance,
      DrawYourOwnSearchPopup dyosPopup) {
    instance.dyosPopup = dyosPopup;
  }

  /**
   * Stores the flyout idling resource that injectMembers obtains from its provider. The setter
   * itself neither registers it nor otherwise touches it.
   */
  public static void injectMultipleMapMarkerFlyoutIdlingResource(HomeSearchActivity instance,
      MultipleMapMarkerFlyoutIdlingResource multipleMapMarkerFlyoutIdlingResource) {
    instance.multipleMapMarkerFlyoutIdlingResource = multipleMapMarkerFlyoutIdlingResource;
  }

  /**
   * Likewise a plain assignment of the autocomplete idling resource, with no registration or null
   * handling.
   */
  public static void injectSolrAutoCompleteIdlingResource(HomeSearchActivity instance,
      SolrAutoCompleteIdlingResource solrAutoCompleteIdlingResource) {
    instance.solrAutoCompleteIdlingResource = solrAutoCompleteIdlingResource;
  }

  /**
   * Stores the SearchToolbarViewModel.Factory, not a view model. Building the view model from it
   * is left to the activity.
   */
  public static void injectSearchToolbarVmFactory(HomeSearchActivity instance,
      SearchToolbarViewModel.Factory searchToolbarVmFactory) {
    instance.searchToolbarVmFactory = searchToolbarVmFactory;
  }

  /**
   * Assigns the MapIconCache returned by mapIconCacheProvider. Whether several activities share
   * one cache depends on the binding's scope, not on this setter.
   */
  public static void injectMapIconCache(HomeSearchActivity instance, MapIconCache mapIconCache) {
    instance.mapIconCache = mapIconCache;
  }

  /**
   * Writes notificationsTracker, a field of HomeSearchActivity that none of the base helpers set.
   */
  public static void injectNotificationsTracker(HomeSearchActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  /**
   * Shares its name with the base injector's injectStatsDUseCase but writes HomeSearchActivity's
   * own statsDUseCase field. injectMembers feeds it from statsDUseCaseProvider2.
   */
  public static void injectStatsDUseCase(HomeSearchActivity instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }

  /**
   * Like every setter here, it returns nothing and leaves the other fields untouched, so it can be
   * called on its own.
   */
  public static void injectHomeSearchActivityTracker(HomeSearchActivity instance,
      HomeSearchActivityTracker homeSearchActivityTracker) {
    instance.homeSearchActivityTracker = homeSearchActivityTracker;
  }

  /**
   * Stores the HomeCardClickListeners.Factory itself rather than any listener instances built from
   * it.
   */
  public static void injectHomeCardClickFactory(HomeSearchActivity instance,
      HomeCardClickListeners.Factory homeCardClickFactory) {
    instance.homeCardClickFactory = homeCardClickFactory;
  }

  /**
   * Plain assignment of appNotificationsUseCase, the value injectMembers takes from
   * appNotificationsUseCaseProvider.
   */
  public static void injectAppNotificationsUseCase(HomeSearchActivity instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  /**
   * Last of the activity's own setters. injectMembers calls these setters in the same order as the
   * fourteen matching fields are declared in this class.
   */
  public static void injectRentalSavedSearchUseCase(HomeSearchActivity instance,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    instance.rentalSavedSearchUseCase = rentalSavedSearchUseCase;
  }
}
