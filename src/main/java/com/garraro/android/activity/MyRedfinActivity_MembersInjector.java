/*
 * Wires dependencies into a MyRedfinActivity by implementing Dagger's MembersInjector. The
 * constructor, reached through create, keeps 44 javax.inject.Provider references, and
 * injectMembers later asks each one for a value and hands it to the activity. The first 17 values
 * go through static methods of AbstractRedfinActivity_MembersInjector. The remaining 27 are
 * written by this class's public static inject methods, each of which assigns one field of
 * MyRedfinActivity directly. The providers are final and only read, so one injector can serve many
 * activity instances, and three types (PushNotificationManager, LoginManager and StatsDUseCase)
 * reach the activity twice through separate providers.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.DealUseCase;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.GeofenceManager;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.PersonalInformationUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.UserProfileImageUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.ldp.rifttracker.PremierRiftTracker;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.notifications.NotificationController;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.AlertsEmailHelper;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.DeepLinkIntentBuilder;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.StringResolver;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond its final provider fields, so calling injectMembers on several activities,
 * or twice on one, is allowed. Each call fetches a value from every provider again, and whether
 * that value is a new object or a shared one depends on how the matching binding is scoped, not on
 * this class.
 */
public final class MyRedfinActivity_MembersInjector implements MembersInjector<MyRedfinActivity> {
  /**
   * Providers from here through appOnboardingUseCaseProvider feed the
   * AbstractRedfinActivity_MembersInjector calls at the top of injectMembers, in the same order as
   * these fields.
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

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * From this field on, every provider feeds one of this class's own static inject methods. The
   * type is Provider<GoogleApiClientProvider>, so get() yields the GoogleApiClientProvider object
   * itself, which is what lands in the activity field of the same name.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  /**
   * Second provider of PushNotificationManager: pushNotificationManagerProvider goes to the
   * AbstractRedfinActivity_MembersInjector call and this one goes to
   * MyRedfinActivity.pushNotificationManager. The two get() calls are separate, so the activity
   * may hold one object twice or two different objects, depending on the binding's scope.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider2;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider;

  private final Provider<PersonalInformationUseCase> personalInformationUseCaseProvider;

  private final Provider<DealUseCase> dealUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  /**
   * Pairs with loginManagerProvider the same way: that one is handed to
   * AbstractRedfinActivity_MembersInjector.injectLoginManager, and this one goes to the local
   * injectLoginManager, which sets MyRedfinActivity.loginManager.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  /**
   * Typed as DeepLinkIntentBuilder. injectDeepLinkUriResolver stores the value in the activity
   * field deepLinkUriResolver, so that field on MyRedfinActivity must accept a
   * DeepLinkIntentBuilder.
   */
  private final Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Supplies a StatsDTiming, distinct from the two StatsDUseCase providers, and it ends up in the
   * activity field statsD via injectStatsD.
   */
  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider;

  private final Provider<PremierRiftTracker> premierRiftTrackerProvider;

