/*
 * Fills the injectable members of a BuilderTourCheckoutActivity from nineteen providers captured
 * at construction. injectMembers asks each provider for a value once per call. It first passes
 * seventeen values to the AbstractRedfinActivity_MembersInjector static setters for the inherited
 * members, then assigns the two checkout-specific members through this class's own static setters.
 * The static create is the usual entry point and only calls the constructor. Those two setters
 * write the activity's fields directly, so they can also be called alone.
 */
package com.garraro.android.feature.ldp.builderTourCheckoutForm;

import com.garraro.android.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.domain.DynamicAlertManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase;
import com.garraro.android.feature.multisteptourcheckout.builder.viewModels.BuilderTourCheckoutViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuilderTourCheckoutActivity_MembersInjector implements MembersInjector<BuilderTourCheckoutActivity> {
  /**
   * Providers for members declared on AbstractRedfinActivity run from here down to
   * appOnboardingUseCaseProvider, in the same order as the setter calls in injectMembers.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GoogleOneTapModel> googleOneTapModelProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<SaveAppStateRequester> saveAppStateRequesterProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  /**
   * This provider and the next feed the two members this class sets directly on
   * BuilderTourCheckoutActivity, rather than through the superclass injector.
   */
  private final Provider<BuilderTourCheckoutFormUseCase> builderTourCheckoutFormUseCaseProvider;

  /**
   * It provides the view model's Factory type rather than the view model, so the activity receives
   * a factory object and not a view model instance.
   */
  private final Provider<BuilderTourCheckoutViewModel.Factory> builderTourCheckoutViewModelFactoryProvider;

  /**
   * The constructor only stores the providers and resolves nothing. No provider's get runs until
   * injectMembers is called.
   */
  public BuilderTourCheckoutActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<BuilderTourCheckoutFormUseCase> builderTourCheckoutFormUseCaseProvider,
      Provider<BuilderTourCheckoutViewModel.Factory> builderTourCheckoutViewModelFactoryProvider) {
    this.loginHelperProvider = loginHelperProvider;
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.dynamicAlertManagerProvider = dynamicAlertManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.googleOneTapModelProvider = googleOneTapModelProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.saveAppStateRequesterProvider = saveAppStateRequesterProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.builderTourCheckoutFormUseCaseProvider = builderTourCheckoutFormUseCaseProvider;
    this.builderTourCheckoutViewModelFactoryProvider = builderTourCheckoutViewModelFactoryProvider;
  }

  /**
   * Parameters match the constructor's order and pass through unchanged. Each provider has a
   * distinct type argument, so a swap would not compile, but adding a member means extending this
   * list, the constructor and injectMembers together.
   */
  public static MembersInjector<BuilderTourCheckoutActivity> create(
      Provider<LoginHelper> loginHelperProvider, Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GoogleOneTapModel> googleOneTapModelProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<BuilderTourCheckoutFormUseCase> builderTourCheckoutFormUseCaseProvider,
      Provider<BuilderTourCheckoutViewModel.Factory> builderTourCheckoutViewModelFactoryProvider) {
    return new BuilderTourCheckoutActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, builderTourCheckoutFormUseCaseProvider, builderTourCheckoutViewModelFactoryProvider);
  }

  /**
   * Every call reads all nineteen providers again and overwrites each member, so injecting the
   * same activity twice replaces its values. Hilt_BuilderTourCheckoutActivity uses its injected
   * flag to stop its own inject path from calling the component a second time.
   */
  @Override
  public void injectMembers(BuilderTourCheckoutActivity instance) {
    // Inherited members come first, in field order. Their setters live on the superclass injector,
    // so that injector decides how those fields are written.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGoogleOneTapModel(instance, googleOneTapModelProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    // This is the last inherited member. A new injected member on AbstractRedfinActivity needs a
    // field, a constructor parameter, a create parameter and a call placed here.
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // Members of this class are set last. If a provider throws here, the inherited members are
    // already assigned and these two stay unset.
    injectBuilderTourCheckoutFormUseCase(instance, builderTourCheckoutFormUseCaseProvider.get());
    injectBuilderTourCheckoutViewModelFactory(instance, builderTourCheckoutViewModelFactoryProvider.get());
  }

  /**
   * Being public and static, this lets a component or a test set this one member without a full
   * injector. It is a plain field write with no null check, so passing null leaves the field null.
   */
  public static void injectBuilderTourCheckoutFormUseCase(
      BuilderTourCheckoutActivity instance,
      BuilderTourCheckoutFormUseCase builderTourCheckoutFormUseCase) {
    instance.builderTourCheckoutFormUseCase = builderTourCheckoutFormUseCase;
  }

  /**
   * This does the same plain field write for the view model factory; calling it again replaces the
   * earlier factory.
   */
  public static void injectBuilderTourCheckoutViewModelFactory(
      BuilderTourCheckoutActivity instance,
      BuilderTourCheckoutViewModel.Factory builderTourCheckoutViewModelFactory) {
    instance.builderTourCheckoutViewModelFactory = builderTourCheckoutViewModelFactory;
  }
}
