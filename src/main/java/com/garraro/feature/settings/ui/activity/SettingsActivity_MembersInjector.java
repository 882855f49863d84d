/*
 * Fills the injectable fields of a SettingsActivity from seventeen providers stored at
 * construction. injectMembers calls get() once on each provider and passes sixteen values to the
 * base activity's static setters. It then writes SettingsActivity's own bouncer field through
 * injectBouncer. Two Bouncer providers are kept, one for the base-class slot and one for the
 * subclass field, so the two can be supplied independently. Nothing is fetched before
 * injectMembers runs.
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
 * Implements MembersInjector, so an existing SettingsActivity instance can be filled in place
 * rather than built by the injector.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Providers are final and kept for the injector's lifetime, so one injector can fill many
   * activity instances.
   */
  private final Provider<LoginHelper> loginHelperProvider;
  private final Provider<AppState> appStateProvider;
  /**
   * First of the two Bouncer providers, used for the base activity's slot.
   */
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
   * Second Bouncer provider, read only for the subclass field written by injectBouncer.
   */
  private final Provider<Bouncer> bouncerProvider2;

  /**
   * Arguments are positional and must line up with create. The two Bouncer providers share a type,
   * so swapping them compiles but changes which field each one fills.
   */
  public SettingsActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<Bouncer> bouncerProvider2) {
    // Providers are stored without null checks. A null provider surfaces only as a
    // NullPointerException when injectMembers calls get() on it.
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
    this.bouncerProvider2 = bouncerProvider2;
  }

  /**
   * Static factory that forwards all seventeen providers to the constructor in the same order and
   * returns the result typed as MembersInjector.
   */
  public static MembersInjector<SettingsActivity> create(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<Bouncer> bouncerProvider2) {
    return new SettingsActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, bouncerProvider2);
  }

  /**
   * Order is fixed: all base-class setters run first, then the subclass bouncer field is written
   * last.
   */
  @Override
  public void injectMembers(SettingsActivity settingsActivity) {
    // Each get() asks its provider for a value now. Whether repeated calls yield the same object
    // is up to the provider.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(settingsActivity, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(settingsActivity, appStateProvider.get());
    // Fills the base activity's Bouncer slot from the first Bouncer provider.
    AbstractRedfinActivity_MembersInjector.injectBouncer(settingsActivity, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(settingsActivity, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(settingsActivity, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(settingsActivity, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(settingsActivity, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(settingsActivity, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(settingsActivity, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(settingsActivity, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(settingsActivity, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(settingsActivity, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(settingsActivity, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(settingsActivity, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(settingsActivity, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(settingsActivity, rentalSavedSearchUseCaseProvider.get());
    // Writes SettingsActivity's own bouncer from the second provider. If both providers return the
    // same instance, both fields hold that one object.
    injectBouncer(settingsActivity, bouncerProvider2.get());
  }

  /**
   * Static so it can be called without an injector instance. The direct field write requires
   * bouncer to be visible from this package.
   */
  public static void injectBouncer(SettingsActivity instance, Bouncer bouncer) {
    // No null check is made, so a null bouncer is stored unchanged.
    instance.bouncer = bouncer;
  }
}
