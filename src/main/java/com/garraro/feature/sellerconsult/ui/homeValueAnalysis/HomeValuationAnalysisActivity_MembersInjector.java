/*
 * Fills the injected fields of a HomeValuationAnalysisActivity from twenty providers. The
 * constructor and create() only store the providers, so nothing is fetched until injectMembers()
 * asks each provider for one value and hands it on. The first sixteen values go to the base
 * activity's members injector. The last four go to the static inject methods of this class, which
 * write the activity's own fields. Those static methods can also be called alone, with a ready
 * value and no provider, to set a single field.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.performance.DDTracer;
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
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation.HvaConfirmationViewModel;
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeValuationAnalysisActivity_MembersInjector implements MembersInjector<HomeValuationAnalysisActivity> {
  // The sixteen providers from here through rentalSavedSearchUseCaseProvider serve the base
  // activity. Each is read once per injectMembers() call, and its value goes to the base
  // activity's members injector.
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

  // Supplies the HvaSharedViewModel.Factory that injectFactory stores in the activity's factory
  // field. It is a different type from the HvaConfirmationViewModel.Factory supplied by the next
  // provider, though both are named Factory.
  private final Provider<HvaSharedViewModel.Factory> factoryProvider;

  private final Provider<HvaConfirmationViewModel.Factory> confirmationViewModelFactoryProvider;

  // This and ddTracerProvider are the last two providers; injectMembers() stores their values
  // after both view model factories.
  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<DDTracer> ddTracerProvider;

  // Stores each provider without calling it, so building the injector creates no dependency. A
  // null provider would only fail later, with a NullPointerException when injectMembers() calls
  // get() on it.
  public HomeValuationAnalysisActivity_MembersInjector(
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
      Provider<HvaSharedViewModel.Factory> factoryProvider,
      Provider<HvaConfirmationViewModel.Factory> confirmationViewModelFactoryProvider,
      Provider<WebviewHelper> webviewHelperProvider, Provider<DDTracer> ddTracerProvider) {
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
    this.factoryProvider = factoryProvider;
    this.confirmationViewModelFactoryProvider = confirmationViewModelFactoryProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  // Returns the injector typed as the MembersInjector interface. It forwards all twenty providers
  // in the same order to the constructor and adds nothing, so a new dependency needs a parameter
  // in both places.
  public static MembersInjector<HomeValuationAnalysisActivity> create(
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
      Provider<HvaSharedViewModel.Factory> factoryProvider,
      Provider<HvaConfirmationViewModel.Factory> confirmationViewModelFactoryProvider,
      Provider<WebviewHelper> webviewHelperProvider, Provider<DDTracer> ddTracerProvider) {
    return new HomeValuationAnalysisActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, factoryProvider, confirmationViewModelFactoryProvider, webviewHelperProvider, ddTracerProvider);
  }

  // Every call asks all twenty providers again, so injecting the same activity twice can replace
  // its fields with new objects unless a provider returns a shared one. If a provider's get()
  // throws, the fields handled before it keep their new values and the later ones stay as they
  // were, since nothing is rolled back.
  @Override
  public void injectMembers(HomeValuationAnalysisActivity instance) {
    // The base activity's dependencies are handed over first, one static call per value, in the
    // order the providers are declared. Values pass straight through with no check here.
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
    // Then this activity's own four fields are set through the static helpers below, so the same
    // helpers serve both provider-based and direct injection.
    injectFactory(instance, factoryProvider.get());
    injectConfirmationViewModelFactory(instance, confirmationViewModelFactoryProvider.get());
    injectWebviewHelper(instance, webviewHelperProvider.get());
    injectDdTracer(instance, ddTracerProvider.get());
  }

  // Plain field write: the activity's factory field receives the HvaSharedViewModel.Factory as
  // given, null included. The field must be non-private and reachable from this package for this
  // line to compile.
  public static void injectFactory(HomeValuationAnalysisActivity instance,
      HvaSharedViewModel.Factory factory) {
    instance.factory = factory;
  }

  // Same pattern for the HvaConfirmationViewModel.Factory, stored in confirmationViewModelFactory;
  // it leaves the factory field set by injectFactory untouched.
  public static void injectConfirmationViewModelFactory(HomeValuationAnalysisActivity instance,
      HvaConfirmationViewModel.Factory confirmationViewModelFactory) {
    instance.confirmationViewModelFactory = confirmationViewModelFactory;
  }

  // Stores the WebviewHelper as given; injectMembers() calls this after both view model factories
  // are set.
  public static void injectWebviewHelper(HomeValuationAnalysisActivity instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  // Stores the DDTracer as given. It is the last field injectMembers() sets, so a set ddTracer
  // means every earlier step of that call ran.
  public static void injectDdTracer(HomeValuationAnalysisActivity instance, DDTracer ddTracer) {
    instance.ddTracer = ddTracer;
  }
}
