/*
 * Sets the dependency fields of a HomeToursActivity from twenty-one javax.inject Providers
 * captured once at construction. The static create method builds an instance, and injectMembers
 * then pulls one value from each provider per call and writes it into the activity. The first
 * seventeen values go through the base activity injector's static setters. Four more then go
 * through the static setters declared here for HomeToursActivity's own fields. AppState,
 * LoginManager and LoginHelper therefore have two providers each, one feeding the base setters and
 * one feeding this class's setters, and each pair is told apart only by position.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.SharedStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities. Each
 * injection asks every provider again rather than reusing earlier values.
 */
public final class HomeToursActivity_MembersInjector implements MembersInjector<HomeToursActivity> {
  /**
   * Providers from here through appOnboardingUseCaseProvider feed the base activity's setters, in
   * the order injectMembers calls them.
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
   * Separate from appStateProvider: it supplies the value written to HomeToursActivity.appState
   * after the base setters have run. Whether both providers hand out the same object depends on
   * how the binding is scoped.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Second LoginManager source, used only for HomeToursActivity.loginManager.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  /**
   * The only dependency here with no counterpart among the base setters.
   */
  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Second LoginHelper source, written last by injectMembers.
   */
  private final Provider<LoginHelper> loginHelperProvider2;

  /**
   * Only stores each provider; no provider is called here, so nothing is resolved until
   * injectMembers runs.
   */
  public HomeToursActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider, Provider<AppState> appStateProvider2,
      Provider<LoginManager> loginManagerProvider2, Provider<SharedStorage> sharedStorageProvider,
      Provider<LoginHelper> loginHelperProvider2) {
    // Assignment order mirrors the parameter list, and the fields are final, so the set of
    // providers cannot change after construction.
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
    this.appStateProvider2 = appStateProvider2;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.sharedStorageProvider = sharedStorageProvider;
    this.loginHelperProvider2 = loginHelperProvider2;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Because three types appear twice,
   * swapping for example appStateProvider and appStateProvider2 in either parameter list would
   * still compile, but it would route each provider to the other setter.
   */
  public static MembersInjector<HomeToursActivity> create(Provider<LoginHelper> loginHelperProvider,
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
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider, Provider<AppState> appStateProvider2,
      Provider<LoginManager> loginManagerProvider2, Provider<SharedStorage> sharedStorageProvider,
      Provider<LoginHelper> loginHelperProvider2) {
    return new HomeToursActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, appStateProvider2, loginManagerProvider2, sharedStorageProvider, loginHelperProvider2);
  }

  @Override
  public void injectMembers(HomeToursActivity instance) {
    // Base-class fields are filled first, one get() per provider, so by the time the
    // HomeToursActivity setters below run, every inherited dependency is already in place.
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
    // These four writes come after the base setters. Where a field is written by both paths, the
    // value from the second provider is the one left in place.
    injectAppState(instance, appStateProvider2.get());
    injectLoginManager(instance, loginManagerProvider2.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectLoginHelper(instance, loginHelperProvider2.get());
  }

  /**
   * Plain field assignment with no null check, so a null from appStateProvider2 ends up in the
   * field as is. The field must be visible to this package for the write to compile.
   */
  public static void injectAppState(HomeToursActivity instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Same direct write as injectAppState, for the loginManager field.
   */
  public static void injectLoginManager(HomeToursActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Direct write of the sharedStorage field; injectMembers calls it second to last.
   */
  public static void injectSharedStorage(HomeToursActivity instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Direct write of loginHelper; as the last call in injectMembers, nothing overwrites it
   * afterwards within one injection.
   */
  public static void injectLoginHelper(HomeToursActivity instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }
}
