/*
 * Fills the injectable fields of a ForgotPasswordActivity from seventeen providers held by the
 * injector. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls get() once on each provider and passes sixteen of the
 * values to the base activity's static setters. It then writes the activity's own loginUseCase
 * field through injectLoginUseCase. Two separate LoginUseCase providers are kept, so the
 * base-class slot and the subclass field are each filled from their own provider.
 */
package com.garraro.feature.settings.ui.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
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

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements the MembersInjector contract, so a caller can hand it an already constructed activity
 * and have its fields set in place without knowing the field list.
 */
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  /**
   * Arguments are positional and must match the order used by create. Swapping two providers of
   * the same type, such as the two LoginUseCase ones, would still compile but send values to the
   * wrong field.
   */
  public ForgotPasswordActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider2) {
    // Providers are stored without a null check. A null provider only fails later, with a
    // NullPointerException when injectMembers calls get() on it.
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    // This LoginUseCase provider feeds the base activity's slot, while loginUseCaseProvider2 feeds
    // the subclass's own field.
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
    this.loginUseCaseProvider2 = loginUseCaseProvider2;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface. It forwards
   * all seventeen providers to the constructor in the same order and adds no logic.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider2) {
    return new ForgotPasswordActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, loginUseCaseProvider2);
  }

  /**
   * Sets fields in a fixed order: base-class fields first through the base injector's static
   * setters, then the subclass field last.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity forgotPasswordActivity) {
    // Each get() asks its provider for a value at this moment. Whether that value is a new object
    // or a shared one is decided by the provider, not here.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(forgotPasswordActivity, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(forgotPasswordActivity, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(forgotPasswordActivity, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(forgotPasswordActivity, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(forgotPasswordActivity, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(forgotPasswordActivity, dynamicAlertManagerProvider.get());
    // Fills the LoginUseCase slot of the base activity from the first of the two LoginUseCase
    // providers.
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(forgotPasswordActivity, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(forgotPasswordActivity, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(forgotPasswordActivity, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(forgotPasswordActivity, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(forgotPasswordActivity, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(forgotPasswordActivity, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(forgotPasswordActivity, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(forgotPasswordActivity, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(forgotPasswordActivity, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(forgotPasswordActivity, rentalSavedSearchUseCaseProvider.get());
    // Writes ForgotPasswordActivity's own loginUseCase from the second provider. If both providers
    // return the same instance, the two fields end up sharing it.
    injectLoginUseCase(forgotPasswordActivity, loginUseCaseProvider2.get());
  }

  /**
   * Providers are kept for the injector's whole lifetime, so one injector can fill many activity
   * instances, each call fetching its values anew through get().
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
   * Second LoginUseCase provider, read only for the subclass field set by injectLoginUseCase.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider2;

  /**
   * Static so it can run without an injector instance. It assigns the field directly, which
   * requires loginUseCase to be visible from this package.
   */
  public static void injectLoginUseCase(ForgotPasswordActivity instance, LoginUseCase loginUseCase) {
    // There is no null check, so a null loginUseCase is stored as is.
    instance.loginUseCase = loginUseCase;
  }
}
