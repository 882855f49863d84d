/*
 * Fills the injectable fields of the background location permission request activity from Dagger
 * providers. The static create factory passes twenty providers to the constructor, which only
 * stores them. On each injectMembers call every provider is asked for a value once, in a fixed
 * order. Seventeen values go through a shared activity injector's static setters for inherited
 * fields. Then three go through this class's setters, for the background and foreground location
 * permission managers and the location manager. The activity is only written here, never read, so
 * the order matters only when a provider throws partway.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.RedfinLocationManager;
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
import com.garraro.android.util.permissions.BackgroundLocationPermissionGroupManager;
import com.garraro.android.util.permissions.ForegroundLocationPermissionGroupManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Activity objects are created by the Android system rather than by Dagger, so a component hands
 * an already-constructed activity to injectMembers. Its fields hold no injected values until that
 * call runs.
 */
public final class BackgroundLocationPermissionsRequestActivity_MembersInjector implements MembersInjector<BackgroundLocationPermissionsRequestActivity> {
  /**
   * Provider fields are final and set once. get() runs on each one for every activity filled, so
   * whether two activities share one object depends on the binding's scope in the component.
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
   * Named after the activity field it fills, backgroundLocationPermissionManager, while its type
   * is the group manager class; the foreground provider below follows the same pattern.
   */
  private final Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionManagerProvider;

  private final Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionManagerProvider;

  /**
   * Its value is written to the activity's location manager field by the last setter call in
   * injectMembers.
   */
  private final Provider<RedfinLocationManager> redfinLocationManagerProvider;

  /**
   * Copies references without checks, so a null provider is accepted and fails with a
   * NullPointerException only when injectMembers calls get() on it. The twenty parameter types are
   * all distinct, so a misplaced argument in create is a compile error rather than a crossed
   * field.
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
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionManagerProvider,
      Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider) {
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
    this.backgroundLocationPermissionManagerProvider = backgroundLocationPermissionManagerProvider;
    this.foregroundLocationPermissionManagerProvider = foregroundLocationPermissionManagerProvider;
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
  }

  /**
   * Forwards its twenty arguments, unchanged and in the same order, to the constructor and returns
   * the result as the MembersInjector interface type.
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
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<BackgroundLocationPermissionGroupManager> backgroundLocationPermissionManagerProvider,
      Provider<ForegroundLocationPermissionGroupManager> foregroundLocationPermissionManagerProvider,
      Provider<RedfinLocationManager> redfinLocationManagerProvider) {
    // Argument order here must match the constructor's parameter list. Reordering both together
    // changes nothing, because the constructor binds each parameter to its field by name.
    return new BackgroundLocationPermissionsRequestActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, backgroundLocationPermissionManagerProvider, foregroundLocationPermissionManagerProvider, redfinLocationManagerProvider);
  }

  /**
   * The inherited fields are filled first and the three location fields last. If a provider
   * throws, every earlier field keeps its injected value and every later one stays as it was, so a
   * partly filled activity is possible.
   */
  @Override
  public void injectMembers(BackgroundLocationPermissionsRequestActivity instance) {
    // These calls reuse the shared injector's static setters, so the way each inherited field is
    // written is defined once there and applies to this activity too.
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
    // The three location-related fields are declared for this activity, so they use the local
    // setters below. The background manager is injected before the foreground one, matching the
    // order of the providers.
    injectBackgroundLocationPermissionManager(instance, backgroundLocationPermissionManagerProvider.get());
    injectForegroundLocationPermissionManager(instance, foregroundLocationPermissionManagerProvider.get());
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
  }

  /**
   * Public and static, so no injector instance is needed. It writes the manager straight into the
   * activity's field, which must be visible to this class, with no null check, and it overwrites
   * any earlier value.
   */
  public static void injectBackgroundLocationPermissionManager(
      BackgroundLocationPermissionsRequestActivity instance,
      BackgroundLocationPermissionGroupManager backgroundLocationPermissionManager) {
    instance.backgroundLocationPermissionManager = backgroundLocationPermissionManager;
  }

  /**
   * Same direct write as above, for the foreground permission manager; a second call replaces the
   * earlier value.
   */
  public static void injectForegroundLocationPermissionManager(
      BackgroundLocationPermissionsRequestActivity instance,
      ForegroundLocationPermissionGroupManager foregroundLocationPermissionManager) {
    instance.foregroundLocationPermissionManager = foregroundLocationPermissionManager;
  }

  /**
   * Same direct write, for the location manager, the last field assigned in injectMembers.
   */
  public static void injectRedfinLocationManager(
      BackgroundLocationPermissionsRequestActivity instance,
      RedfinLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }
}
