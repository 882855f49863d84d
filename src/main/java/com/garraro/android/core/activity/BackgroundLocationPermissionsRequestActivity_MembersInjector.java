/*
 * Fills the injected fields of a BackgroundLocationPermissionsRequestActivity from twenty-one
 * Dagger providers. The constructor, or the create() factory, only stores the providers;
 * injectMembers later calls get() on each one in a fixed order. The first eighteen values go to
 * the superclass injector's static setters, which write fields declared on the base activity. The
 * last three are written into this activity's own fields by the static inject methods at the end
 * of this class. Nothing is fetched until injectMembers runs, so building the injector creates
 * none of the dependencies.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RedfinLocationManager;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GoogleOneTapModel;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.permissions.BackgroundLocationPermissionGroupManager;
import com.garraro.android.core.util.permissions.ForegroundLocationPermissionGroupManager;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BackgroundLocationPermissionsRequestActivity_MembersInjector implements MembersInjector<BackgroundLocationPermissionsRequestActivity> {
  /**
   * Providers for the eighteen base-activity fields, listed in the same order in which
   * injectMembers reads them and hands them to the superclass injector.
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

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * The last three providers serve fields declared on BackgroundLocationPermissionsRequestActivity
   * itself rather than on its base class.
   */
  private final Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionManagerProvider;

  private final Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionManagerProvider;

  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  /**
   * Each parameter has its own Provider type argument, so a caller that passes them in the wrong
   * order fails to compile instead of wiring one dependency into another's field.
   */
  public BackgroundLocationPermissionsRequestActivity_MembersInjector(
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionManagerProvider,
      Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider) {
    // Plain assignments with no null check: a null provider is accepted here and fails with a
    // NullPointerException only when injectMembers calls get() on it.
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
    this.backgroundLocationPermissionManagerProvider = backgroundLocationPermissionManagerProvider;
    this.foregroundLocationPermissionManagerProvider = foregroundLocationPermissionManagerProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
  }

  /**
   * Static entry point that returns a new injector on each call; it adds no caching of its own.
   */
  public static MembersInjector<BackgroundLocationPermissionsRequestActivity> create(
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionManagerProvider,
      Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider) {
    // Passes the twenty-one providers by position, so the parameter lists of create and of the
    // constructor must stay in the same order.
    return new BackgroundLocationPermissionsRequestActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, backgroundLocationPermissionManagerProvider, foregroundLocationPermissionManagerProvider, redfinLocationManagerProvider);
  }

  /**
   * Reads every provider exactly once per call, so calling this again on the same activity fetches
   * each dependency anew and overwrites the earlier values. A provider that throws stops injection
   * partway: if the ColdStartTracker provider throws, the login helper, app state and bouncer are
   * already set but the remaining seventeen fields are not.
   */
  @Override
  public void injectMembers(
      BackgroundLocationPermissionsRequestActivity instance) {
    // Superclass fields come first, each set through a static setter on the base activity's
    // injector; the order matches the provider fields above.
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
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // Fields declared on this activity come last and use the static setters defined below.
    injectBackgroundLocationPermissionManager(instance, backgroundLocationPermissionManagerProvider.get());
    injectForegroundLocationPermissionManager(instance, foregroundLocationPermissionManagerProvider.get());
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
  }

  /**
   * Writes the background permission manager field directly; the annotation records the full name
   * of the field this setter targets. The method is public and static, so it can set the field on
   * any instance without an injector object, the same way injectMembers uses the superclass
   * setters.
   */
  @InjectedFieldSignature("com.garraro.android.core.activity.BackgroundLocationPermissionsRequestActivity.backgroundLocationPermissionManager")
  public static void injectBackgroundLocationPermissionManager(
      BackgroundLocationPermissionsRequestActivity instance,
      BackgroundLocationPermissionGroupManager backgroundLocationPermissionManager) {
    // No null check: whatever the provider returned is stored as is.
    instance.backgroundLocationPermissionManager = backgroundLocationPermissionManager;
  }

  /**
   * Writes the foreground permission manager field; like the other setters, it assigns without
   * checks and overwrites any earlier value.
   */
  @InjectedFieldSignature("com.garraro.android.core.activity.BackgroundLocationPermissionsRequestActivity.foregroundLocationPermissionManager")
  public static void injectForegroundLocationPermissionManager(
      BackgroundLocationPermissionsRequestActivity instance,
      ForegroundLocationPermissionGroupManager foregroundLocationPermissionManager) {
    instance.foregroundLocationPermissionManager = foregroundLocationPermissionManager;
  }

  /**
   * Writes the location manager field, the last one injectMembers sets; after this call every
   * field this injector covers has been assigned.
   */
  @InjectedFieldSignature("com.garraro.android.core.activity.BackgroundLocationPermissionsRequestActivity.redfinLocationManager")
  public static void injectRedfinLocationManager(
      BackgroundLocationPermissionsRequestActivity instance,
      RedfinLocationManager redfinLocationManager) {
    // A direct field write from another class, so the field must stay non-private for this line to
    // compile.
    instance.redfinLocationManager = redfinLocationManager;
  }
}
