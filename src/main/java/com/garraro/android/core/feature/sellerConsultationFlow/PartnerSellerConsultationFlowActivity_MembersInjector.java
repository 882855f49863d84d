/*
 * Fills the dependency fields of a PartnerSellerConsultationFlowActivity from 26 providers passed
 * in at construction. injectMembers first hands sixteen values to the shared activity injector's
 * static methods, then writes the other ten straight into the activity's fields through the static
 * inject methods below. Each provider's get runs once per injectMembers call, in field order, with
 * no null checks, so a provider that throws stops injection with the earlier fields already set.
 * LoginManager and Bouncer each come from two separate providers, one for each group.
 */
package com.garraro.android.core.feature.sellerConsultationFlow;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.activity.AbstractRedfinActivity_MembersInjector;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.InlineSellerConsultationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SubmitPartnerSellerConsultationRequestUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.PhotosCalculator;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * As a MembersInjector, it fills the fields of an object that already exists rather than
 * constructing one, so the activity must be created before injectMembers runs.
 */
public final class PartnerSellerConsultationFlowActivity_MembersInjector implements MembersInjector<PartnerSellerConsultationFlowActivity> {
  /**
   * The providers from here through rentalSavedSearchUseCaseProvider feed the shared activity
   * injector; the rest feed this activity's fields.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Like every provider here, it is called afresh on each injectMembers call; this class keeps
   * only the Provider object, never the value it returns.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * This Bouncer goes to the shared injector; bouncerProvider2 supplies the activity's own bouncer
   * field.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<DynamicAlertManager> dynamicAlertManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * First of two LoginManager providers: this one goes to the shared injector, and
   * loginManagerProvider2 goes to the activity's loginManager field.
   */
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
   * From here on, each provider matches one of this class's static inject methods, in the same
   * order as in injectMembers.
   */
  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * It has the same type as loginManagerProvider, so swapping the two in a constructor or create
   * call still compiles and silently changes which instance ends up where.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<SubmitPartnerSellerConsultationRequestUseCase> submitPartnerSellerConsultationRequestUseCaseProvider;

  /**
   * It has the same type as bouncerProvider; the two are told apart only by their position in the
   * parameter list.
   */
  private final Provider<Bouncer> bouncerProvider2;

  /**
   * Last provider; its value is written after every other field.
   */
  private final Provider<DDTracer> ddTracerProvider;

  public PartnerSellerConsultationFlowActivity_MembersInjector(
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
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<SubmitPartnerSellerConsultationRequestUseCase> submitPartnerSellerConsultationRequestUseCaseProvider,
      Provider<Bouncer> bouncerProvider2, Provider<DDTracer> ddTracerProvider) {
    // The constructor only stores the providers and calls none of them, so building the injector
    // creates no dependencies; values are drawn later, in injectMembers.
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
    this.webviewHelperProvider = webviewHelperProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.inlineSellerConsultationUseCaseProvider = inlineSellerConsultationUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.submitPartnerSellerConsultationRequestUseCaseProvider = submitPartnerSellerConsultationRequestUseCaseProvider;
    this.bouncerProvider2 = bouncerProvider2;
    // Nothing here checks for null, so a null provider only fails once injectMembers calls get on
    // it.
    this.ddTracerProvider = ddTracerProvider;
  }

