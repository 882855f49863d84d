/*
 * Fills the dependency fields of a FloodRiskDetailsComposeActivity from eighteen providers. The
 * constructor, or create, only stores the providers; injectMembers then calls get() on each one
 * and writes the results. It first sets sixteen fields inherited from the base activity through
 * that activity's static injector helpers, then the two view-model factories through this class's
 * own static setters. The providers are the only state and never change after construction, so one
 * injector can fill any number of activity instances. This class does not decide when injection
 * runs; whoever calls injectMembers must do so before the activity reads these fields.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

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
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskComposeViewModel;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FloodRiskDetailsComposeActivity_MembersInjector implements MembersInjector<FloodRiskDetailsComposeActivity> {
  /**
   * First of sixteen providers, up to rentalSavedSearchUseCaseProvider, whose values go into
   * fields declared on the base activity; injectMembers passes each value to the base activity's
   * members injector instead of assigning it here.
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
   * This provider and the next are the only two whose values go into fields declared on
   * FloodRiskDetailsComposeActivity itself.
   */
  private final Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider;

  /**
   * Supplies the factory that injectFloodRiskVmFactory writes into the activity.
   */
  private final Provider<FloodRiskComposeViewModel.Factory> floodRiskVmFactoryProvider;

  /**
   * Stores the providers without calling get(), so no dependency is resolved until injectMembers
   * runs. Every parameter has a distinct Provider type, so passing two of them in swapped order
   * fails to compile instead of wiring the wrong object.
   */
  public FloodRiskDetailsComposeActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider,
      Provider<FloodRiskComposeViewModel.Factory> floodRiskVmFactoryProvider) {
    // No argument is null-checked: a null provider is stored as-is and only fails, with a
    // NullPointerException, when injectMembers calls get() on it.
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
    this.homeDetailsViewModelFactoryProvider = homeDetailsViewModelFactoryProvider;
    this.floodRiskVmFactoryProvider = floodRiskVmFactoryProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor,
   * so both entry points yield identical injectors.
   */
  public static MembersInjector<FloodRiskDetailsComposeActivity> create(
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
      Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider,
      Provider<FloodRiskComposeViewModel.Factory> floodRiskVmFactoryProvider) {
    return new FloodRiskDetailsComposeActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, homeDetailsViewModelFactoryProvider, floodRiskVmFactoryProvider);
  }

  /**
   * Each call asks every provider for a value once, in the order written, so injecting two
   * activities calls get() twice per provider; whether the same object comes back depends on the
   * provider. If a get() throws partway, the fields already set stay set and the later ones stay
   * unassigned.
   */
  @Override
  public void injectMembers(FloodRiskDetailsComposeActivity instance) {
    // Base fields are written through the base injector's static helpers, so this class needs no
    // direct access to fields declared on the base activity.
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
    // The subclass's own fields are set last, after all sixteen base fields have been populated on
    // the instance.
    injectHomeDetailsViewModelFactory(instance, homeDetailsViewModelFactoryProvider.get());
    injectFloodRiskVmFactory(instance, floodRiskVmFactoryProvider.get());
  }

  /**
   * Writes the field directly, with no null check. It is static, like the base helpers called
   * above, so it can be used without an injector instance.
   */
  public static void injectHomeDetailsViewModelFactory(
      FloodRiskDetailsComposeActivity instance,
      HomeDetailsViewModel.Factory homeDetailsViewModelFactory) {
    instance.homeDetailsViewModelFactory = homeDetailsViewModelFactory;
  }

  /**
   * Same direct assignment as above; a null factory is stored unchanged.
   */
  public static void injectFloodRiskVmFactory(FloodRiskDetailsComposeActivity instance,
      FloodRiskComposeViewModel.Factory floodRiskVmFactory) {
    instance.floodRiskVmFactory = floodRiskVmFactory;
  }
}
