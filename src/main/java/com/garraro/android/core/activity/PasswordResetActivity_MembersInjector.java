/*
 * Sets the dependency fields of a PasswordResetActivity from twenty Dagger providers. The
 * constructor, or the static create factory, only stores the providers; nothing is built until
 * injectMembers runs. injectMembers calls get() on each provider in turn. It hands the first
 * sixteen values to the base activity injector's static setters, then assigns the last four
 * through this class's own static setters. Its only state is the final provider fields, so one
 * injector can fill any number of activity instances.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LastTabUseCase;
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
 * Implements Dagger's MembersInjector for PasswordResetActivity, so a caller can fill an already
 * created activity rather than construct one.
 */
public final class PasswordResetActivity_MembersInjector implements MembersInjector<PasswordResetActivity> {
  /**
   * The providers from here down to rentalSavedSearchUseCaseProvider feed fields that
   * injectMembers sets through the base activity injector, one provider per field, in declaration
   * order.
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
   * A second LoginUseCase provider, separate from loginUseCaseProvider; it feeds the activity's
   * own loginUseCase field rather than the base class field.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider2;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Likewise a second SignInLinkTrackingController provider, used only for the activity's own
   * field, while signInLinkTrackingControllerProvider feeds the base class field.
   */
  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider2;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  /**
   * Only stores each provider and calls no get(), so creating the injector builds no dependency.
   * Two pairs of parameters share a type (LoginUseCase and SignInLinkTrackingController), so
   * swapping one pair still compiles but routes each value to the other field; keep the order
   * identical to create and the fields.
   */
  public PasswordResetActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<LoginUseCase> loginUseCaseProvider2,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider2,
      Provider<LastTabUseCase> lastTabUseCaseProvider) {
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
    this.loginUseCaseProvider2 = loginUseCaseProvider2;
    this.navigationHelperProvider = navigationHelperProvider;
    this.signInLinkTrackingControllerProvider2 = signInLinkTrackingControllerProvider2;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
  }

  /**
   * Static factory that passes its twenty arguments straight to the constructor in the same order;
   * the same-typed pairs must not be swapped here either.
   */
  public static MembersInjector<PasswordResetActivity> create(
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
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider2,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider2,
      Provider<LastTabUseCase> lastTabUseCaseProvider) {
    return new PasswordResetActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, loginUseCaseProvider2, navigationHelperProvider, signInLinkTrackingControllerProvider2, lastTabUseCaseProvider);
  }

  /**
   * Runs get() on every provider at each call, so whether two activities share an object depends
   * on how each provider is bound. Base class fields are filled before the subclass fields. If a
   * provider throws, the fields set before it stay set and the rest are left unset.
   */
  @Override
  public void injectMembers(PasswordResetActivity instance) {
    // Sixteen base class fields go through the base injector's static setters, which this class
    // reuses rather than assigning those fields itself.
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
    // From here on only the activity's own fields are set, using the second LoginUseCase and
    // SignInLinkTrackingController providers; the base class copies were set above from the first
    // ones.
    injectLoginUseCase(instance, loginUseCaseProvider2.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider2.get());
    injectLastTabUseCase(instance, lastTabUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so PasswordResetActivity.loginUseCase must stay reachable from this
   * package; making it private breaks this line. Being static and public, it can also be called by
   * code that has a LoginUseCase but no injector.
   */
  public static void injectLoginUseCase(PasswordResetActivity instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  /**
   * Direct field write with no null check, so whatever the provider returned, null included, is
   * stored as is.
   */
  public static void injectNavigationHelper(PasswordResetActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectSignInLinkTrackingController(PasswordResetActivity instance,
      SignInLinkTrackingController signInLinkTrackingController) {
    instance.signInLinkTrackingController = signInLinkTrackingController;
  }

  /**
   * Last setter called by injectMembers; like the others it does no work beyond the single
   * assignment.
   */
  public static void injectLastTabUseCase(PasswordResetActivity instance,
      LastTabUseCase lastTabUseCase) {
    instance.lastTabUseCase = lastTabUseCase;
  }
}
