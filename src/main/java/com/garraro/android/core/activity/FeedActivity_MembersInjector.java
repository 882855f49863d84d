/*
 * Fills the dependency fields of a FeedActivity from thirty-five javax.inject providers. The
 * providers arrive once, through create or the constructor, and are kept in final fields. Each
 * injectMembers call then asks every provider for a value with get() and hands that value to a
 * static setter. The first nineteen values go through the other activity injector's static
 * setters, and the last sixteen go through this class's own setters, which assign FeedActivity
 * fields directly. The injector holds no state besides the providers, so one instance can be used
 * to fill many activities.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.StatsDTiming;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.notifications.NotificationsTracker;
import com.garraro.android.core.dagger.GoogleApiClientProvider;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.domain.feed.FeedManager;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.survey.UXSurveyManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GoogleOneTapModel;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector, so an activity object that was created elsewhere can have
 * its fields filled after construction rather than through a constructor.
 */
public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  /**
   * Each field holds one provider, in the same position as its constructor parameter. None is read
   * until injectMembers runs, so building the injector does not create any dependency.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Feeds the other injector's injectBouncer. bouncerProvider2 below has the same type but feeds
   * FeedActivity's own bouncer field instead.
   */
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

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Second PushNotificationManager provider, used only for the FeedActivity field; the first one
   * is used only through the other injector. Each get() call is separate, so whether both fields
   * share one object depends on how the provider is bound.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider2;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<UXSurveyManager> uxSurveyManagerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  /**
   * Second Bouncer provider, paired with this class's injectBouncer rather than the other
   * injector's method of the same name.
   */
  private final Provider<Bouncer> bouncerProvider2;

  /**
   * Last provider, matching the last parameter of the constructor and of create, and the last step
   * of injectMembers.
   */
  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  /**
   * Stores each provider as given, without calling or checking it. A null provider only shows up
   * as a NullPointerException when injectMembers calls get() on it.
   */
  public FeedActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<StatsDTiming> statsDProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<SharingUtil> sharingUtilProvider, Provider<UXSurveyManager> uxSurveyManagerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    // Assignments follow the parameter list one for one. The two Bouncer parameters share a type,
    // as do the two PushNotificationManager parameters, so swapping either pair would still
    // compile but would send each value to the other field.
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
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.feedManagerProvider = feedManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.statsDProvider = statsDProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.pushNotificationManagerProvider2 = pushNotificationManagerProvider2;
    this.sharingUtilProvider = sharingUtilProvider;
    this.uxSurveyManagerProvider = uxSurveyManagerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
    this.notificationsBouncerDataProvider = notificationsBouncerDataProvider;
    this.bouncerProvider2 = bouncerProvider2;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  /**
   * Static factory with the same thirty-five parameters, in the same order as the constructor. It
   * adds no checks or caching and returns a new injector on every call.
   */
  public static MembersInjector<FeedActivity> create(Provider<LoginHelper> loginHelperProvider,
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<StatsDTiming> statsDProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<SharingUtil> sharingUtilProvider, Provider<UXSurveyManager> uxSurveyManagerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<Bouncer> bouncerProvider2,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    // Arguments are passed by position, so this list must stay in step with the constructor. A
    // type mismatch is caught by the compiler, but a mix-up inside the same-typed pairs is not.
    return new FeedActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, feedManagerProvider, searchResultDisplayHelperUtilProvider, googleApiClientProvider, statsDProvider, sharedStorageProvider, pushNotificationManagerProvider2, sharingUtilProvider, uxSurveyManagerProvider, experimentTrackerProvider, navigationHelperProvider, mobileConfigUseCaseProvider, appNotificationsUseCaseProvider, notificationsTrackerProvider, notificationsBouncerDataProvider, bouncerProvider2, savedSearchUseCaseProvider);
  }

  /**
   * Sets every injected field of instance, with the other injector's nineteen calls first and
   * FeedActivity's own sixteen after them. Each line calls get() once, so one call asks each
   * provider for one value. Calling it again asks again and may replace fields with new objects
   * when a provider hands out fresh instances.
   */
  @Override
  public void injectMembers(FeedActivity instance) {
    // get() is evaluated before its setter runs. If a provider throws, the fields set by earlier
    // lines stay set and the later ones stay unset.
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
    // Uses the first PushNotificationManager provider. The second one is passed below to this
    // class's setter of the same name.
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // From here on the setters belong to this class and write FeedActivity fields directly, after
    // all nineteen calls to the other injector have run.
    injectFeedManager(instance, feedManagerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectStatsD(instance, statsDProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    // Calls this class's injectPushNotificationManager, not the other injector's method of the
    // same name, and passes it the second provider.
    injectPushNotificationManager(instance, pushNotificationManagerProvider2.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectUxSurveyManager(instance, uxSurveyManagerProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
    // Same split as above: this class's injectBouncer gets bouncerProvider2, while bouncerProvider
    // went to the other injector's injectBouncer.
    injectBouncer(instance, bouncerProvider2.get());
    // Last step. A new injected field needs a provider field, a constructor parameter, a create
    // parameter, a line here and a setter, all kept in matching order.
    injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so FeedActivity.feedManager must stay non-private and visible in
   * this package. The value is stored as given, null included.
   */
  public static void injectFeedManager(FeedActivity instance, FeedManager feedManager) {
    instance.feedManager = feedManager;
  }

  /**
   * Public and static like every setter here, so a single field can be set without building the
   * whole injector.
   */
  public static void injectSearchResultDisplayHelperUtil(FeedActivity instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Stores the object as given; nothing is called on it here.
   */
  public static void injectGoogleApiClientProvider(FeedActivity instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * The parameter and the field are named statsD although the type is StatsDTiming. The field on
   * FeedActivity must keep this exact name for the assignment to compile.
   */
  public static void injectStatsD(FeedActivity instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }

  /**
   * Plain field assignment with no copy and no check, the same as every other setter in this
   * class.
   */
  public static void injectSharedStorage(FeedActivity instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * The other injector has a method with this same name. This one writes only
   * FeedActivity.pushNotificationManager.
   */
  public static void injectPushNotificationManager(FeedActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSharingUtil(FeedActivity instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }

  public static void injectUxSurveyManager(FeedActivity instance,
      UXSurveyManager uxSurveyManager) {
    instance.uxSurveyManager = uxSurveyManager;
  }

  /**
   * Runs after the survey manager is set and before the navigation helper within injectMembers. No
   * setter here reads another field, so this order only matters if a setter throws.
   */
  public static void injectExperimentTracker(FeedActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectNavigationHelper(FeedActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectMobileConfigUseCase(FeedActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  /**
   * Stores the use case for FeedActivity's own use; nothing is called on it during injection.
   */
  public static void injectAppNotificationsUseCase(FeedActivity instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  public static void injectNotificationsTracker(FeedActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  /**
   * Receives the value from notificationsBouncerDataProvider, which is separate from both Bouncer
   * providers.
   */
  public static void injectNotificationsBouncerData(FeedActivity instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }

  /**
   * Writes FeedActivity's own bouncer field. injectMembers passes bouncerProvider2 here and never
   * bouncerProvider.
   */
  public static void injectBouncer(FeedActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Runs last in injectMembers, so once savedSearchUseCase is set, every earlier field in that
   * call has been set too.
   */
  public static void injectSavedSearchUseCase(FeedActivity instance,
      SavedSearchUseCase savedSearchUseCase) {
    instance.savedSearchUseCase = savedSearchUseCase;
  }
}
