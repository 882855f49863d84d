/*
 * Wires the dependencies of a BasePhotoGalleryActivity into its fields after the activity object
 * already exists, as a Dagger MembersInjector. The constructor and create only keep one Provider
 * per dependency, so no dependency is built until injectMembers runs. injectMembers then calls
 * get() on each provider once and passes the result to a static setter. The setters work in three
 * layers: the base activity injector's setters come first, then
 * AbstractPhotoGalleryActivity_MembersInjector's, and last this class's own, which write straight
 * into the activity's fields.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.domain.tourCheckout.GetAllBaseDependenciesForLdpUseCase;
import com.garraro.android.core.domain.tourCheckout.GetExistingToursWithNumHomesLteThresholdUseCase;
import com.garraro.android.core.domain.tourCheckout.GetListingsTypeForHomeUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter;
import com.garraro.android.core.feature.ldp.stickyFooter.RDPStickyFooterEventEmitter;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.centauriAskAQuestion.CentauriAskAQuestionIntentProvider;
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds only providers, never resolved objects, so one injector can be reused for many activity
 * instances and each call to injectMembers pulls values again.
 */
public final class BasePhotoGalleryActivity_MembersInjector
    implements MembersInjector<BasePhotoGalleryActivity> {
  /**
   * The first sixteen providers feed fields that belong to the base activity layer; injectMembers
   * hands their values to that layer's injector, not to setters in this class.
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
   * These four providers feed the AbstractPhotoGalleryActivity layer and are routed through its
   * injector's static setters.
   */
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<FavoritesEventBridge> favoritesEventBridgeProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * From here on, every provider feeds a field of BasePhotoGalleryActivity itself through one of
   * the static setters declared below.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider;

  private final Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider;

  private final Provider<GetAllBaseDependenciesForLdpUseCase>
      getAllBaseDependenciesForLdpUseCaseProvider;

  private final Provider<GetExistingToursWithNumHomesLteThresholdUseCase>
      getExistingToursWithNumHomesLteThresholdUseCaseProvider;

  private final Provider<WebviewHelper> webViewHelperProvider;

  /**
   * A second Provider<Bouncer>, kept apart from bouncerProvider so the photo gallery layer can be
   * bound to a different Bouncer than the base layer; the two have the same type, so only their
   * position in the constructor tells them apart.
   */
  private final Provider<Bouncer> photoGalleryBouncerProvider;

  /**
   * Its type is Provider<PurchaseFlowIntentProvider>, so get() yields the intent provider object
   * itself, not an intent; the same holds for centauriAskAQuestionIntentProvider below.
   */
  private final Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase>
      shouldShowRoundedButtonsOnLdpUseCaseProvider;

  private final Provider<CentauriAskAQuestionIntentProvider>
      centauriAskAQuestionIntentProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase>
      userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  /**
   * Takes all thirty-four providers by position and only stores them; it checks none of them for
   * null, so a null provider shows up as a NullPointerException the first time injectMembers calls
   * get() on it, not here.
   */
  public BasePhotoGalleryActivity_MembersInjector(
      Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<DDTracer> ddTracerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider,
      Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider,
      Provider<GetAllBaseDependenciesForLdpUseCase>
          getAllBaseDependenciesForLdpUseCaseProvider,
      Provider<GetExistingToursWithNumHomesLteThresholdUseCase>
          getExistingToursWithNumHomesLteThresholdUseCaseProvider,
      Provider<WebviewHelper> webViewHelperProvider,
      Provider<Bouncer> photoGalleryBouncerProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase>
          shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase>
          userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    // Only references are copied, with no get() calls, so building the injector never creates a
    // dependency and cannot fail because of one.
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
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.favoritesEventBridgeProvider = favoritesEventBridgeProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.ldpStickyFooterEventEmitterProvider = ldpStickyFooterEventEmitterProvider;
    this.rdpStickyFooterEventEmitterProvider = rdpStickyFooterEventEmitterProvider;
    // The long use case names are wrapped over two lines, but each assignment still copies just
    // one parameter into the field of the same name.
    this.getAllBaseDependenciesForLdpUseCaseProvider =
        getAllBaseDependenciesForLdpUseCaseProvider;
    this.getExistingToursWithNumHomesLteThresholdUseCaseProvider =
        getExistingToursWithNumHomesLteThresholdUseCaseProvider;
    this.webViewHelperProvider = webViewHelperProvider;
    this.photoGalleryBouncerProvider = photoGalleryBouncerProvider;
    this.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.centauriAskAQuestionIntentProvider = centauriAskAQuestionIntentProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider =
        userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.getListingsTypeForHomeUseCaseProvider = getListingsTypeForHomeUseCaseProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
  }

  /**
   * A static factory that forwards every argument unchanged to the constructor. Both methods take
   * the arguments in the same order. Since bouncerProvider (third) and photoGalleryBouncerProvider
   * (twenty-seventh) share the type Provider<Bouncer>, swapping them at a call site would compile
   * and silently give each layer the other's Bouncer.
   */
  public static MembersInjector<BasePhotoGalleryActivity> create(
      Provider<LoginHelper> loginHelperProvider,
      Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<DynamicAlertManager> dynamicAlertManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<SaveAppStateRequester> saveAppStateRequesterProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<LoginResultLaunchers> loginResultLaunchersProvider,
      Provider<RefTracker> refTrackerProvider,
      Provider<AppOnboardingUseCase> appOnboardingUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<DDTracer> ddTracerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider,
      Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider,
      Provider<GetAllBaseDependenciesForLdpUseCase>
          getAllBaseDependenciesForLdpUseCaseProvider,
      Provider<GetExistingToursWithNumHomesLteThresholdUseCase>
          getExistingToursWithNumHomesLteThresholdUseCaseProvider,
      Provider<WebviewHelper> webViewHelperProvider,
      Provider<Bouncer> photoGalleryBouncerProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase>
          shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase>
          userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    // Arguments are passed by position, so any change to the parameter list has to be made in
    // create, in the constructor and in the field assignments alike.
    return new BasePhotoGalleryActivity_MembersInjector(
        loginHelperProvider,
        appStateProvider,
        bouncerProvider,
        debugSettingsUseCaseProvider,
        gisPersonalizationUseCaseProvider,
        dynamicAlertManagerProvider,
        loginUseCaseProvider,
        loginManagerProvider,
        pushNotificationManagerProvider,
        signInLinkTrackingControllerProvider,
        saveAppStateRequesterProvider,
        buildConfigDataProvider,
        loginResultLaunchersProvider,
        refTrackerProvider,
        appOnboardingUseCaseProvider,
        rentalSavedSearchUseCaseProvider,
        favoritesManagerProvider,
        favoritesEventBridgeProvider,
        ddTracerProvider,
        visibilityHelperProvider,
        ldpStateHolderProvider,
        ldpStickyFooterEventEmitterProvider,
        rdpStickyFooterEventEmitterProvider,
        getAllBaseDependenciesForLdpUseCaseProvider,
        getExistingToursWithNumHomesLteThresholdUseCaseProvider,
        webViewHelperProvider,
        photoGalleryBouncerProvider,
        purchaseFlowIntentProvider,
        shouldShowRoundedButtonsOnLdpUseCaseProvider,
        centauriAskAQuestionIntentProvider,
        isCentauriListingUseCaseProvider,
        userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
        getListingsTypeForHomeUseCaseProvider,
        getDetailPageRiftNameUseCaseProvider);
  }

  /**
   * Fills every injected field of the given activity. Each provider's get() is called exactly once
   * per call, and the provider decides whether that returns a new object or a shared one. If a
   * get() throws partway through, the fields set before it keep their values and the rest stay
   * unset. Calling this twice on one activity overwrites every field with fresh get() results.
   */
  @Override
  public void injectMembers(BasePhotoGalleryActivity instance) {
    // The base activity layer's fields are set first, through that layer's injector's static
    // setters, so this class never needs access to fields outside its own type.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDebugSettingsUseCase(
        instance, debugSettingsUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectGisPersonalizationUseCase(
        instance, gisPersonalizationUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectDynamicAlertManager(
        instance, dynamicAlertManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectPushNotificationManager(
        instance, pushNotificationManagerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSignInLinkTrackingController(
        instance, signInLinkTrackingControllerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectSaveAppStateRequester(
        instance, saveAppStateRequesterProvider.get());
    AbstractRedfinActivity_MembersInjector.injectBuildConfigData(
        instance, buildConfigDataProvider.get());
    AbstractRedfinActivity_MembersInjector.injectLoginResultLaunchers(
        instance, loginResultLaunchersProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRefTracker(instance, refTrackerProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppOnboardingUseCase(
        instance, appOnboardingUseCaseProvider.get());
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(
        instance, rentalSavedSearchUseCaseProvider.get());
    // Next come the AbstractPhotoGalleryActivity fields, set through that class's injector in the
    // same way.
    AbstractPhotoGalleryActivity_MembersInjector.injectFavoritesManager(
        instance, favoritesManagerProvider.get());
    AbstractPhotoGalleryActivity_MembersInjector.injectFavoritesEventBridge(
        instance, favoritesEventBridgeProvider.get());
    AbstractPhotoGalleryActivity_MembersInjector.injectDdTracer(instance, ddTracerProvider.get());
    AbstractPhotoGalleryActivity_MembersInjector.injectVisibilityHelper(
        instance, visibilityHelperProvider.get());
    // Unqualified calls from here on resolve to this class's own static setters, which write
    // BasePhotoGalleryActivity's fields directly.
    injectLdpStateHolder(instance, ldpStateHolderProvider.get());
    injectLdpStickyFooterEventEmitter(instance, ldpStickyFooterEventEmitterProvider.get());
    injectRdpStickyFooterEventEmitter(instance, rdpStickyFooterEventEmitterProvider.get());
    injectGetAllBaseDependenciesForLdpUseCase(
        instance, getAllBaseDependenciesForLdpUseCaseProvider.get());
    injectGetExistingToursWithNumHomesLteThresholdUseCase(
        instance, getExistingToursWithNumHomesLteThresholdUseCaseProvider.get());
    injectWebViewHelper(instance, webViewHelperProvider.get());
    // This runs after the base layer's injectBouncer call above. If instance.bouncer refers to the
    // same field that the base setter wrote, the photo gallery Bouncer is the one that remains, so
    // moving this line earlier would change which Bouncer the activity ends up with.
    injectBouncer(instance, photoGalleryBouncerProvider.get());
    // Each intent provider object is fetched and stored as is; no intent is built during
    // injection.
    injectPurchaseFlowIntentProvider(instance, purchaseFlowIntentProvider.get());
    injectShouldShowRoundedButtonsOnLdpUseCase(
        instance, shouldShowRoundedButtonsOnLdpUseCaseProvider.get());
    injectCentauriAskAQuestionIntentProvider(
        instance, centauriAskAQuestionIntentProvider.get());
    injectIsCentauriListingUseCase(instance, isCentauriListingUseCaseProvider.get());
    injectUserHasPartnerAgentOrPendingAgentRequestUseCase(
        instance, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
    // The last two setters are independent of each other and of the ones before, so their relative
    // order has no effect.
    injectGetListingsTypeForHomeUseCase(instance, getListingsTypeForHomeUseCaseProvider.get());
    injectGetDetailPageRiftNameUseCase(instance, getDetailPageRiftNameUseCaseProvider.get());
  }

  /**
   * Every setter below is public and static so that other injectors, such as a subclass
   * activity's, can reuse them the way this class reuses the layers above it. Each one is a plain
   * assignment with no null check and no side effect.
   */
  public static void injectLdpStateHolder(
      BasePhotoGalleryActivity instance, LDPStateHolder ldpStateHolder) {
    // Assigns the field directly, which requires the field to be reachable from this package;
    // passing null simply leaves the field null.
    instance.ldpStateHolder = ldpStateHolder;
  }

  /**
   * Sets the LDP sticky footer emitter; the RDP emitter is a separate type with its own field and
   * setter below.
   */
  public static void injectLdpStickyFooterEventEmitter(
      BasePhotoGalleryActivity instance, LDPStickyFooterEventEmitter ldpStickyFooterEventEmitter) {
    instance.ldpStickyFooterEventEmitter = ldpStickyFooterEventEmitter;
  }

  public static void injectRdpStickyFooterEventEmitter(
      BasePhotoGalleryActivity instance, RDPStickyFooterEventEmitter rdpStickyFooterEventEmitter) {
    instance.rdpStickyFooterEventEmitter = rdpStickyFooterEventEmitter;
  }

  /**
   * Stores the use case object only; nothing is invoked on it during injection.
   */
  public static void injectGetAllBaseDependenciesForLdpUseCase(
      BasePhotoGalleryActivity instance,
      GetAllBaseDependenciesForLdpUseCase getAllBaseDependenciesForLdpUseCase) {
    instance.getAllBaseDependenciesForLdpUseCase = getAllBaseDependenciesForLdpUseCase;
  }

  /**
   * Same pattern as above; the long parameter name is wrapped but refers to one value.
   */
  public static void injectGetExistingToursWithNumHomesLteThresholdUseCase(
      BasePhotoGalleryActivity instance,
      GetExistingToursWithNumHomesLteThresholdUseCase
          getExistingToursWithNumHomesLteThresholdUseCase) {
    instance.getExistingToursWithNumHomesLteThresholdUseCase =
        getExistingToursWithNumHomesLteThresholdUseCase;
  }

  /**
   * The setter and field use the capitalisation webViewHelper while the type is WebviewHelper; the
   * provider field follows the setter's spelling.
   */
  public static void injectWebViewHelper(
      BasePhotoGalleryActivity instance, WebviewHelper webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }

  /**
   * Shares its name with the base layer injector's injectBouncer, but it takes a
   * BasePhotoGalleryActivity and is declared here. That is why the unqualified call in
   * injectMembers reaches this method and not the base one.
   */
  public static void injectBouncer(BasePhotoGalleryActivity instance, Bouncer bouncer) {
    // A plain write to whatever field instance.bouncer resolves to from BasePhotoGalleryActivity's
    // type; whatever value the field held before is replaced.
    instance.bouncer = bouncer;
  }

  /**
   * The parameter shadows the provider field of the same name, but since this method is static
   * only the parameter is in scope, so the assignment is unambiguous.
   */
  public static void injectPurchaseFlowIntentProvider(
      BasePhotoGalleryActivity instance, PurchaseFlowIntentProvider purchaseFlowIntentProvider) {
    instance.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
  }

  public static void injectShouldShowRoundedButtonsOnLdpUseCase(
      BasePhotoGalleryActivity instance,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase) {
    instance.shouldShowRoundedButtonsOnLdpUseCase = shouldShowRoundedButtonsOnLdpUseCase;
  }

  /**
   * As with the purchase flow setter, the value is an intent provider object, not an intent.
   */
  public static void injectCentauriAskAQuestionIntentProvider(
      BasePhotoGalleryActivity instance,
      CentauriAskAQuestionIntentProvider centauriAskAQuestionIntentProvider) {
    instance.centauriAskAQuestionIntentProvider = centauriAskAQuestionIntentProvider;
  }

  public static void injectIsCentauriListingUseCase(
      BasePhotoGalleryActivity instance, IsCentauriListingUseCase isCentauriListingUseCase) {
    instance.isCentauriListingUseCase = isCentauriListingUseCase;
  }

  /**
   * Stores the use case; nothing is asked of it here about the user's agent state.
   */
  public static void injectUserHasPartnerAgentOrPendingAgentRequestUseCase(
      BasePhotoGalleryActivity instance,
      UserHasPartnerAgentOrPendingAgentRequestUseCase
          userHasPartnerAgentOrPendingAgentRequestUseCase) {
    instance.userHasPartnerAgentOrPendingAgentRequestUseCase =
        userHasPartnerAgentOrPendingAgentRequestUseCase;
  }

  /**
   * Like the setters above, it does not guard against being called more than once; the last call
   * wins.
   */
  public static void injectGetListingsTypeForHomeUseCase(
      BasePhotoGalleryActivity instance,
      GetListingsTypeForHomeUseCase getListingsTypeForHomeUseCase) {
    instance.getListingsTypeForHomeUseCase = getListingsTypeForHomeUseCase;
  }

  public static void injectGetDetailPageRiftNameUseCase(
      BasePhotoGalleryActivity instance,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase) {
    // The final field assignment; once this returns, all thirty-four injected fields across the
    // three layers have been set.
    instance.getDetailPageRiftNameUseCase = getDetailPageRiftNameUseCase;
  }
}
