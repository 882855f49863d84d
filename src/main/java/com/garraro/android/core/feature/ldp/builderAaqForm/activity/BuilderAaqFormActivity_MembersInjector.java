/*
 * Fills the injected fields of a BuilderAaqFormActivity from eighteen providers. Sixteen of them
 * feed fields declared by the base activity and are written through that base class's members
 * injector. The last two, a BuilderRepository and a BuilderAaqFormViewModel.Factory, are written
 * by this class's own static inject methods. The constructor and create only store providers, and
 * injectMembers resolves each one exactly once per call; until it runs, the activity has received
 * none of these values from here.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.activity;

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
import com.garraro.android.core.feature.ldp.builder.repository.BuilderRepository;
import com.garraro.android.core.feature.ldp.builderAaqForm.viewModels.BuilderAaqFormViewModel;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BuilderAaqFormActivity_MembersInjector implements MembersInjector<BuilderAaqFormActivity> {
  /**
   * The sixteen providers from here through rentalSavedSearchUseCaseProvider serve fields of the
   * base activity. They are kept as providers, not values, so each injectMembers call asks them
   * again.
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
   * This field and the next are the only providers for fields declared on BuilderAaqFormActivity
   * itself.
   */
  private final Provider<BuilderRepository> builderRepositoryProvider;

  /**
   * Resolves to the factory object, not a view model; this injector builds no view model.
   */
  private final Provider<BuilderAaqFormViewModel.Factory> builderAaqFormViewModelFactoryProvider;

  /**
   * The parameter order matches create. Every parameter has a distinct provider type, so a
   * misordered call fails to compile rather than swapping two fields.
   */
  public BuilderAaqFormActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<BuilderRepository> builderRepositoryProvider,
      Provider<BuilderAaqFormViewModel.Factory> builderAaqFormViewModelFactoryProvider) {
    // Only stores the providers, so building the injector asks no provider for a value.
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
    this.builderRepositoryProvider = builderRepositoryProvider;
    this.builderAaqFormViewModelFactoryProvider = builderAaqFormViewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call, typed as MembersInjector so callers rely only on
   * injectMembers.
   */
  public static MembersInjector<BuilderAaqFormActivity> create(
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
      Provider<BuilderRepository> builderRepositoryProvider,
      Provider<BuilderAaqFormViewModel.Factory> builderAaqFormViewModelFactoryProvider) {
    return new BuilderAaqFormActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, builderRepositoryProvider, builderAaqFormViewModelFactoryProvider);
  }

  /**
   * Writes the base-class fields first, in the same order as the constructor parameters, then the
   * two fields of BuilderAaqFormActivity. Each provider's get is called once, so a provider that
   * throws stops injection partway, and the fields before it stay set.
   */
  @Override
  public void injectMembers(BuilderAaqFormActivity instance) {
    // The base injector's static methods assign each field directly, so the base activity is
    // filled without a separate injector object for it.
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
    // The subclass fields come last. Nothing here reads the base-class fields just set, so the
    // order only decides which provider is asked first.
    injectBuilderRepository(instance, builderRepositoryProvider.get());
    // A second injectMembers call on the same activity replaces both fields with fresh provider
    // values.
    injectBuilderAaqFormViewModelFactory(instance, builderAaqFormViewModelFactoryProvider.get());
  }

  /**
   * Static, so this one field can be set without building the whole injector. It assigns directly
   * with no null check, so a null repository from the provider is stored as is.
   */
  public static void injectBuilderRepository(BuilderAaqFormActivity instance,
      BuilderRepository builderRepository) {
    instance.builderRepository = builderRepository;
  }

  /**
   * The same direct assignment for the view-model factory field, which therefore has to be visible
   * to this package rather than private.
   */
  public static void injectBuilderAaqFormViewModelFactory(BuilderAaqFormActivity instance,
      BuilderAaqFormViewModel.Factory builderAaqFormViewModelFactory) {
    instance.builderAaqFormViewModelFactory = builderAaqFormViewModelFactory;
  }
}
