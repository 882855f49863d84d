/*
 * Fills the injectable fields of a FeedActivity from thirty-two Dagger providers held by one
 * injector object. The providers are passed by position to the constructor, or to create, which
 * forwards them unchanged, and are kept in final fields. Each injectMembers call reads every
 * provider once. The first sixteen values go to static helpers of the imported core activity
 * injector. The other sixteen go to this class's own static setters, which write straight into
 * FeedActivity fields. Those setters can also be called on their own to set a single field.
 */
package com.garraro.feature.feed.ui.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ExperimentTracker;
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
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.modules.feedUi.FeedManager;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.survey.UXSurveyManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds only providers and never the injected values, so one injector can serve many FeedActivity
 * instances, and each injection asks the providers again.
 */
public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  /**
   * The first sixteen fields, from here through the rental saved search provider, feed the core
   * helpers in injectMembers; the remaining sixteen feed the setters declared in this class.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * Paired with bouncerProvider2: this one goes to the core helper and the other goes to this
   * class's injectBouncer. The two are read independently, so nothing here forces both targets to
   * hold the same object.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Paired with pushNotificationManagerProvider2 the same way: this value goes to the core helper
   * and the second provider's value goes to this class's setter.
   */
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * First of the providers whose values are written into FeedActivity's own fields by this class.
   */
  private final Provider<FeedManager> feedManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  /**
   * Holds a Provider of GoogleApiClientProvider, so get returns a GoogleApiClientProvider itself,
   * and that object is stored as the activity's field of the same name.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Separate from pushNotificationManagerProvider; its value reaches FeedActivity through this
   * class's injectPushNotificationManager, not through the core helper.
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
   * Second Bouncer provider; see bouncerProvider for how the two are split.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  /**
   * Stores each argument in the field of the same name without checks. A null provider is kept and
   * only fails with NullPointerException when injectMembers calls get on it. Arguments are
   * positional, and two types repeat (Bouncer and PushNotificationManager). Swapping either pair
   * still compiles but sends the values to the wrong targets.
   */
  public FeedActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<FeedManager> feedManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<SharingUtil> sharingUtilProvider, Provider<UXSurveyManager> uxSurveyManagerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<Bouncer> bouncerProvider2, Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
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
    this.feedManagerProvider = feedManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.googleApiClientProvider = googleApiClientProvider;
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
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector<FeedActivity>, which hides
   * the concrete class from callers. It adds no logic and passes all thirty-two providers in the
   * constructor's order.
   */
  public static MembersInjector<FeedActivity> create(Provider<LoginHelper> loginHelperProvider,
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
      Provider<FeedManager> feedManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider2,
      Provider<SharingUtil> sharingUtilProvider, Provider<UXSurveyManager> uxSurveyManagerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<NotificationsTracker> notificationsTrackerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<Bouncer> bouncerProvider2, Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    // The argument list mirrors the constructor signature one for one. Adding a dependency means
    // extending the fields, the constructor, create, this call and injectMembers together.
    return new FeedActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, feedManagerProvider, searchResultDisplayHelperUtilProvider, googleApiClientProvider, sharedStorageProvider, pushNotificationManagerProvider2, sharingUtilProvider, uxSurveyManagerProvider, experimentTrackerProvider, navigationHelperProvider, mobileConfigUseCaseProvider, appNotificationsUseCaseProvider, notificationsTrackerProvider, notificationsBouncerDataProvider, bouncerProvider2, savedSearchUseCaseProvider, favoritesDataEventRelayProvider);
  }

  /**
   * Sets the core fields first and then FeedActivity's own. Each provider's get is called exactly
   * once per invocation, so a provider that yields new objects gives each activity its own
   * instance. No value is checked, so a null returned by a provider is stored as null. A null
   * instance throws NullPointerException no later than the first of this class's setters.
   */
  @Override
  public void injectMembers(FeedActivity instance) {
    // These sixteen calls pass values to the core activity injector's static helpers, which
    // perform those assignments; this class does not touch those fields directly.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance,
        debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance,
        gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance,
        dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance,
        pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance,
        signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance,
        saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance,
        buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance,
        loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance,
        appOnboardingUseCaseProvider.get());
    // Last value sent through the core helpers; every call after this uses the setters declared
    // below.
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance,
        rentalSavedSearchUseCaseProvider.get());
    // From here on, a setter in this class writes each value directly into a FeedActivity field.
    injectFeedManager(instance, feedManagerProvider.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    // Uses this class's injectPushNotificationManager with the second provider, which is separate
    // from the earlier core helper call that used the first provider.
    injectPushNotificationManager(instance, pushNotificationManagerProvider2.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectUxSurveyManager(instance, uxSurveyManagerProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    injectNotificationsTracker(instance, notificationsTrackerProvider.get());
    injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
    // Same split for Bouncer: the core helper received bouncerProvider's value above, and this
    // setter receives bouncerProvider2's value.
    injectBouncer(instance, bouncerProvider2.get());
    injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
    // Fields are set one after another, so if any provider's get throws, the fields before it stay
    // set and the later ones stay untouched.
    injectFavoritesDataEventRelay(instance, favoritesDataEventRelayProvider.get());
  }

  /**
   * Each public static setter assigns one field and nothing more, so FeedActivity's field must
   * stay visible to this package; making it private would stop this class from compiling. The
   * setters can be called without an injector instance, for example to set one dependency by hand.
   */
  public static void injectFeedManager(FeedActivity instance, FeedManager feedManager) {
    instance.feedManager = feedManager;
  }

  public static void injectSearchResultDisplayHelperUtil(FeedActivity instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectGoogleApiClientProvider(FeedActivity instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  public static void injectSharedStorage(FeedActivity instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Has the same name as the core helper method used earlier, but belongs to this class, so it
   * writes FeedActivity's own pushNotificationManager field.
   */
  public static void injectPushNotificationManager(FeedActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSharingUtil(FeedActivity instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }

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

  public static void injectMobileConfigUseCase(FeedActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectAppNotificationsUseCase(FeedActivity instance,
      AppNotificationsUseCase appNotificationsUseCase) {
    instance.appNotificationsUseCase = appNotificationsUseCase;
  }

  public static void injectNotificationsTracker(FeedActivity instance,
      NotificationsTracker notificationsTracker) {
    instance.notificationsTracker = notificationsTracker;
  }

  public static void injectNotificationsBouncerData(FeedActivity instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }

  /**
   * Writes instance.bouncer; the core helper's injectBouncer is a separate method, called with the
   * other Bouncer provider.
   */
  public static void injectBouncer(FeedActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectSavedSearchUseCase(FeedActivity instance,
      SavedSearchUseCase savedSearchUseCase) {
    instance.savedSearchUseCase = savedSearchUseCase;
  }

  public static void injectFavoritesDataEventRelay(FeedActivity instance,
      FavoritesDataEventRelay favoritesDataEventRelay) {
    // Last setter; like the others it overwrites any earlier value, so calling it after
    // injectMembers replaces the relay the activity already holds.
    instance.favoritesDataEventRelay = favoritesDataEventRelay;
  }
}