  public static MembersInjector<PartnerSellerConsultationFlowActivity> create(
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
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<InlineSellerConsultationUseCase> inlineSellerConsultationUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<SubmitPartnerSellerConsultationRequestUseCase> submitPartnerSellerConsultationRequestUseCaseProvider,
      Provider<Bouncer> bouncerProvider2, Provider<DDTracer> ddTracerProvider) {
    // Returns the injector typed as MembersInjector. The argument order must match the
    // constructor's exactly, because several parameters share a type and the compiler cannot catch
    // a mix-up.
    return new PartnerSellerConsultationFlowActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, webviewHelperProvider, loginManagerProvider2, myHomeUseCaseProvider, inlineSellerConsultationUseCaseProvider, visibilityHelperProvider, photosCalculatorProvider, mobileConfigUseCaseProvider, submitPartnerSellerConsultationRequestUseCaseProvider, bouncerProvider2, ddTracerProvider);
  }

  /**
   * The instance must be non-null; a null instance fails at the latest at the first direct field
   * write, in injectWebviewHelper.
   */
  @Override
  public void injectMembers(PartnerSellerConsultationFlowActivity instance) {
    // The shared fields come first, in a fixed order. Each line calls get once, so a provider that
    // makes a new object on every call gives this activity its own object.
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
    // Last of the sixteen shared calls; everything after it writes this activity's fields
    // directly.
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // The activity's own fields follow and are written only after all sixteen shared values are in
    // place.
    injectWebviewHelper(instance, webviewHelperProvider.get());
    // Draws from loginManagerProvider2, a separate source from the LoginManager given to the
    // shared injector earlier; the two may still be one object if the providers share a binding.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectMyHomeUseCase(instance, myHomeUseCaseProvider.get());
    injectInlineSellerConsultationUseCase(instance, inlineSellerConsultationUseCaseProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectPhotosCalculator(instance, photosCalculatorProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectSubmitPartnerSellerConsultationRequestUseCase(instance, submitPartnerSellerConsultationRequestUseCaseProvider.get());
    // Uses bouncerProvider2, not the bouncerProvider value given to the shared injector.
    injectBouncer(instance, bouncerProvider2.get());
    injectDdTracer(instance, ddTracerProvider.get());
  }

  public static void injectWebviewHelper(PartnerSellerConsultationFlowActivity instance,
      WebviewHelper webviewHelper) {
    // Assigns the field directly from another class, which the language allows only because
    // webviewHelper is not private in the activity; making it private would break this line.
    instance.webviewHelper = webviewHelper;
  }

  public static void injectLoginManager(PartnerSellerConsultationFlowActivity instance,
      LoginManager loginManager) {
    // Being public and static, it can set loginManager without running the full injectMembers; it
    // overwrites any earlier value and accepts null.
    instance.loginManager = loginManager;
  }

  public static void injectMyHomeUseCase(PartnerSellerConsultationFlowActivity instance,
      MyHomeUseCase myHomeUseCase) {
    // Plain assignment with no check; passing null leaves myHomeUseCase null.
    instance.myHomeUseCase = myHomeUseCase;
  }

  public static void injectInlineSellerConsultationUseCase(
      PartnerSellerConsultationFlowActivity instance,
      InlineSellerConsultationUseCase inlineSellerConsultationUseCase) {
    // Like the other helpers, this needs the target field to have at least package access in the
    // activity, which is in this same package.
    instance.inlineSellerConsultationUseCase = inlineSellerConsultationUseCase;
  }

  public static void injectVisibilityHelper(PartnerSellerConsultationFlowActivity instance,
      VisibilityHelper visibilityHelper) {
    // Sets visibilityHelper; a repeated call simply replaces the previous reference.
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectPhotosCalculator(PartnerSellerConsultationFlowActivity instance,
      PhotosCalculator photosCalculator) {
    // The activity stores exactly the reference that photosCalculatorProvider returned in
    // injectMembers.
    instance.photosCalculator = photosCalculator;
  }

  public static void injectMobileConfigUseCase(PartnerSellerConsultationFlowActivity instance,
      MobileConfigUseCase mobileConfigUseCase) {
    // Sets mobileConfigUseCase with no null check, like the other helpers.
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectSubmitPartnerSellerConsultationRequestUseCase(
      PartnerSellerConsultationFlowActivity instance,
      SubmitPartnerSellerConsultationRequestUseCase submitPartnerSellerConsultationRequestUseCase) {
    // Sets submitPartnerSellerConsultationRequestUseCase straight from the argument.
    instance.submitPartnerSellerConsultationRequestUseCase = submitPartnerSellerConsultationRequestUseCase;
  }

  public static void injectBouncer(PartnerSellerConsultationFlowActivity instance, Bouncer bouncer) {
    // Writes the activity's own bouncer field, which injectMembers fills from bouncerProvider2,
    // not from bouncerProvider.
    instance.bouncer = bouncer;
  }

  public static void injectDdTracer(PartnerSellerConsultationFlowActivity instance,
      DDTracer ddTracer) {
    // This is the last field injectMembers writes, so a set ddTracer means every earlier
    // assignment in that method finished.
    instance.ddTracer = ddTracer;
  }
}
