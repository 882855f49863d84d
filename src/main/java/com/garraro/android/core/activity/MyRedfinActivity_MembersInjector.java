/*
 * Fills the dependency fields of a MyRedfinActivity instance from thirty-eight Dagger Provider
 * objects. The constructor and the static create factory only store the providers, so nothing is
 * resolved until injectMembers runs. That method calls get() on every provider and hands each
 * result to a setter in a fixed order. The first sixteen values go through the static setters of
 * AbstractRedfinActivity_MembersInjector, and the remaining twenty-two go through this class's own
 * public static setters. Three types (PushNotificationManager, LoginManager, BuildConfigData)
 * appear twice, and each pair feeds one field handled by the other injector and one field set
 * here, from separate providers.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.ldp.rifttracker.PremierRiftTracker;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.notifications.NotificationController;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.AlertsEmailHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.DeepLinkIntentBuilder;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The activity passed to injectMembers already exists, so this class never creates it and only
 * assigns its fields.
 */
public final class MyRedfinActivity_MembersInjector implements MembersInjector<MyRedfinActivity> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks every provider
   * again. Whether that yields a fresh or a shared object depends on how the binding is scoped,
   * not on this class.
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

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  /**
   * This is the second PushNotificationManager provider, and it feeds this class's own setter.
   * pushNotificationManagerProvider feeds the AbstractRedfinActivity_MembersInjector setter
   * instead.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider2;

  private final Provider<AlertsEmailHelper> alertsEmailHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  /**
   * This is the second LoginManager provider, and it feeds this class's injectLoginManager.
   * loginManagerProvider goes to the AbstractRedfinActivity_MembersInjector setter.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider;

  private final Provider<PremierRiftTracker> premierRiftTrackerProvider;

  /**
   * This is the second BuildConfigData provider, and it feeds this class's injectBuildConfigData.
   * buildConfigDataProvider goes to the AbstractRedfinActivity_MembersInjector setter.
   */
  private final Provider<BuildConfigData> buildConfigDataProvider2;

  private final Provider<PreTourDocumentsUseCase> preTourDocumentsUseCaseProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * Binding is by position, and three type pairs share a type. Swapping loginManagerProvider and
   * loginManagerProvider2 would still compile but would send each LoginManager to the other field,
   * so keep the order identical to create and injectMembers.
   */
  public MyRedfinActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<PremierRiftTracker> premierRiftTrackerProvider,
      Provider<BuildConfigData> buildConfigDataProvider2,
      Provider<PreTourDocumentsUseCase> preTourDocumentsUseCaseProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    // There are no null checks, so a null provider only shows up as a NullPointerException when
    // injectMembers calls get() on it. Every field is final, so the provider set is fixed for the
    // injector's lifetime.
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
    this.googleApiClientProvider = googleApiClientProvider;
    this.pushNotificationManagerProvider2 = pushNotificationManagerProvider2;
    this.alertsEmailHelperProvider = alertsEmailHelperProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.deepLinkUriResolverProvider = deepLinkUriResolverProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.premierRiftTrackerProvider = premierRiftTrackerProvider;
    this.buildConfigDataProvider2 = buildConfigDataProvider2;
    this.preTourDocumentsUseCaseProvider = preTourDocumentsUseCaseProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  /**
   * This static factory returns the injector typed as MembersInjector. It forwards all
   * thirty-eight providers in constructor order, so a parameter that is added, removed or moved
   * must be changed here, in the constructor and in injectMembers together.
   */
  public static MembersInjector<MyRedfinActivity> create(Provider<LoginHelper> loginHelperProvider,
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
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<AlertsEmailHelper> alertsEmailHelperProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<DeepLinkIntentBuilder> deepLinkUriResolverProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<PremierRiftTracker> premierRiftTrackerProvider,
      Provider<BuildConfigData> buildConfigDataProvider2,
      Provider<PreTourDocumentsUseCase> preTourDocumentsUseCaseProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    // A new injector is built on every call and nothing is cached. Two calls with the same
    // providers give two independent injectors that behave the same.
    return new MyRedfinActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, googleApiClientProvider, pushNotificationManagerProvider2, alertsEmailHelperProvider, searchResultDisplayHelperUtilProvider, sharedStorageProvider, notificationControllerProvider, webviewHelperProvider, loginGroupsInfoUtilProvider, getSearchMarketInfoProvider, loginManagerProvider2, redfinUrlUseCaseProvider, deepLinkUriResolverProvider, savedSearchUseCaseProvider, experimentTrackerProvider, mobileConfigUseCaseProvider, persistentCookieStoreProvider, redfinLocationManagerProvider, premierRiftTrackerProvider, buildConfigDataProvider2, preTourDocumentsUseCaseProvider, sharingUtilProvider, appNotificationsUseCaseProvider);
  }

  @Override
  public void injectMembers(MyRedfinActivity instance) {
    // These sixteen calls go through AbstractRedfinActivity_MembersInjector's static setters, so
    // the code that assigns those fields lives in that injector and is not repeated here. They all
    // run before any of this class's own setters.
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    // This uses the first LoginManager provider; the activity's own injectLoginManager later
    // receives the value from loginManagerProvider2.
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    // This uses the first PushNotificationManager provider; the unqualified call further down uses
    // pushNotificationManagerProvider2.
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    // This uses the first BuildConfigData provider; this class's injectBuildConfigData later
    // receives the value from buildConfigDataProvider2.
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here on, the unqualified calls resolve to the static setters declared in this class,
    // which assign fields directly on instance.
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    // The name matches the qualified call above, but without a class prefix it binds to this
    // class's injectPushNotificationManager, so it writes through this class's setter.
    injectPushNotificationManager(instance, pushNotificationManagerProvider2.get());
    injectAlertsEmailHelper(instance, alertsEmailHelperProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectNotificationController(instance, notificationControllerProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectGetSearchMarketInfo(instance, getSearchMarketInfoProvider.get());
    // This binds to this class's injectLoginManager, not the qualified one used earlier, and
    // passes the value from loginManagerProvider2.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectDeepLinkUriResolver(instance, deepLinkUriResolverProvider.get());
    injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectPremierRiftTracker(instance, premierRiftTrackerProvider.get());
    // This binds to this class's injectBuildConfigData and passes the value from
    // buildConfigDataProvider2, not the value given to the earlier qualified call.
    injectBuildConfigData(instance, buildConfigDataProvider2.get());
    injectPreTourDocumentsUseCase(instance, preTourDocumentsUseCaseProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    // This is the final assignment in the sequence; all other fields have been written by the time
    // it runs, unless an earlier step threw.
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
  }

  /**
   * Each setter below is a plain assignment with no checks: a null value is stored as-is, and a
   * null instance throws NullPointerException. They are public and static so other code can set
   * one field without building the whole injector. The target field must stay non-private and
   * visible from this package for the assignment to compile.
   */
  public static void injectGoogleApiClientProvider(MyRedfinActivity instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * It shares its name with AbstractRedfinActivity_MembersInjector.injectPushNotificationManager.
   * Callers outside this class must qualify the class name to pick the version they mean, as
   * injectMembers does.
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

  public static void injectGetSearchMarketInfo(MyRedfinActivity instance,
      GetSearchMarketInfo getSearchMarketInfo) {
    instance.getSearchMarketInfo = getSearchMarketInfo;
  }

  /**
   * It shares its name with the LoginManager setter on AbstractRedfinActivity_MembersInjector.
   * Inside this class an unqualified call reaches this one.
   */
  public static void injectLoginManager(MyRedfinActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectRedfinUrlUseCase(MyRedfinActivity instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  /**
   * The parameter and the field use the deepLinkUriResolver name while the type is
   * DeepLinkIntentBuilder. A search for the type name alone will not find this setter or its
   * field.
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

  public static void injectMobileConfigUseCase(MyRedfinActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectPersistentCookieStore(MyRedfinActivity instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  /**
   * The parameter and the field use the redfinLocationManager name while the type is
   * LegacyRedfinForegroundLocationManager. Trace it by the field name when following its use in
   * the activity.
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
   * It shares its name with the BuildConfigData setter on AbstractRedfinActivity_MembersInjector.
   * injectMembers calls this one with the value from buildConfigDataProvider2.
   */
  public static void injectBuildConfigData(MyRedfinActivity instance, BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }

  public static void injectPreTourDocumentsUseCase(MyRedfinActivity instance,
      PreTourDocumentsUseCase preTourDocumentsUseCase) {
    instance.preTourDocumentsUseCase = preTourDocumentsUseCase;
  }

  public static void injectSharingUtil(MyRedfinActivity instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }

  public static void injectAppNotificationsUseCase(MyRedfinActivity instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    // When reached from injectMembers, this is the last of the thirty-eight assignments.
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }
}
