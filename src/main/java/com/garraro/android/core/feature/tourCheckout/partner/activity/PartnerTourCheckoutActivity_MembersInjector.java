/*
 * Fills the injected members of a PartnerTourCheckoutActivity from nineteen providers. The first
 * sixteen feed fields of the base activity and are set through the base activity's members
 * injector. The last three are a PtcActivityViewModel.Factory, a PurchaseFlowIntentProvider and a
 * WebviewHelper, and the static helpers here write them straight into the activity's own fields.
 * Providers are kept from construction and asked for a value only inside injectMembers, once per
 * provider per call.
 */
package com.garraro.android.core.feature.tourCheckout.partner.activity;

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
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.WebviewHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PartnerTourCheckoutActivity_MembersInjector implements MembersInjector<PartnerTourCheckoutActivity> {
  /**
   * This and the next fifteen providers, through rentalSavedSearchUseCaseProvider, back fields
   * declared on the base activity. Their order matches both the constructor and injectMembers.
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
   * This and the next two providers back fields declared on PartnerTourCheckoutActivity itself.
   * The field type is the nested Factory of PtcActivityViewModel, not the view model.
   */
  private final Provider<PtcActivityViewModel.Factory> viewModelFactoryProvider;

  /**
   * Unlike the others, this field lacks a Provider suffix. It is still a provider, and its get()
   * yields the PurchaseFlowIntentProvider object that goes into the activity.
   */
  private final Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider;

  private final Provider<WebviewHelper> webViewHelperProvider;

  /**
   * Only stores providers. No dependency is requested here, so every value is created when
   * injectMembers runs rather than when the injector is built.
   */
  public PartnerTourCheckoutActivity_MembersInjector(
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
      Provider<PtcActivityViewModel.Factory> viewModelFactoryProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<WebviewHelper> webViewHelperProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
    this.webViewHelperProvider = webViewHelperProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface. The static inject helpers are
   * reached on this class directly. Arguments go to the constructor positionally, and since every
   * provider type differs, a swapped argument would not compile.
   */
  public static MembersInjector<PartnerTourCheckoutActivity> create(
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
      Provider<PtcActivityViewModel.Factory> viewModelFactoryProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<WebviewHelper> webViewHelperProvider) {
    return new PartnerTourCheckoutActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, viewModelFactoryProvider, purchaseFlowIntentProvider, webViewHelperProvider);
  }

  @Override
  public void injectMembers(PartnerTourCheckoutActivity instance) {
    // Base-activity members go first, in provider order. Each get() runs just before its field is
    // set, so a provider that throws leaves every later field unset, including the three activity
    // fields below.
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
    // The activity's own fields are set only after all sixteen base fields. Nothing here reads a
    // field, so this order matters only for which fields end up set if a provider throws.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPurchaseFlowIntentProvider(instance, purchaseFlowIntentProvider.get());
    injectWebViewHelper(instance, webViewHelperProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory on PartnerTourCheckoutActivity must stay
   * visible to this package and not become private. The same holds for the two helpers below.
   */
  public static void injectViewModelFactory(PartnerTourCheckoutActivity instance,
      PtcActivityViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Public so other code can set just this one field on an existing activity without running the
   * full injectMembers.
   */
  public static void injectPurchaseFlowIntentProvider(PartnerTourCheckoutActivity instance,
      PurchaseFlowIntentProvider purchaseFlowIntentProvider) {
    instance.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
  }

  /**
   * The parameter is named webViewHelper while the type is WebviewHelper; the field written is the
   * activity's webViewHelper.
   */
  public static void injectWebViewHelper(PartnerTourCheckoutActivity instance,
      WebviewHelper webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }
}
