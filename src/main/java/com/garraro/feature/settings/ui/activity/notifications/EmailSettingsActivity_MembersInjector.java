/*
 * Fills the injected fields of an EmailSettingsActivity from nineteen providers, one per
 * dependency. The constructor and the static create factory only store the providers, and no value
 * is fetched until injectMembers runs. injectMembers then calls get on each provider in turn and
 * hands the value to the matching static setter. Sixteen values go through the base activity's
 * injector, one goes through the notification settings base class's injector, and the last two go
 * through this class's own setters, which write non-private fields of the activity directly.
 */
package com.garraro.feature.settings.ui.activity.notifications;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity_MembersInjector;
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
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.feature.settings.ui.util.EmailNotificationRiftController;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmailSettingsActivity_MembersInjector implements MembersInjector<EmailSettingsActivity> {
  /**
   * Each provider field is final and set once in the constructor, and get is called on it only
   * inside injectMembers, so every injection asks the provider again rather than reusing a value
   * held here.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Feeds the AlertSettingsUseCase field declared for AbstractNotificationSettingsActivity,
   * through that class's injector.
   */
  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider;

  /**
   * Same type as alertSettingsUseCaseProvider, but this one feeds EmailSettingsActivity's own
   * alertSettingsUseCase field, so the activity and its superclass each get their own get call and
   * may hold different instances if the binding is unscoped.
   */
  private final Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider2;

  /**
   * Supplies the controller written straight into the activity by
   * injectEmailNotificationRiftController.
   */
  private final Provider<EmailNotificationRiftController> emailNotificationRiftControllerProvider;

  /**
   * Arguments are matched by position only, so swapping the two AlertSettingsUseCase providers
   * here or in create compiles fine but silently reverses which field each one fills.
   */
  public EmailSettingsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider2,
      Provider<EmailNotificationRiftController> emailNotificationRiftControllerProvider) {
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.alertSettingsUseCaseProvider = alertSettingsUseCaseProvider;
    this.alertSettingsUseCaseProvider2 = alertSettingsUseCaseProvider2;
    this.emailNotificationRiftControllerProvider = emailNotificationRiftControllerProvider;
  }

  /**
   * Static factory that forwards every provider unchanged, in the same order, to the constructor;
   * it fetches nothing, so providers whose bindings are not ready yet can still be passed in.
   */
  public static MembersInjector<EmailSettingsActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider,
      Provider<AlertSettingsUseCase> alertSettingsUseCaseProvider2,
      Provider<EmailNotificationRiftController> emailNotificationRiftControllerProvider) {
    // The argument order here must match the constructor's parameter order exactly, because
    // several parameters share a type and the compiler cannot catch a mix-up between them.
    return new EmailSettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, alertSettingsUseCaseProvider, alertSettingsUseCaseProvider2, emailNotificationRiftControllerProvider);
  }

  @Override
  public void injectMembers(EmailSettingsActivity instance) {
    // Base activity fields are set first, in this fixed order; each get happens right before its
    // setter, so if a provider throws, every field above it is already set and every field below
    // it stays unset.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // Sets the superclass's alertSettingsUseCase field through the notification settings base
    // injector, using the first of the two AlertSettingsUseCase providers.
    AbstractNotificationSettingsActivity_MembersInjector.injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider.get());
    // The unqualified call resolves to this class's static injectAlertSettingsUseCase, not the
    // superclass's, so the second provider's value lands in EmailSettingsActivity's own field.
    injectAlertSettingsUseCase(instance, alertSettingsUseCaseProvider2.get());
    // The controller is injected last, after every inherited field, so nothing set here depends on
    // it.
    injectEmailNotificationRiftController(instance, emailNotificationRiftControllerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the activity's field null; it
   * can be called on its own without running injectMembers.
   */
  public static void injectAlertSettingsUseCase(EmailSettingsActivity instance,
      AlertSettingsUseCase alertSettingsUseCase) {
    instance.alertSettingsUseCase = alertSettingsUseCase;
  }

  /**
   * Plain field write with no null check; calling it again simply replaces the previous
   * controller.
   */
  public static void injectEmailNotificationRiftController(EmailSettingsActivity instance,
      EmailNotificationRiftController emailNotificationRiftController) {
    instance.emailNotificationRiftController = emailNotificationRiftController;
  }
}
