/*
 * Sets all the injectable fields of a RescheduleTourCheckoutActivity from twenty providers.
 * Sixteen of them feed fields inherited from AbstractRedfinActivity, using that class's own static
 * helpers. The last four feed the activity's own eventEmitter, flowStateHolder, dispatchers and
 * navigationHolder fields, using static methods declared here. The providers are fixed when the
 * injector is built and are read only inside injectMembers, so each injection asks them for values
 * again. Whether the same object comes back each time depends on how those providers are scoped.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.dagger.DispatcherProvider;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.feature.tourCheckout.reschedule.RescheduleTourEventEmitter;
import com.garraro.android.core.feature.tourCheckout.reschedule.RescheduleTourFlowStateHolder;
import com.garraro.android.core.feature.tourCheckout.reschedule.navigation.RtcNavigationHolder;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * As a MembersInjector, this works on an activity instance that already exists rather than
 * building one, which fits activities that Android itself creates.
 */
public final class RescheduleTourCheckoutActivity_MembersInjector implements MembersInjector<RescheduleTourCheckoutActivity> {
  /**
   * This field and the fifteen after it, up to rentalSavedSearchUseCaseProvider, back the members
   * inherited from AbstractRedfinActivity. All are final and are only read after the constructor
   * runs.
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
   * This and the next three providers serve fields declared on RescheduleTourCheckoutActivity
   * itself. injectMembers uses them after all the inherited ones.
   */
  private final Provider<RescheduleTourEventEmitter> eventEmitterProvider;

  private final Provider<RescheduleTourFlowStateHolder> flowStateHolderProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<RtcNavigationHolder> navigationHolderProvider;

  /**
   * Only stores the providers and never calls them, so building the injector creates none of the
   * dependencies. Every object is first requested when injectMembers runs.
   */
  public RescheduleTourCheckoutActivity_MembersInjector(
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
      Provider<RescheduleTourEventEmitter> eventEmitterProvider,
      Provider<RescheduleTourFlowStateHolder> flowStateHolderProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<RtcNavigationHolder> navigationHolderProvider) {
    // Each assignment matches its parameter by name. Because all twenty provider types differ,
    // passing arguments in the wrong order fails to compile rather than wiring the wrong
    // dependency.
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
    this.eventEmitterProvider = eventEmitterProvider;
    this.flowStateHolderProvider = flowStateHolderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.navigationHolderProvider = navigationHolderProvider;
  }

  /**
   * Static entry point that does the same as the constructor, but returns the result under the
   * MembersInjector interface so callers do not depend on this concrete class.
   */
  public static MembersInjector<RescheduleTourCheckoutActivity> create(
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
      Provider<RescheduleTourEventEmitter> eventEmitterProvider,
      Provider<RescheduleTourFlowStateHolder> flowStateHolderProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<RtcNavigationHolder> navigationHolderProvider) {
    // Arguments are passed through in the same order the constructor declares them.
    return new RescheduleTourCheckoutActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, eventEmitterProvider, flowStateHolderProvider, dispatchersProvider, navigationHolderProvider);
  }

  /**
   * Calls get on every provider exactly once per call and writes each result straight into the
   * instance. Nothing checks for null, so a provider that returns null leaves that field null.
   * Calling this twice on one activity overwrites all twenty fields with new results.
   */
  @Override
  public void injectMembers(RescheduleTourCheckoutActivity instance) {
    // Inherited fields are set first and the activity's own four last. If a provider throws,
    // injection stops there and the fields after it keep their previous values.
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
    // The four helpers below assign directly to fields of the activity, so those fields must not
    // be private for this code to compile.
    injectEventEmitter(instance, eventEmitterProvider.get());
    injectFlowStateHolder(instance, flowStateHolderProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectNavigationHolder(instance, navigationHolderProvider.get());
  }

  /**
   * Public and static in the same way as the AbstractRedfinActivity_MembersInjector helpers used
   * above, so other code can set this one field without building a whole injector.
   */
  public static void injectEventEmitter(RescheduleTourCheckoutActivity instance,
      RescheduleTourEventEmitter eventEmitter) {
    // Plain assignment, which replaces any emitter the activity already held, with no check
    // against the earlier value.
    instance.eventEmitter = eventEmitter;
  }

  /**
   * Stores the state holder as given. Since the factory for this type makes a new holder on each
   * get, sharing depends on how the binding is scoped.
   */
  public static void injectFlowStateHolder(RescheduleTourCheckoutActivity instance,
      RescheduleTourFlowStateHolder flowStateHolder) {
    // Overwrites the field on every call, so injecting again replaces the holder the activity was
    // using.
    instance.flowStateHolder = flowStateHolder;
  }

  /**
   * Stores the DispatcherProvider as given; nothing here picks or wraps a particular dispatcher.
   */
  public static void injectDispatchers(RescheduleTourCheckoutActivity instance,
      DispatcherProvider dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * The last helper that injectMembers calls. Once it returns, all twenty fields hold values from
   * their providers.
   */
  public static void injectNavigationHolder(RescheduleTourCheckoutActivity instance,
      RtcNavigationHolder navigationHolder) {
    // Direct field write like the three helpers above, so it also works when called on its own
    // outside injectMembers.
    instance.navigationHolder = navigationHolder;
  }
}
