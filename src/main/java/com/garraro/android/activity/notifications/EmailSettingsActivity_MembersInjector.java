/*
 * Fills the dependency fields of an EmailSettingsActivity from twenty Providers and implements
 * Dagger's MembersInjector. create or the constructor stores the providers in a fixed positional
 * order. injectMembers later takes one object from each provider and passes it to a static setter.
 * The first seventeen go through the imported activity injector's setters, one goes through
 * AbstractNotificationSettingsActivity_MembersInjector, and the last two go through this class's
 * own setters. Nothing is fetched until injectMembers runs, and each call to it invokes get() on
 * every provider again.
 */
package com.garraro.android.activity.notifications;

import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.AlertSettingsUseCase;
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
import com.garraro.android.util.emailNotifications.EmailNotificationRiftController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings across the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailSettingsActivity_MembersInjector implements MembersInjector<EmailSettingsActivity> {
  // Every field holds a Provider rather than a value, so the object is only obtained inside
  // injectMembers. Each field is final and is set once by the constructor.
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

  // This provider has a single copy here, unlike the alert settings pair below; it feeds only the
  // imported injector's push notification setter.
  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  // This is the first of two providers of the same type, kept apart because they fill two
  // different fields. This one goes to the AbstractNotificationSettingsActivity_MembersInjector
  // setter, and the second goes to this class's setter.
  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider;

  // Consumed by this class's injectAlertSettingsUseCase. Whether it hands out the same object as
  // the first provider depends only on what the caller passed in.
  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider2;

  // Supplies the controller written by injectEmailNotificationRiftController.
  private final Provider<EmailNotificationRiftController> emailNotificationRiftControllerProvider;

  // Parameters are positional and two share a type, so swapping the two AlertSettingsUseCase
  // providers would still compile but would fill each field from the other source.
  public EmailSettingsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider2,
      Provider<EmailNotificationRiftController> emailNotificationRiftControllerProvider) {
    // Only stores references; no provider is invoked here.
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
    this.alertSettingsUseCaseProvider = alertSettingsUseCaseProvider;
    this.alertSettingsUseCaseProvider2 = alertSettingsUseCaseProvider2;
    this.emailNotificationRiftControllerProvider = emailNotificationRiftControllerProvider;
  }

  // Static factory with exactly the constructor's parameter list and order. It returns the
  // injector typed as the MembersInjector interface.
  public static MembersInjector<EmailSettingsActivity> create(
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
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider2,
      Provider<EmailNotificationRiftController> emailNotificationRiftControllerProvider) {
    // Forwards every argument unchanged, in declaration order.
    return new EmailSettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, alertSettingsUseCaseProvider, alertSettingsUseCaseProvider2, emailNotificationRiftControllerProvider);
  }

  @Override
  public void injectMembers(EmailSettingsActivity instance) {
    // Fields set through the other injectors' setters are written first and this class's own
    // fields last. Each get() is called once per injectMembers call. An exception from any
    // provider stops injection and leaves the later fields unset.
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
    // This setter class is named without an import, so it resolves within this same package. It
    // receives the first alert settings provider's object.
    AbstractNotificationSettingsActivity_MembersInjector.injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider.get());
    // Unqualified, this call resolves to this class's static method, which writes the activity's
    // alertSettingsUseCase field after the setter on the line above has run.
    injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider2.get());
    // The last field filled; no other injector called here sets it.
    injectEmailNotificationRiftController(instance, emailNotificationRiftControllerProvider.get());
  }

  // Public and static so any injector can set the field given only an instance, the same way
  // injectMembers uses the imported injector's setters. The direct assignment requires the field
  // to be visible from this package rather than private.
  public static void injectAlertSettingsUseCase(EmailSettingsActivity instance,
      AlertSettingsUseCase alertSettingsUseCase) {
    instance.alertSettingsUseCase = alertSettingsUseCase;
  }

  // Follows the same pattern as injectAlertSettingsUseCase. The argument is stored as given, with
  // no null check.
  public static void injectEmailNotificationRiftController(EmailSettingsActivity instance,
      EmailNotificationRiftController emailNotificationRiftController) {
    instance.emailNotificationRiftController = emailNotificationRiftController;
  }
}
