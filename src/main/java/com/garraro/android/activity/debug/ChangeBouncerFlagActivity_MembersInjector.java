/*
 * Fills the dependency fields of a ChangeBouncerFlagActivity from Dagger providers. The
 * constructor, reached through create, only stores nineteen providers. injectMembers later calls
 * get() once on each provider. It first passes seventeen values to the base-class setters in
 * AbstractRedfinActivity_MembersInjector, then assigns the activity's own bouncer and appState
 * through the two static setters at the end. Provider order is positional throughout, so create,
 * the constructor and injectMembers must stay in step.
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
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBouncerFlagActivity_MembersInjector implements MembersInjector<ChangeBouncerFlagActivity> {
  /**
   * Source for the base-class login helper. Like every provider field here, it is final, set once
   * in the constructor, and read only inside injectMembers by a single get() call per injection.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Feeds the base-class AppState setter. appStateProvider2 has the same type but feeds the
   * assignment made by this class's injectAppState.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * Feeds the base-class Bouncer setter, not the activity's own bouncer assignment, which takes
   * its value from bouncerProvider2.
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

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  /**
   * Last of the seventeen base-class providers. Everything from loginHelperProvider down to here
   * is consumed in this same order at the top of injectMembers.
   */
  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * Second Bouncer source, read only for this class's injectBouncer after all base-class setters
   * have run.
   */
  private final Provider<Bouncer> bouncerProvider2;

  /**
   * Second AppState source, read last of all in injectMembers for this class's injectAppState.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Stores each provider without calling get(), so building the injector creates no dependency
   * yet. Arguments are positional and two types repeat: AppState at positions 2 and 19, and
   * Bouncer at 3 and 18. Swapping either pair still compiles, but the base-class setter and this
   * class's setter then each receive the other provider's value.
   */
  public ChangeBouncerFlagActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<Bouncer> bouncerProvider2, Provider<AppState> appStateProvider2) {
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
    this.bouncerProvider2 = bouncerProvider2;
    this.appStateProvider2 = appStateProvider2;
  }

  /**
   * Static factory that forwards its nineteen arguments to the constructor unchanged and in the
   * same order. It checks nothing, so a null provider is accepted here and fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public static MembersInjector<ChangeBouncerFlagActivity> create(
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
      Provider<Bouncer> bouncerProvider2, Provider<AppState> appStateProvider2) {
    return new ChangeBouncerFlagActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, bouncerProvider2, appStateProvider2);
  }

  /**
   * Injects one activity: base-class fields first, then the two fields set through this class.
   * Every call asks each provider again, so injecting the same activity twice repeats all nineteen
   * get() calls. If a get() or setter throws, the fields assigned before it keep their values and
   * the ones after it stay unassigned.
   */
  @Override
  public void injectMembers(ChangeBouncerFlagActivity instance) {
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
    // Runs after every base-class setter, so the value from bouncerProvider2 is the last one
    // written to whatever field instance.bouncer names in ChangeBouncerFlagActivity.
    injectBouncer(instance, bouncerProvider2.get());
    injectAppState(instance, appStateProvider2.get());
  }

  /**
   * Assigns instance.bouncer directly, which requires that field to be non-private and reachable
   * from this package. Because the method is public and static, it can also be called on its own
   * to set the field without a provider.
   */
  public static void injectBouncer(ChangeBouncerFlagActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Same direct assignment for appState: a null instance throws NullPointerException here, and a
   * null appState is stored without any check.
   */
  public static void injectAppState(ChangeBouncerFlagActivity instance, AppState appState) {
    instance.appState = appState;
  }
}
