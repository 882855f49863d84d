/*
 * Fills the dependency fields of an EmailSettingsActivity from a fixed set of 22 providers. The
 * constructor, or the static create factory, only stores the providers. injectMembers then asks
 * each provider for one value and passes it to a setter. The order is fixed: first the setters on
 * AbstractRedfinActivity_MembersInjector, then the one on
 * AbstractNotificationSettingsActivity_MembersInjector, and last this class's own static setters
 * for the activity's own fields.
 */
package com.garraro.android.core.activity.notifications;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.AlertSettingsUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GoogleOneTapModel;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.emailNotifications.EmailNotificationRiftController;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs. Each call
 * to injectMembers asks every provider again; whether that yields the same object each time
 * depends on how the provider is bound.
 */
public final class EmailSettingsActivity_MembersInjector implements MembersInjector<EmailSettingsActivity> {
  /**
   * The first 19 providers, from loginHelperProvider through rentalSavedSearchUseCaseProvider,
   * feed setters on AbstractRedfinActivity_MembersInjector, in the same order as their calls in
   * injectMembers.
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

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Feeds the setter on AbstractNotificationSettingsActivity_MembersInjector.
   */
  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider;

  /**
   * A second provider of the same type, read only by this class's own injectAlertSettingsUseCase.
   * Being a separate field, it may be bound to a different source than
   * alertSettingsUseCaseProvider.
   */
  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider2;

  /**
   * Feeds the activity's emailNotificationRiftController field, which is set only by this class.
   */
  private final Provider<EmailNotificationRiftController> emailNotificationRiftControllerProvider;

  /**
   * Stores each provider as given, without calling get(), so building the injector triggers no
   * lookups, and a null provider only fails later in injectMembers. Arguments are positional, and
   * two of them share the type AlertSettingsUseCase. Swapping alertSettingsUseCaseProvider and
   * alertSettingsUseCaseProvider2 would still compile but would silently change which source
   * reaches which setter.
   */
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider2,
      Provider<EmailNotificationRiftController> emailNotificationRiftControllerProvider) {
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
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.alertSettingsUseCaseProvider = alertSettingsUseCaseProvider;
    this.alertSettingsUseCaseProvider2 = alertSettingsUseCaseProvider2;
    this.emailNotificationRiftControllerProvider = emailNotificationRiftControllerProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, and returns the
   * interface type so a caller need not name the concrete class. The same risk of swapping the two
   * AlertSettingsUseCase providers applies here.
   */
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider2,
      Provider<EmailNotificationRiftController> emailNotificationRiftControllerProvider) {
    return new EmailSettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, alertSettingsUseCaseProvider, alertSettingsUseCaseProvider2, emailNotificationRiftControllerProvider);
  }

  /**
   * Calls get() once on each provider and writes the result into the instance, base-class members
   * first and this activity's own members last. If any get() throws, the setters before it have
   * already run, so the instance is left partly filled.
   */
  @Override
  public void injectMembers(EmailSettingsActivity instance) {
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
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // Hands the first AlertSettingsUseCase to the notification-settings base class's setter.
    AbstractNotificationSettingsActivity_MembersInjector.injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider.get());
    // Runs after the base-class setter above. If both setters write the same field, the value from
    // alertSettingsUseCaseProvider2 is the one that remains.
    injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider2.get());
    // Final step, so this field is the last one filled.
    injectEmailNotificationRiftController(instance, emailNotificationRiftControllerProvider.get());
  }

  /**
   * Writes straight into the field, so that field must be visible from this package and cannot be
   * private. A null instance throws NullPointerException, while a null alertSettingsUseCase is
   * stored as it is. Being public and static, this method can also set the field without going
   * through injectMembers.
   */
  public static void injectAlertSettingsUseCase(EmailSettingsActivity instance,
      AlertSettingsUseCase alertSettingsUseCase) {
    instance.alertSettingsUseCase = alertSettingsUseCase;
  }

  /**
   * Same direct field write as injectAlertSettingsUseCase: a null instance throws
   * NullPointerException, and a null controller is stored unchanged.
   */
  public static void injectEmailNotificationRiftController(EmailSettingsActivity instance,
      EmailNotificationRiftController emailNotificationRiftController) {
    instance.emailNotificationRiftController = emailNotificationRiftController;
  }
}
