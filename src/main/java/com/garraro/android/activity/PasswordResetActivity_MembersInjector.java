/*
 * Fills the dependency fields of a PasswordResetActivity from twenty-one javax.inject providers,
 * implementing Dagger's MembersInjector interface. The constructor, reached through create, only
 * stores the providers. injectMembers then calls get on each provider once and passes the value to
 * a setter. It uses seventeen static setters of another injector class first, then the four static
 * setters declared here, which assign activity fields directly. The activity object must already
 * exist when injectMembers is called, because nothing here creates it.
 */
package com.garraro.android.activity;

import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LastTabUseCase;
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
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.RefTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state except its providers, so one instance can inject any number of activities. Each
 * call pulls values through get, and whether those are new or shared objects depends on how each
 * provider is bound.
 */
public final class PasswordResetActivity_MembersInjector implements MembersInjector<PasswordResetActivity> {
  /**
   * The fields follow the same order as the constructor and create parameters. That order is what
   * pairs each provider with its setter in injectMembers.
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
   * This is a second LoginUseCase provider. The first one feeds the shared setter in
   * injectMembers, and this one feeds injectLoginUseCase of this class.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider2;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * This is a second SignInLinkTrackingController provider. It feeds this class's own setter,
   * while signInLinkTrackingControllerProvider feeds the shared one.
   */
  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider2;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  /**
   * Arguments are matched by position. Two pairs share a type, LoginUseCase and
   * SignInLinkTrackingController, so swapping either pair still compiles but sends each value to
   * the other field. Keep the order matched to the fields.
   */
  public PasswordResetActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<LoginUseCase> loginUseCaseProvider2, Provider<NavigationHelper> navigationHelperProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider2,
      Provider<LastTabUseCase> lastTabUseCaseProvider) {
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
    this.loginUseCaseProvider2 = loginUseCaseProvider2;
    this.navigationHelperProvider = navigationHelperProvider;
    this.signInLinkTrackingControllerProvider2 = signInLinkTrackingControllerProvider2;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
  }

  /**
   * Forwards its twenty-one arguments, in the same order, to the constructor without checking
   * them. A null provider therefore only shows up as a NullPointerException when injectMembers
   * calls get on it.
   */
  public static MembersInjector<PasswordResetActivity> create(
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
      Provider<LoginUseCase> loginUseCaseProvider2, Provider<NavigationHelper> navigationHelperProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider2,
      Provider<LastTabUseCase> lastTabUseCaseProvider) {
    return new PasswordResetActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, loginUseCaseProvider2, navigationHelperProvider, signInLinkTrackingControllerProvider2, lastTabUseCaseProvider);
  }

  /**
   * Setters run in a fixed order: the seventeen shared setters first, then this class's four. Each
   * get happens just before its setter, so if a provider throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(PasswordResetActivity instance) {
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
    // From here on the setters belong to this class. They take the second LoginUseCase and
    // SignInLinkTrackingController providers, not the ones handed to the shared setters above.
    injectLoginUseCase(instance, loginUseCaseProvider2.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider2.get());
    injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building an injector. It assigns
   * directly with no null check, so passing null leaves the field null.
   */
  public static void injectLoginUseCase(PasswordResetActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  /**
   * This is the same direct assignment, for the activity's navigationHelper field.
   */
  public static void injectNavigationHelper(PasswordResetActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * This writes the activity's own signInLinkTrackingController field, using the value from the
   * second provider of that type.
   */
  public static void injectSignInLinkTrackingController(PasswordResetActivity instance,
      SignInLinkTrackingController signInLinkTrackingController) {
    instance.signInLinkTrackingController = signInLinkTrackingController;
  }

  /**
   * This is a direct assignment of lastTabUseCase, the last setter run by injectMembers.
   */
  public static void injectLastTabUseCase(PasswordResetActivity instance,
      LastTabUseCase lastTabUseCase) {
    instance.lastTabUseCase = lastTabUseCase;
  }
}