  /**
   * Third pairing: statsDUseCaseProvider goes to the base-class injector, and this one goes to the
   * local injectStatsDUseCase that sets MyRedfinActivity.statsDUseCase.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider2;

  private final Provider<SharingUtil> sharingUtilProvider;

  /**
   * Only stores the providers and calls no get(), so nothing is created until injectMembers runs.
   * Several parameters share a type (two Provider<PushNotificationManager>, two
   * Provider<LoginManager>, two Provider<StatsDUseCase>), so a caller that swaps their positions
   * still compiles but sends each value to the other field. No argument is checked for null, and a
   * null provider surfaces later as a NullPointerException when injectMembers reaches its get().
   */
  public MyRedfinActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider,
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<DealUseCase> dealUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<StringResolver> stringResolverProvider, Provider<StatsDTiming> statsDProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<PremierRiftTracker> premierRiftTrackerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider2, Provider<SharingUtil> sharingUtilProvider) {
    // Each parameter goes to the field of the same name, and because the fields are final a
    // provider cannot be swapped after construction.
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
    this.googleApiClientProvider = googleApiClientProvider;
    this.pushNotificationManagerProvider2 = pushNotificationManagerProvider2;
    this.alertsEmailHelperProvider = alertsEmailHelperProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.userProfileImageUseCaseProvider = userProfileImageUseCaseProvider;
    this.personalInformationUseCaseProvider = personalInformationUseCaseProvider;
    this.dealUseCaseProvider = dealUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.deepLinkUriResolverProvider = deepLinkUriResolverProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.statsDProvider = statsDProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.premierRiftTrackerProvider = premierRiftTrackerProvider;
    this.statsDUseCaseProvider2 = statsDUseCaseProvider2;
    this.sharingUtilProvider = sharingUtilProvider;
  }

  /**
   * Static factory taking the same 44 parameters in the same order as the constructor, returned as
   * the MembersInjector interface so callers need not name this class. It adds no checks or
   * caching, so every call builds a new injector.
   */
  public static MembersInjector<MyRedfinActivity> create(Provider<LoginHelper> loginHelperProvider,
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
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider,
      Provider<PersonalInformationUseCase> personalInformationUseCaseProvider,
      Provider<DealUseCase> dealUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<StringResolver> stringResolverProvider, Provider<StatsDTiming> statsDProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<PremierRiftTracker> premierRiftTrackerProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider2, Provider<SharingUtil> sharingUtilProvider) {
    // Passes every argument straight through in declaration order. Keeping this list aligned with
    // the constructor matters most where two parameters share a type, since the compiler cannot
    // catch a mix-up there.
    return new MyRedfinActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, googleApiClientProvider, pushNotificationManagerProvider2, alertsEmailHelperProvider, searchResultDisplayHelperUtilProvider, sharedStorageProvider, notificationControllerProvider, webviewHelperProvider, loginGroupsInfoUtilProvider, userProfileImageUseCaseProvider, personalInformationUseCaseProvider, dealUseCaseProvider, homeSearchUseCaseProvider, loginManagerProvider2, redfinUrlUseCaseProvider, deepLinkUriResolverProvider, savedSearchUseCaseProvider, experimentTrackerProvider, stringResolverProvider, statsDProvider, mobileConfigUseCaseProvider, directAccessUseCaseProvider, geofenceManagerProvider, persistentCookieStoreProvider, redfinLocationManagerProvider, premierRiftTrackerProvider, statsDUseCaseProvider2, sharingUtilProvider);
  }

  /**
   * Precondition: instance must not be null, because the local setters dereference it, and it
   * should be injected before any of its injected fields is read. Base-class members are set first
   * and the MyRedfinActivity fields second. If a provider's get() throws, the exception propagates
   * and the fields after that point keep whatever they held before.
   */
  @Override
  public void injectMembers(MyRedfinActivity instance) {
    // Each step fetches one value and passes it straight on. get() runs exactly once per provider
    // per injectMembers call, so 44 values are fetched in all.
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
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // From here the local static setters take over, and each one writes one field of
    // MyRedfinActivity.
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    // Uses pushNotificationManagerProvider2, not the provider used at the base-class call above,
    // so the two fields are filled by separate get() calls.
    injectPushNotificationManager(instance, pushNotificationManagerProvider2.get());
    injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectUserProfileImageUseCase(instance, userProfileImageUseCaseProvider.get());
    injectPersonalInformationUseCase(instance, personalInformationUseCaseProvider.get());
    injectDealUseCase(instance, dealUseCaseProvider.get());
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    // Second LoginManager fetch, from loginManagerProvider2, for the activity's own loginManager
    // field.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectDeepLinkUriResolver(instance, deepLinkUriResolverProvider.get());
    injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectStringResolver(instance, stringResolverProvider.get());
    // injectStatsD receives the StatsDTiming value, which is unrelated to the StatsDUseCase set
    // near the end of this method.
    injectStatsD(instance, statsDProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectDirectAccessUseCase(instance, directAccessUseCaseProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectPremierRiftTracker(instance, premierRiftTrackerProvider.get());
    // Calls the local injectStatsDUseCase, not the base-class one of the same name, because an
    // unqualified call resolves to this class's static method.
    injectStatsDUseCase(instance, statsDUseCaseProvider2.get());
    // Final step: once it returns, every field this class handles has been assigned from its
    // provider.
    injectSharingUtil(instance, sharingUtilProvider.get());
  }

  /**
   * Public and static, so a caller holding a MyRedfinActivity can set this one field without a
   * full injector, the same way injectMembers uses the static methods of
   * AbstractRedfinActivity_MembersInjector. Writing the field directly requires
   * MyRedfinActivity.googleApiClientProvider to be non-private and visible from this package.
   */
  public static void injectGoogleApiClientProvider(MyRedfinActivity instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * Shares its name with AbstractRedfinActivity_MembersInjector.injectPushNotificationManager but
   * targets MyRedfinActivity.pushNotificationManager. It has no null check, so a null argument is
   * stored as is.
   */
  public static void injectPushNotificationManager(MyRedfinActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectAlertsEmailHelper(MyRedfinActivity instance,
      AlertsEmailHelper alertsEmailHelper) {
    instance.alertsEmailHelper = alertsEmailHelper;
  }

  public static void injectSearchResultDisplayHelperUtil(MyRedfinActivity instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Calling any of these setters again overwrites the field, so a later call, by hand or through a
   * second injectMembers, replaces earlier values.
   */
  public static void injectSharedStorage(MyRedfinActivity instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  public static void injectNotificationController(MyRedfinActivity instance,
      NotificationController notificationController) {
    instance.notificationController = notificationController;
  }

  public static void injectWebviewHelper(MyRedfinActivity instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  public static void injectLoginGroupsInfoUtil(MyRedfinActivity instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  public static void injectUserProfileImageUseCase(MyRedfinActivity instance,
      UserProfileImageUseCase userProfileImageUseCase) {
    instance.userProfileImageUseCase = userProfileImageUseCase;
  }

  public static void injectPersonalInformationUseCase(MyRedfinActivity instance,
      PersonalInformationUseCase personalInformationUseCase) {
    instance.personalInformationUseCase = personalInformationUseCase;
  }

  /**
   * Takes the value as given; the provider's scope, not this method, decides whether several
   * activities share one DealUseCase.
   */
  public static void injectDealUseCase(MyRedfinActivity instance, DealUseCase dealUseCase) {
    instance.dealUseCase = dealUseCase;
  }

  public static void injectHomeSearchUseCase(MyRedfinActivity instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
  }

  /**
   * Sets MyRedfinActivity.loginManager only. The base-class LoginManager is set separately through
   * AbstractRedfinActivity_MembersInjector.injectLoginManager with a value from a different
   * provider.
   */
  public static void injectLoginManager(MyRedfinActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectRedfinUrlUseCase(MyRedfinActivity instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  /**
   * The parameter and field are named deepLinkUriResolver but typed DeepLinkIntentBuilder, so the
   * activity field must be declared with a type that accepts a DeepLinkIntentBuilder.
   */
  public static void injectDeepLinkUriResolver(MyRedfinActivity instance,
      DeepLinkIntentBuilder deepLinkUriResolver) {
    instance.deepLinkUriResolver = deepLinkUriResolver;
  }

  public static void injectSavedSearchUseCase(MyRedfinActivity instance,
      SavedSearchUseCase savedSearchUseCase) {
    instance.savedSearchUseCase = savedSearchUseCase;
  }

  public static void injectExperimentTracker(MyRedfinActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectStringResolver(MyRedfinActivity instance,
      StringResolver stringResolver) {
    instance.stringResolver = stringResolver;
  }

  /**
   * Stores a StatsDTiming in the field statsD, and any value, including null, overwrites what was
   * there.
   */
  public static void injectStatsD(MyRedfinActivity instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }

  public static void injectMobileConfigUseCase(MyRedfinActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectDirectAccessUseCase(MyRedfinActivity instance,
      DirectAccessUseCase directAccessUseCase) {
    instance.directAccessUseCase = directAccessUseCase;
  }

  public static void injectGeofenceManager(MyRedfinActivity instance,
      GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

  /**
   * Hands over the PersistentCookieStore reference itself; this class neither creates nor closes
   * it.
   */
  public static void injectPersistentCookieStore(MyRedfinActivity instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  /**
   * Receives a LegacyRedfinForegroundLocationManager and stores it under the name
   * redfinLocationManager.
   */
  public static void injectRedfinLocationManager(MyRedfinActivity instance,
      LegacyRedfinForegroundLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }

  public static void injectPremierRiftTracker(MyRedfinActivity instance,
      PremierRiftTracker premierRiftTracker) {
    instance.premierRiftTracker = premierRiftTracker;
  }

  /**
   * Unqualified calls to injectStatsDUseCase inside this class reach this method, which sets only
   * MyRedfinActivity.statsDUseCase.
   */
  public static void injectStatsDUseCase(MyRedfinActivity instance, StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }

  /**
   * Called last by injectMembers, and like the other setters it performs one plain field write and
   * returns nothing.
   */
  public static void injectSharingUtil(MyRedfinActivity instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }
}
