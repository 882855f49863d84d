/*
 * Sets the injectable fields of a MultiStageAskAQuestionActivity from nineteen providers. The
 * first sixteen fill fields inherited from AbstractRedfinActivity through that class's static
 * injector methods. The last three fill fields reached through the activity type, using the static
 * inject methods here, which assign the fields directly. The constructor, create() and
 * injectMembers must all keep the providers in the same order, because each position maps to one
 * specific field.
 */
package com.garraro.feature.askaquestion.ui.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MultiStageAskAQuestionActivity_MembersInjector implements MembersInjector<MultiStageAskAQuestionActivity> {
  /**
   * There is one provider per injected field. None is called until injectMembers runs, so building
   * this injector creates no dependencies.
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

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  /**
   * This is a second Bouncer provider, separate from bouncerProvider. That one fills the inherited
   * field, this one the field set by injectBouncer below, and they may supply the same or
   * different objects depending on their bindings.
   */
  private final Provider<Bouncer> activityBouncerProvider;

  /**
   * Stores the providers as given, with no null checks. The two Bouncer parameters share a type,
   * so swapping them would still compile but cross the base and activity fields.
   */
  public MultiStageAskAQuestionActivity_MembersInjector(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider, Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<Bouncer> activityBouncerProvider) {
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
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.activityBouncerProvider = activityBouncerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, forwarding all nineteen providers
   * unchanged and in the same order.
   */
  public static MembersInjector<MultiStageAskAQuestionActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider, Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<Bouncer> activityBouncerProvider) {
    return new MultiStageAskAQuestionActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, askAQuestionUseCaseProvider, tourUseCaseProvider, activityBouncerProvider);
  }

  /**
   * Calls get() on every provider once per call, so the scoping of each binding decides whether
   * the activity receives shared or new objects. Calling this twice on the same activity asks
   * every provider again and overwrites all nineteen fields.
   */
  @Override
  public void injectMembers(MultiStageAskAQuestionActivity instance) {
    // The sixteen inherited fields are set one after another through the base injector's static
    // helpers. A provider that throws here leaves every later field unset, including the three
    // below.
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
    // The activity's own fields follow, through this class's static helpers.
    injectAskAQuestionUseCase(instance, askAQuestionUseCaseProvider.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
    // Uses activityBouncerProvider, not bouncerProvider, so this field is filled from its own
    // binding.
    injectBouncer(instance, activityBouncerProvider.get());
  }

  /**
   * Writes the field directly, so askAQuestionUseCase must be visible from this package. The value
   * is stored as given, null included.
   */
  public static void injectAskAQuestionUseCase(MultiStageAskAQuestionActivity instance,
      AskAQuestionUseCase askAQuestionUseCase) {
    instance.askAQuestionUseCase = askAQuestionUseCase;
  }

  /**
   * Same direct write for tourUseCase. Being public and static, it can be called without an
   * injector instance.
   */
  public static void injectTourUseCase(MultiStageAskAQuestionActivity instance,
      TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }

  /**
   * If MultiStageAskAQuestionActivity declares no bouncer field of its own, instance.bouncer
   * resolves to the inherited field. In that case this call overwrites the value set earlier from
   * bouncerProvider.
   */
  public static void injectBouncer(MultiStageAskAQuestionActivity instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }
}
