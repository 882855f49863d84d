/*
 * Fills the injectable fields of a FeedActivity from thirty javax.inject providers held by one
 * injector instance. The constructor and create only store the providers, so nothing is built
 * until injectMembers runs. That method calls get() on each provider and writes the result into
 * the activity. It sets the seventeen fields owned by the base activity class first, through that
 * class's own static injector methods, then FeedActivity's thirteen own fields through the static
 * methods below. Each static method writes a single field and can be called on its own without
 * building an injector.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.analytics.notifications.NotificationsTracker;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.AppNotificationsUseCase;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.survey.UXSurveyManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  /**
   * The first seventeen providers, through appOnboardingUseCaseProvider, feed fields declared by
   * the base activity class; the remaining thirteen feed FeedActivity's own fields. All are final
   * and set once in the constructor, so one injector can be reused for any number of activity
   * instances.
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

  /**
   * Feeds the base class's push notification manager field. feedPushNotificationManagerProvider
   * below has the same type but feeds FeedActivity's own injector method, so the two can be bound
   * to different objects.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  /**
   * Holds a provider of a GoogleApiClientProvider object, not of a client. injectMembers calls
   * get() once to obtain that object and stores it on the activity, leaving any further lookup to
   * it.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  /**
   * Supplies the StatsDTiming object that ends up in the activity's statsD field.
   */
  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Second provider of PushNotificationManager. Its value is written by this class's own
   * injectPushNotificationManager after the base-class write, so it is the value FeedActivity code
   * sees through instance.pushNotificationManager.
   */
  private final Provider<PushNotificationManager> feedPushNotificationManagerProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<UXSurveyManager> uxSurveyManagerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<NotificationsTracker> notificationsTrackerProvider;

  /**
   * Only stores the thirty providers, without calling them or checking them for null. A null
   * provider surfaces later as a NullPointerException when injectMembers calls get() on it.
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
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<StatsDTiming> statsDProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<PushNotificationManager> feedPushNotificationManagerProvider,
      Provider<SharingUtil> sharingUtilProvider, Provider<UXSurveyManager> uxSurveyManagerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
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
    this.feedManagerProvider = feedManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.statsDProvider = statsDProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.feedPushNotificationManagerProvider = feedPushNotificationManagerProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.uxSurveyManagerProvider = uxSurveyManagerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.notificationsTrackerProvider = notificationsTrackerProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order. The
   * two PushNotificationManager parameters share a type, so swapping them still compiles but
   * routes each value to the other field. Keep the argument order aligned with the parameter
   * names.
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
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<FeedManager> feedManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<StatsDTiming> statsDProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<PushNotificationManager> feedPushNotificationManagerProvider,
      Provider<SharingUtil> sharingUtilProvider, Provider<UXSurveyManager> uxSurveyManagerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider) {
    // Returned as the MembersInjector interface, so callers depend only on injectMembers and not
    // on the concrete injector.
    return new FeedActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, feedManagerProvider, searchResultDisplayHelperUtilProvider, googleApiClientProvider, statsDProvider, sharedStorageProvider, feedPushNotificationManagerProvider, sharingUtilProvider, uxSurveyManagerProvider, experimentTrackerProvider, navigationHelperProvider, mobileConfigUseCaseProvider, appNotificationsUseCaseProvider, notificationsTrackerProvider);
  }

  /**
   * Runs in a fixed order: all base-class fields first, then FeedActivity's fields. Each get() is
   * called once per injection, so whether two activities share an object or get fresh ones depends
   * on how the provider is bound, not on this class. An exception from any get() stops the
   * sequence and leaves the later fields at their previous values.
   */
  @Override
  public void injectMembers(FeedActivity instance) {
    // Base-class fields are set through the base class's injector methods, which keeps the write
    // logic for those fields in one place for every activity subclass.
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
    // From here on the activity's own fields are set, each with a value taken from its provider
    // for this instance.
    injectFeedManager(instance, feedManagerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectStatsD(instance, statsDProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    // Uses the second PushNotificationManager provider, not the one passed to the base-class call
    // above.
    injectPushNotificationManager(instance, feedPushNotificationManagerProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectUxSurveyManager(instance, uxSurveyManagerProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
  }

  /**
   * Writes straight to the activity's field, so that field must be visible from this package. The
   * value is stored as given, null included, with no check.
   */
  public static void injectFeedManager(FeedActivity instance, FeedManager feedManager) {
    instance.feedManager = feedManager;
  }

  /**
   * Uses the same direct assignment as injectFeedManager. It can set just this one dependency, for
   * example on an activity built in a test.
   */
  public static void injectSearchResultDisplayHelperUtil(FeedActivity instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Stores the GoogleApiClientProvider object itself on the activity; it does not ask that object
   * for a client.
   */
  public static void injectGoogleApiClientProvider(FeedActivity instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  /**
   * The parameter type is StatsDTiming, while the target field is named statsD.
   */
  public static void injectStatsD(FeedActivity instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }

  /**
   * Assigns the reference it receives, so the activity and every other holder of the same
   * SharedStorage object see the same state.
   */
  public static void injectSharedStorage(FeedActivity instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Sets the pushNotificationManager field as seen through a FeedActivity reference. injectMembers
   * calls this after the base-class injector has written its own push notification manager value,
   * so this assignment comes last.
   */
  public static void injectPushNotificationManager(FeedActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSharingUtil(FeedActivity instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }

  /**
   * Like the other single-field setters, calling it again simply overwrites the previous value;
   * nothing is released or closed.
   */
  public static void injectUxSurveyManager(FeedActivity instance, UXSurveyManager uxSurveyManager) {
    instance.uxSurveyManager = uxSurveyManager;
  }

  public static void injectExperimentTracker(FeedActivity instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectNavigationHelper(FeedActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * The activity keeps whatever instance the mobile config provider returned for this injection;
   * only the reference is assigned.
   */
  public static void injectMobileConfigUseCase(FeedActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectAppNotificationsUseCase(FeedActivity instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  /**
   * Last field written by injectMembers, so a failure in any earlier provider leaves it unset.
   */
  public static void injectNotificationsTracker(FeedActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }
}
