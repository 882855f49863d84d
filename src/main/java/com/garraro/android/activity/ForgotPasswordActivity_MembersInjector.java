/*
 * Fills a ForgotPasswordActivity's injected fields from eighteen providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. That method
 * calls get() once on each provider and passes the results first to the seventeen base-activity
 * setters, then to this class's own setter for the activity's loginUseCase field. Every call to
 * injectMembers repeats all eighteen get() calls, so whether an activity gets fresh or shared
 * objects is decided by the providers' bindings, not here.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the final provider references, so one instance can inject any number of
 * activities. Nothing here tracks which activities were already filled.
 */
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  /**
   * The first seventeen providers, from this one through appOnboardingUseCaseProvider, feed fields
   * declared for the base activity and are handed to its injector's static setters.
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
   * A second LoginUseCase provider, separate from loginUseCaseProvider, that feeds only this
   * activity's own loginUseCase field; whether the two yield the same object depends on how they
   * are bound.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider2;

  /**
   * Stores each argument as given with no null checks, so a null provider surfaces only as a
   * NullPointerException when injectMembers calls get() on it. The two LoginUseCase parameters
   * share a type, so swapping them at a call site still compiles and silently sends each object to
   * the other field.
   */
  public ForgotPasswordActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<LoginUseCase> loginUseCaseProvider2) {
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
  }

  /**
   * Static factory that forwards its eighteen arguments to the constructor in the same positional
   * order, so any change to the parameter list must be mirrored in both places.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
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
      Provider<LoginUseCase> loginUseCaseProvider2) {
    return new ForgotPasswordActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, loginUseCaseProvider2);
  }

  /**
   * Runs the base-activity setters before this class's own, so the subclass field is always
   * written last. One call makes eighteen get() calls, and a provider that throws stops the
   * sequence, leaving every later field unset.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Each base setter receives the activity and one freshly requested value, so this injector
    // never touches the base class's fields itself.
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
    // Uses loginUseCaseProvider2, not loginUseCaseProvider, which was already spent on the base
    // setter.
    injectLoginUseCase(instance, loginUseCaseProvider2.get());
  }

  /**
   * Public and static, so it can set this one field without building an injector. It writes the
   * field directly, which requires loginUseCase to be visible within this package, and it stores
   * whatever it is given, null included, replacing any earlier value.
   */
  public static void injectLoginUseCase(ForgotPasswordActivity instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }
}
