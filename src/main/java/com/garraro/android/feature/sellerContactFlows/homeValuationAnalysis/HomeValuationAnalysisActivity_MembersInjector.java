/*
 * Fills the injectable fields of a HomeValuationAnalysisActivity from a fixed set of twenty
 * providers. The injector is built once through create or the constructor, which only stores the
 * providers. A later call to injectMembers with an activity pulls one value from each provider and
 * writes it into that activity. Seventeen values go through AbstractRedfinActivity_MembersInjector
 * helpers. The last three go to the activity's own fields through the static inject methods here,
 * which other code can also call to set a single field.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis;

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
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation.HvaConfirmationViewModel;
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleOneTapModel;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RefTracker;
import com.garraro.android.util.WebviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of activities. Each
 * call reads every provider again rather than reusing values from an earlier call.
 */
public final class HomeValuationAnalysisActivity_MembersInjector implements MembersInjector<HomeValuationAnalysisActivity> {
  /**
   * Each field keeps a Provider rather than a value, so nothing is obtained until injectMembers
   * runs. What get() returns on each call depends on how the provider was built.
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
   * Supplies HvaSharedViewModel.Factory. Unlike the other two activity-level providers its name is
   * just factoryProvider, and it feeds the activity field named factory.
   */
  private final Provider<HvaSharedViewModel.Factory> factoryProvider;

  /**
   * Supplies the value stored in confirmationViewModelFactory, the second of the activity's own
   * fields to be written.
   */
  private final Provider<HvaConfirmationViewModel.Factory> confirmationViewModelFactoryProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * Stores the twenty providers in parameter order without checking them. A null provider is not
   * caught here; it only fails with a NullPointerException when injectMembers calls get() on it.
   */
  public HomeValuationAnalysisActivity_MembersInjector(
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
      Provider<HvaSharedViewModel.Factory> factoryProvider,
      Provider<HvaConfirmationViewModel.Factory> confirmationViewModelFactoryProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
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
    this.factoryProvider = factoryProvider;
    this.confirmationViewModelFactoryProvider = confirmationViewModelFactoryProvider;
    this.webviewHelperProvider = webviewHelperProvider;
  }

  /**
   * Static entry point that forwards its arguments to the constructor in the same order. Every
   * parameter has a distinct Provider type, so a reordering in either list is caught by the
   * compiler rather than at run time.
   */
  public static MembersInjector<HomeValuationAnalysisActivity> create(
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
      Provider<HvaSharedViewModel.Factory> factoryProvider,
      Provider<HvaConfirmationViewModel.Factory> confirmationViewModelFactoryProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    return new HomeValuationAnalysisActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, factoryProvider, confirmationViewModelFactoryProvider, webviewHelperProvider);
  }

  /**
   * Writes the fields in a fixed order: the seventeen base-class values first, then the three
   * activity-specific ones. Each get() happens right before its assignment. If a provider throws,
   * the fields before it are already set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(HomeValuationAnalysisActivity instance) {
    // Base-class fields are set through the static helpers of
    // AbstractRedfinActivity_MembersInjector instead of direct writes, so this class never touches
    // those fields itself.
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
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    // From here on the values target fields of HomeValuationAnalysisActivity itself, set through
    // the static helpers below.
    injectFactory(instance, factoryProvider.get());
    injectConfirmationViewModelFactory(instance, confirmationViewModelFactoryProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the activity's factory field is
   * reachable from this package; making it private would break this line. The value is stored as
   * given, including null.
   */
  public static void injectFactory(HomeValuationAnalysisActivity instance,
      HvaSharedViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct write as injectFactory, for the confirmationViewModelFactory field. Being public
   * and static, it can set this one field without building the injector.
   */
  public static void injectConfirmationViewModelFactory(HomeValuationAnalysisActivity instance,
      HvaConfirmationViewModel.Factory confirmationViewModelFactory) {
    instance.confirmationViewModelFactory = confirmationViewModelFactory;
  }

  /**
   * Sets webviewHelper, the last step of the injectMembers sequence. Like the other two helpers it
   * overwrites whatever value the field held before.
   */
  public static void injectWebviewHelper(HomeValuationAnalysisActivity instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
