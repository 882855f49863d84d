/*
 * Fills the dependency fields of a DebugOptionsActivity for Dagger's MembersInjector contract. The
 * injector holds one Provider per dependency, nineteen in all, fixed through the constructor or
 * the equivalent static create factory. Each injectMembers call pulls a value from every provider
 * at that moment and hands seventeen of them to the base activity injector's static setters. It
 * then sets the activity's MyHomeUseCase and FirebaseAnalyticsUseCase fields through this class's
 * own static setters. Those two setters are public, so either field can also be set alone.
 */
package com.garraro.android.activity.debug;

import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.FirebaseAnalyticsUseCase;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.MyHomeUseCase;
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
 * Every field is final and holds only provider references, so one injector instance can serve any
 * number of activities. The unchecked and rawtypes warnings are silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugOptionsActivity_MembersInjector implements MembersInjector<DebugOptionsActivity> {
  // Providers are kept instead of values, so each injectMembers call asks for a value again.
  // Whether that yields the same object every time depends on the binding's scope, not on this
  // class.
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

  // This provider and the next are the only two not passed to the base activity injector. They
  // feed the fields set by this class's own setters.
  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider;

  // Stores each provider reference as given, with no checks. A null provider goes unnoticed here
  // and only fails, with a NullPointerException, once injectMembers calls get on it.
  public DebugOptionsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider) {
    // Each parameter pairs one to one with the field of the same name. The assignment order has no
    // effect, since nothing reads these fields until injectMembers runs.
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
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.firebaseAnalyticsUseCaseProvider = firebaseAnalyticsUseCaseProvider;
  }

  // Static factory that returns a new injector holding the same nineteen providers in the same
  // order. Every parameter has a distinct Provider type argument, so passing two arguments in
  // swapped positions does not compile.
  public static MembersInjector<DebugOptionsActivity> create(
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
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider) {
    return new DebugOptionsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, myHomeUseCaseProvider, firebaseAnalyticsUseCaseProvider);
  }

  // Sets every injected field of the given activity: the seventeen base-class fields first, then
  // the two fields this activity adds. Each get happens during this call, so calling it again on
  // the same activity overwrites all nineteen fields with fresh provider results. If a provider
  // throws, the fields set before it keep their new values and the rest stay as they were.
  @Override
  public void injectMembers(DebugOptionsActivity instance) {
    // These seventeen calls set fields handled by the base activity injector; this class only
    // decides which provider supplies each one.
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
    // MyHomeUseCase is set before FirebaseAnalyticsUseCase. If the MyHomeUseCase provider throws,
    // the FirebaseAnalyticsUseCase field is left unset.
    injectMyHomeUseCase(instance, myHomeUseCaseProvider.get());
    injectFirebaseAnalyticsUseCase(instance, firebaseAnalyticsUseCaseProvider.get());
  }

  // Writes the given use case straight into the activity's myHomeUseCase field with no null check,
  // so null is stored as is. The field must be reachable from this package for the direct write to
  // compile.
  public static void injectMyHomeUseCase(DebugOptionsActivity instance,
      MyHomeUseCase myHomeUseCase) {
    instance.myHomeUseCase = myHomeUseCase;
  }

  // Direct write to the activity's firebaseAnalyticsUseCase field, with no null check. It is
  // public and static so the field can be set without building a whole injector.
  public static void injectFirebaseAnalyticsUseCase(DebugOptionsActivity instance,
      FirebaseAnalyticsUseCase firebaseAnalyticsUseCase) {
    instance.firebaseAnalyticsUseCase = firebaseAnalyticsUseCase;
  }
}
