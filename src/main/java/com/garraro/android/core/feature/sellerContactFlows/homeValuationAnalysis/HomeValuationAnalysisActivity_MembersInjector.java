/*
 * Fills the injectable fields of a HomeValuationAnalysisActivity from a fixed set of providers.
 * The constructor, or create(), stores one provider per dependency. injectMembers() later calls
 * get() on each provider. It passes nineteen values to the static setters of
 * AbstractRedfinActivity_MembersInjector for the base activity's fields, and assigns the last
 * three through this class's own static setters. No dependency is resolved until injectMembers
 * runs, so whether an activity receives a new or a shared instance depends on each provider, not
 * on this class.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation.HvaConfirmationViewModel;
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GoogleOneTapModel;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeValuationAnalysisActivity_MembersInjector implements MembersInjector<HomeValuationAnalysisActivity> {
  /**
   * Providers are held instead of resolved values so that every injectMembers call asks for its
   * dependencies at injection time; field order follows the constructor's parameter order.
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

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<LoginResultLaunchers> loginResultLaunchersProvider;

  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  /**
   * Supplies the HvaSharedViewModel factory; the activity's field for it is simply named factory,
   * which is why its setter below is injectFactory.
   */
  private final Provider<HvaSharedViewModel.Factory> factoryProvider;

  /**
   * Supplies the confirmation screen's view model factory, stored on the activity separately from
   * the shared view model's factory.
   */
  private final Provider<HvaConfirmationViewModel.Factory> confirmationViewModelFactoryProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * Stores each provider as given, with no null checks; a null provider goes unnoticed here and
   * only fails with a NullPointerException when injectMembers calls get() on it.
   */
  public HomeValuationAnalysisActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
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
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.loginResultLaunchersProvider = loginResultLaunchersProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.appOnboardingUseCaseProvider = appOnboardingUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.factoryProvider = factoryProvider;
    this.confirmationViewModelFactoryProvider = confirmationViewModelFactoryProvider;
    this.webviewHelperProvider = webviewHelperProvider;
  }

  /**
   * Equivalent to calling the constructor, returned as the MembersInjector interface; because
   * every parameter has a distinct Provider type argument, passing two arguments in swapped order
   * is rejected at compile time rather than silently miswiring fields.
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
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<HvaSharedViewModel.Factory> factoryProvider,
      Provider<HvaConfirmationViewModel.Factory> confirmationViewModelFactoryProvider,
      Provider<WebviewHelper> webviewHelperProvider) {
    return new HomeValuationAnalysisActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, factoryProvider, confirmationViewModelFactoryProvider, webviewHelperProvider);
  }

  /**
   * Base-class fields are set first and the three activity-specific fields last; each get() runs
   * immediately before its own assignment, so if a provider throws, the fields before it are
   * already set and those after it stay unassigned.
   */
  @Override
  public void injectMembers(HomeValuationAnalysisActivity instance) {
    // These setters belong to the base activity's injector, so fields declared on
    // AbstractRedfinActivity are filled the same way here as for any other subclass.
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
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // The activity-specific fields go through the public static setters below, which outside
    // callers can also use to set one field at a time without building this injector.
    injectFactory(instance, factoryProvider.get());
    injectConfirmationViewModelFactory(instance, confirmationViewModelFactoryProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
  }

  /**
   * Assigns the field directly, so HomeValuationAnalysisActivity.factory must stay visible to this
   * package; making it private or renaming it breaks this setter at compile time. A null argument
   * is stored as is.
   */
  public static void injectFactory(HomeValuationAnalysisActivity instance,
      HvaSharedViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct assignment for the confirmation view model factory; the field must remain
   * non-private for this package to write it.
   */
  public static void injectConfirmationViewModelFactory(HomeValuationAnalysisActivity instance,
      HvaConfirmationViewModel.Factory confirmationViewModelFactory) {
    instance.confirmationViewModelFactory = confirmationViewModelFactory;
  }

  /**
   * Same direct assignment for the webview helper; a later call overwrites any value injectMembers
   * stored earlier.
   */
  public static void injectWebviewHelper(HomeValuationAnalysisActivity instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }
}
