/*
 * Fills an OnboardingActivity's injected fields from seventeen providers. A caller builds it
 * through create() or the constructor, with one provider per dependency. injectMembers() then
 * pulls one value from each provider and writes it in. Sixteen values go through
 * AbstractRedfinActivity_MembersInjector's static helpers, and the activity's navigationHelper
 * comes last. The providers are held unchanged, so every injectMembers() call asks them again and
 * gets whatever instance each binding supplies.
 */
package com.garraro.feature.phoenix.ui.onboarding;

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
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Silences unchecked, raw-type and cast warnings, plus Kotlin internal-visibility warnings, for
 * the class below; behavior is unaffected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  // Each provider is stored as given and queried only inside injectMembers(); nothing is resolved
  // when the injector is built.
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

  // The only provider whose value this class writes itself, through injectNavigationHelper(),
  // rather than through the base-class injector.
  private final Provider<NavigationHelper> navigationHelperProvider;

  // No argument is checked for null here. A null provider shows up only later, as a
  // NullPointerException when injectMembers() calls get() on it. Every parameter has a distinct
  // provider type, so passing two in the wrong order fails to compile instead of injecting the
  // wrong object.
  public OnboardingActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<NavigationHelper> navigationHelperProvider) {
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
    this.navigationHelperProvider = navigationHelperProvider;
  }

  // Forwards its arguments in the same order to the constructor. It returns the MembersInjector
  // interface type, so callers need not name this concrete class.
  public static MembersInjector<OnboardingActivity> create(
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
      Provider<NavigationHelper> navigationHelperProvider) {
    return new OnboardingActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, navigationHelperProvider);
  }

  // Each get() runs on its own line in order, so if one provider throws, the fields written before
  // it keep their new values and the later ones are left untouched.
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // With a provider bound as a singleton, two activities injected in turn receive the same
    // LoginHelper; with an unscoped binding each receives a new one.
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
    // Written last, after all sixteen base-class values, through this class's own static helper.
    injectNavigationHelper(instance, navigationHelperProvider.get());
  }

  // Static, so it can be called without an instance of this injector. It assigns directly, so
  // navigationHelper must be visible from this package, and a null argument is stored as null.
  public static void injectNavigationHelper(OnboardingActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
