/*
 * Fills the seventeen dependency fields of an AbstractRedfinActivity through Dagger's
 * MembersInjector contract. The providers arrive once, through create or the constructor. Each
 * injectMembers call then asks every provider for a value in field order and passes that value to
 * a matching public static setter, which assigns the field. The setters are public and static so
 * that injectors for subclasses can reuse them; the photo gallery injector calls all seventeen of
 * them. A provider that throws stops the sequence and leaves the later fields unset.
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
 * Its only fields are final providers, so a single instance can be reused for any number of
 * activities.
 */
public final class AbstractRedfinActivity_MembersInjector implements MembersInjector<AbstractRedfinActivity> {
  /**
   * Providers rather than values are stored so that values are fetched at each injection; whether
   * a value is shared between activities depends on the provider bindings.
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

  /**
   * This is the last provider, and its field is the last one injectMembers sets; the photo gallery
   * injector sets its extra field right after it.
   */
  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * Keeps each provider as given, with no null check; a null provider only fails when
   * injectMembers calls get on it.
   */
  public AbstractRedfinActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider) {
    // Only assignments happen here; no provider is called, so building the injector has no effect
    // until an activity is injected.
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
  }

  /**
   * Passes its arguments to the constructor in the same order. Every provider's type argument
   * differs, so a call with arguments out of order fails to compile.
   */
  public static MembersInjector<AbstractRedfinActivity> create(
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
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider) {
    return new AbstractRedfinActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider);
  }

  /**
   * The photo gallery injector repeats this exact order, so adding or reordering a base field
   * means editing both. Example: if loginHelper and appState are set and then bouncerProvider.get
   * throws, the activity keeps those two new fields, while the bouncer field and the fourteen
   * after it keep their previous values.
   */
  @Override
  public void injectMembers(AbstractRedfinActivity instance) {
    // Each get is called exactly once per injection and in this sequence, so any provider with
    // side effects runs in this order.
    injectLoginHelper(instance, loginHelperProvider.get());
    // The setters never read each other's fields, so this order matters only for provider side
    // effects and for which fields are left unset if a get fails.
    injectAppState(instance, appStateProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectColdStartTracker(instance, coldStartTrackerProvider.get());
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    injectRefTracker(instance, refTrackerProvider.get());
    // After this returns, each base field holds what its provider returned, null included, because
    // no setter checks its argument.
    injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
  }

  /**
   * Each setter assigns the field directly, with no null check and no copy. The activity's fields
   * must therefore stay non-private and in com.garraro.android.activity. Calling a setter again
   * simply overwrites the earlier value.
   */
  public static void injectLoginHelper(AbstractRedfinActivity instance, LoginHelper loginHelper) {
    // The setter takes the activity as a parameter rather than being an instance method, so a
    // caller can use it without an injector instance.
    instance.loginHelper = loginHelper;
  }

  public static void injectAppState(AbstractRedfinActivity instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectBouncer(AbstractRedfinActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectColdStartTracker(AbstractRedfinActivity instance,
      ColdStartTracker coldStartTracker) {
    instance.coldStartTracker = coldStartTracker;
  }

  public static void injectDebugSettingsUseCase(AbstractRedfinActivity instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }

  public static void injectGisPersonalizationUseCase(AbstractRedfinActivity instance,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    instance.gisPersonalizationUseCase = gisPersonalizationUseCase;
  }

  public static void injectDynamicAlertManager(AbstractRedfinActivity instance,
      DynamicAlertManager dynamicAlertManager) {
    instance.dynamicAlertManager = dynamicAlertManager;
  }

  public static void injectLoginUseCase(AbstractRedfinActivity instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectLoginManager(AbstractRedfinActivity instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectGoogleOneTapModel(AbstractRedfinActivity instance,
      GoogleOneTapModel googleOneTapModel) {
    instance.googleOneTapModel = googleOneTapModel;
  }

  public static void injectPushNotificationManager(AbstractRedfinActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSignInLinkTrackingController(AbstractRedfinActivity instance,
      SignInLinkTrackingController signInLinkTrackingController) {
    instance.signInLinkTrackingController = signInLinkTrackingController;
  }

  public static void injectSaveAppStateRequester(AbstractRedfinActivity instance,
      SaveAppStateRequester saveAppStateRequester) {
    instance.saveAppStateRequester = saveAppStateRequester;
  }

  public static void injectLoginResultLaunchers(AbstractRedfinActivity instance,
      LoginResultLaunchers loginResultLaunchers) {
    instance.loginResultLaunchers = loginResultLaunchers;
  }

  public static void injectStatsDUseCase(AbstractRedfinActivity instance,
      StatsDUseCase statsDUseCase) {
    instance.statsDUseCase = statsDUseCase;
  }

  public static void injectRefTracker(AbstractRedfinActivity instance, RefTracker refTracker) {
    instance.refTracker = refTracker;
  }

  public static void injectAppOnboardingUseCase(AbstractRedfinActivity instance,
      AppOnboardingUseCase appOnboardingUseCase) {
    // Like every setter here, this one is called both from injectMembers and from the photo
    // gallery injector, so renaming it or changing its parameter types breaks that caller too.
    instance.appOnboardingUseCase = appOnboardingUseCase;
  }
}
