/*
 * Fills every injectable field of a BuilderTourCheckoutActivity from nineteen providers captured
 * at construction. injectMembers first hands sixteen values to the base activity's static
 * injectors. It then sets the three activity-specific fields (form use case, view-model factory
 * and event emitter) through this class's own static setters. Each provider is queried once per
 * injectMembers call, so whether an object is fresh or shared is whatever that provider's scoping
 * gives. The static setters assign the activity's fields directly, which requires those fields to
 * be visible from this package. They can also be called one at a time to set a single field.
 */
package com.garraro.android.core.feature.ldp.builderTourCheckoutForm;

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
import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels.BuilderTourCheckoutViewModel;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BuilderTourCheckoutActivity_MembersInjector implements MembersInjector<BuilderTourCheckoutActivity> {
  /**
   * The first sixteen providers feed fields declared by the base activity, and their order matches
   * the order of the calls in injectMembers.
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
   * The last three providers serve fields that BuilderTourCheckoutActivity declares itself, set
   * through the static methods at the end of this class.
   */
  private final Provider<BuilderTourCheckoutFormUseCase> builderTourCheckoutFormUseCaseProvider;

  private final Provider<BuilderTourCheckoutViewModel.Factory> builderTourCheckoutViewModelFactoryProvider;

  private final Provider<BuilderTourCheckoutEventEmitter> eventEmitterProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until
   * injectMembers runs. All nineteen parameters carry distinct type arguments, so swapping two at
   * a call site does not compile.
   */
  public BuilderTourCheckoutActivity_MembersInjector(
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
      Provider<BuilderTourCheckoutFormUseCase> builderTourCheckoutFormUseCaseProvider,
      Provider<BuilderTourCheckoutViewModel.Factory> builderTourCheckoutViewModelFactoryProvider,
      Provider<BuilderTourCheckoutEventEmitter> eventEmitterProvider) {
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
    this.builderTourCheckoutFormUseCaseProvider = builderTourCheckoutFormUseCaseProvider;
    this.builderTourCheckoutViewModelFactoryProvider = builderTourCheckoutViewModelFactoryProvider;
    this.eventEmitterProvider = eventEmitterProvider;
  }

  /**
   * Static entry point that only forwards to the constructor. Callers supply the same nineteen
   * providers in the same order.
   */
  public static MembersInjector<BuilderTourCheckoutActivity> create(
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
      Provider<BuilderTourCheckoutFormUseCase> builderTourCheckoutFormUseCaseProvider,
      Provider<BuilderTourCheckoutViewModel.Factory> builderTourCheckoutViewModelFactoryProvider,
      Provider<BuilderTourCheckoutEventEmitter> eventEmitterProvider) {
    return new BuilderTourCheckoutActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, builderTourCheckoutFormUseCaseProvider, builderTourCheckoutViewModelFactoryProvider, eventEmitterProvider);
  }

  /**
   * Base-class fields are set before the subclass's. Nothing here reads a field back, so the order
   * matters only when a provider's get has side effects or throws. If one throws, every field
   * assigned before it stays set and every later one keeps its previous value.
   */
  @Override
  public void injectMembers(BuilderTourCheckoutActivity instance) {
    // Each get runs just before its assignment, so a lazily built dependency comes into being
    // during injection, not when the injector is created.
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
    // From here on, values go to fields that only BuilderTourCheckoutActivity declares. They are
    // set through this class's own setters rather than the base injector.
    injectBuilderTourCheckoutFormUseCase(instance, builderTourCheckoutFormUseCaseProvider.get());
    injectBuilderTourCheckoutViewModelFactory(instance, builderTourCheckoutViewModelFactoryProvider.get());
    injectEventEmitter(instance, eventEmitterProvider.get());
  }

  /**
   * Assigns whatever is passed, null included, with no check. A null here leaves the activity
   * without a form use case until the field is set again.
   */
  public static void injectBuilderTourCheckoutFormUseCase(BuilderTourCheckoutActivity instance,
      BuilderTourCheckoutFormUseCase builderTourCheckoutFormUseCase) {
    instance.builderTourCheckoutFormUseCase = builderTourCheckoutFormUseCase;
  }

  /**
   * Only stores the BuilderTourCheckoutViewModel.Factory. This injector never invokes it, so
   * injection alone creates no view model.
   */
  public static void injectBuilderTourCheckoutViewModelFactory(BuilderTourCheckoutActivity instance,
      BuilderTourCheckoutViewModel.Factory builderTourCheckoutViewModelFactory) {
    instance.builderTourCheckoutViewModelFactory = builderTourCheckoutViewModelFactory;
  }

  /**
   * Stores the emitter as given. Whether it is shared with other objects depends on the provider
   * supplied to the constructor.
   */
  public static void injectEventEmitter(BuilderTourCheckoutActivity instance,
      BuilderTourCheckoutEventEmitter eventEmitter) {
    instance.eventEmitter = eventEmitter;
  }
}
