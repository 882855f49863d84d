/*
 * Fills the injectable fields of a RefDebugConsoleActivity from twenty Dagger providers held for
 * the injector's lifetime. The constructor, or create, stores the providers. injectMembers then
 * calls get() on each provider once per call and passes each result to a static setter. The first
 * seventeen values go through the base activity's injector before the last three are written to
 * fields the activity declares itself, so base fields are always set first. RefTracker and
 * DebugSettingsUseCase each have two providers: one feeds the base-class field and the other feeds
 * the subclass field of the same name.
 */
package com.garraro.android.activity.debug;

import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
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
import com.garraro.android.task.ExperimentGoalsUseCase;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of activities; each
 * injectMembers call asks the providers again rather than reusing earlier results.
 */
public final class RefDebugConsoleActivity_MembersInjector implements MembersInjector<RefDebugConsoleActivity> {
  /**
   * The providers from here through appOnboardingUseCaseProvider feed fields inherited from the
   * base activity, in the same order as the calls in injectMembers.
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

  /**
   * Feeds the base-class RefTracker field, while refTrackerProvider2 feeds the subclass field;
   * only their position in the constructor keeps the two apart.
   */
  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * Feeds the RefTracker field declared on RefDebugConsoleActivity itself; it is read after the
   * base-class one, within the same injectMembers call.
   */
  private final Provider<RefTracker> refTrackerProvider2;

  /**
   * Feeds the subclass DebugSettingsUseCase field; debugSettingsUseCaseProvider, not this one,
   * supplies the inherited field.
   */
  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider2;

  /**
   * The only provider here for a field that exists solely on the subclass, with no base-class
   * counterpart.
   */
  private final Provider<ExperimentGoalsUseCase> experimentGoalsUseCaseProvider;

  /**
   * Takes the providers by position. Because two pairs share a type, swapping refTrackerProvider
   * with refTrackerProvider2, or the two DebugSettingsUseCase providers, still compiles but sends
   * each value to the other field.
   */
  public RefDebugConsoleActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<RefTracker> refTrackerProvider2,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider2,
      Provider<ExperimentGoalsUseCase> experimentGoalsUseCaseProvider) {
    // Only stores references; no provider is called here, so nothing is obtained until
    // injectMembers runs.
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
    this.refTrackerProvider2 = refTrackerProvider2;
    this.debugSettingsUseCaseProvider2 = debugSettingsUseCaseProvider2;
    this.experimentGoalsUseCaseProvider = experimentGoalsUseCaseProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it calls directly; each
   * call returns a new injector.
   */
  public static MembersInjector<RefDebugConsoleActivity> create(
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
      Provider<RefTracker> refTrackerProvider2,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider2,
      Provider<ExperimentGoalsUseCase> experimentGoalsUseCaseProvider) {
    return new RefDebugConsoleActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, refTrackerProvider2, debugSettingsUseCaseProvider2, experimentGoalsUseCaseProvider);
  }

  /**
   * Must run before the activity uses any injected field. If a provider throws, the sequence
   * stops, leaving earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(RefDebugConsoleActivity instance) {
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
    // Subclass fields are written last, after every inherited field has been filled.
    injectRefTracker(instance, refTrackerProvider2.get());
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider2.get());
    injectExperimentGoalsUseCase(instance, experimentGoalsUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package; the value is
   * stored as given, including null, with no check.
   */
  public static void injectRefTracker(RefDebugConsoleActivity instance, RefTracker refTracker) {
    instance.refTracker = refTracker;
  }

  /**
   * Same direct assignment as injectRefTracker, for the subclass's own DebugSettingsUseCase field.
   */
  public static void injectDebugSettingsUseCase(RefDebugConsoleActivity instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }

  /**
   * Same direct assignment, for the one field that only the subclass has.
   */
  public static void injectExperimentGoalsUseCase(RefDebugConsoleActivity instance,
      ExperimentGoalsUseCase experimentGoalsUseCase) {
    instance.experimentGoalsUseCase = experimentGoalsUseCase;
  }
}
