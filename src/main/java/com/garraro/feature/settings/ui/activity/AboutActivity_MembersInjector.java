/*
 * Fills an AboutActivity's injected fields from nineteen Dagger providers that are passed in once
 * and held in final fields. Each injectMembers call asks every provider for a value. The first
 * sixteen reach fields set through AbstractRedfinActivity_MembersInjector, and the last three
 * reach fields declared on AboutActivity through the static helpers at the end. Two providers
 * share the BuildConfigData type: one feeds the field set by the base injector and one feeds the
 * activity's own field.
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
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.pkg.VersionUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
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

  /**
   * Fills the BuildConfigData field set through AbstractRedfinActivity_MembersInjector; the
   * activity's own field of that type comes from activityBuildConfigDataProvider instead.
   */
  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<VersionUtil> versionUtilProvider;

  /**
   * Fills AboutActivity.buildConfigData only, through the static injectBuildConfigData below.
   */
  private final Provider<BuildConfigData> activityBuildConfigDataProvider;

  /**
   * Stores the providers without calling them, so no dependency is requested until injectMembers
   * runs. Parameters are positional, and two have the type Provider<BuildConfigData>. Swapping
   * buildConfigDataProvider and activityBuildConfigDataProvider would still compile but would
   * route each value into the other field.
   */
  public AboutActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<WebviewHelper> webviewHelperProvider, Provider<VersionUtil> versionUtilProvider,
      Provider<BuildConfigData> activityBuildConfigDataProvider) {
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
    this.webviewHelperProvider = webviewHelperProvider;
    this.versionUtilProvider = versionUtilProvider;
    this.activityBuildConfigDataProvider = activityBuildConfigDataProvider;
  }

  /**
   * Static factory with the constructor's exact parameter order; it only forwards the providers,
   * so any change to the parameter list must be made in both places and in the same sequence.
   */
  public static MembersInjector<AboutActivity> create(Provider<LoginHelper> loginHelperProvider,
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
      Provider<WebviewHelper> webviewHelperProvider, Provider<VersionUtil> versionUtilProvider,
      Provider<BuildConfigData> activityBuildConfigDataProvider) {
    return new AboutActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, webviewHelperProvider, versionUtilProvider, activityBuildConfigDataProvider);
  }

  /**
   * Provider.get() is called here, at injection time, once per field per call. Calling
   * injectMembers twice on the same activity requests every dependency again and overwrites the
   * fields.
   */
  @Override
  public void injectMembers(AboutActivity instance) {
    // The fields handled by the base injector are set first, before any field declared on
    // AboutActivity.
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
    // Sets the BuildConfigData that AbstractRedfinActivity_MembersInjector manages, not
    // AboutActivity.buildConfigData; mixing the two providers up would leave each field with the
    // other's value.
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // The three fields declared on AboutActivity come last, after every field handled by the base
    // injector is set.
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectVersionUtil(instance, versionUtilProvider.get());
    // Calls this class's own injectBuildConfigData, not the base injector's method with the same
    // name, so the value lands in AboutActivity.buildConfigData.
    injectBuildConfigData(instance, activityBuildConfigDataProvider.get());
  }

  /**
   * Static, so it works without an injector instance, as injectMembers uses it above. The direct
   * assignment compiles only while AboutActivity.webviewHelper is visible within this package, so
   * that field cannot become private.
   */
  public static void injectWebviewHelper(AboutActivity instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Same direct assignment as above, so AboutActivity.versionUtil must also stay visible within
   * this package.
   */
  public static void injectVersionUtil(AboutActivity instance, VersionUtil versionUtil) {
    instance.versionUtil = versionUtil;
  }

  /**
   * Writes AboutActivity.buildConfigData only; the BuildConfigData handled by the base injector
   * comes from the other provider.
   */
  public static void injectBuildConfigData(AboutActivity instance, BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }
}
