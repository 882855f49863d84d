/*
 * Fills the injected fields of a PhotoGalleryViewerActivity from 37 providers, all handed over
 * once when the injector is built. The providers sit in final fields. Each injectMembers call
 * pulls one value from each provider and passes it to a setter, in a fixed order. Sixteen values
 * go through AbstractRedfinActivity's injector, four through AbstractPhotoGalleryActivity's,
 * fourteen through BasePhotoGalleryActivity's and three through this class's own static setters.
 * The providers are the only state kept between calls, so one injector can fill any number of
 * activity instances.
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
import com.garraro.android.core.service.RedfinYouTubeService;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.MatterportHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements Dagger's MembersInjector, which lets the container fill fields on an activity that
 * Android created, since Dagger does not build activities itself.
 */
public final class PhotoGalleryViewerActivity_MembersInjector implements MembersInjector<PhotoGalleryViewerActivity> {
  /**
   * This provider and the fifteen fields after it feed only the AbstractRedfinActivity injector in
   * injectMembers.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * First of two Bouncer providers. This one goes to AbstractRedfinActivity's injectBouncer, and
   * basePhotoGalleryBouncerProvider goes to BasePhotoGalleryActivity's. Both have the same type,
   * so the compiler would not catch the two being swapped.
   */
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
   * This provider and the next three feed only the AbstractPhotoGalleryActivity injector.
   */
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<FavoritesEventBridge> favoritesEventBridgeProvider;

  private final Provider<DDTracer> ddTracerProvider;

  /**
   * Feeds AbstractPhotoGalleryActivity's injectVisibilityHelper. viewerVisibilityHelperProvider is
   * a separate provider of the same type, used by this class's own setter, so each of the two can
   * be bound on its own.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * This provider and the next thirteen feed only the BasePhotoGalleryActivity injector.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider;

  private final Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider;

  private final Provider<GetAllBaseDependenciesForLdpUseCase> getAllBaseDependenciesForLdpUseCaseProvider;

  private final Provider<GetExistingToursWithNumHomesLteThresholdUseCase> getExistingToursWithNumHomesLteThresholdUseCaseProvider;

  private final Provider<WebviewHelper> webViewHelperProvider;

  /**
   * Second Bouncer provider, used only for BasePhotoGalleryActivity's injectBouncer.
   */
  private final Provider<Bouncer> basePhotoGalleryBouncerProvider;

  /**
   * Unlike most fields it lacks the Provider suffix, yet it still holds a Provider, here of
   * PurchaseFlowIntentProvider.
   */
  private final Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  /**
   * Also a Provider despite its name, here of CentauriAskAQuestionIntentProvider.
   */
  private final Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  /**
   * Feeds this class's injectVisibilityHelper, which writes
   * PhotoGalleryViewerActivity.visibilityHelper directly, not the VisibilityHelper handled by
   * AbstractPhotoGalleryActivity's injector.
   */
  private final Provider<VisibilityHelper> viewerVisibilityHelperProvider;

  /**
   * Used only by this class's own injectRedfinYouTubeService.
   */
  private final Provider<RedfinYouTubeService> redfinYouTubeServiceProvider;

  /**
   * Used only by this class's own injectMatterportHelper.
   */
  private final Provider<MatterportHelper> matterportHelperProvider;

  /**
   * Stores each provider without calling it, so no dependency is asked for until injectMembers
   * runs. The parameters are positional. With 37 of them, and two pairs sharing a type (Bouncer
   * and VisibilityHelper), reordering them here without matching create would still compile but
   * wire the wrong binding.
   */
  public PhotoGalleryViewerActivity_MembersInjector(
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<DDTracer> ddTracerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider,
      Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider,
      Provider<GetAllBaseDependenciesForLdpUseCase> getAllBaseDependenciesForLdpUseCaseProvider,
      Provider<GetExistingToursWithNumHomesLteThresholdUseCase> getExistingToursWithNumHomesLteThresholdUseCaseProvider,
      Provider<WebviewHelper> webViewHelperProvider, Provider<Bouncer> basePhotoGalleryBouncerProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<VisibilityHelper> viewerVisibilityHelperProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider,
      Provider<MatterportHelper> matterportHelperProvider) {
    // Plain assignments with no null checks. A null provider only shows up later, as a
    // NullPointerException when injectMembers calls get on it.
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
    this.getAllBaseDependenciesForLdpUseCaseProvider = getAllBaseDependenciesForLdpUseCaseProvider;
    this.getExistingToursWithNumHomesLteThresholdUseCaseProvider = getExistingToursWithNumHomesLteThresholdUseCaseProvider;
    this.webViewHelperProvider = webViewHelperProvider;
    this.basePhotoGalleryBouncerProvider = basePhotoGalleryBouncerProvider;
    this.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.centauriAskAQuestionIntentProvider = centauriAskAQuestionIntentProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.getListingsTypeForHomeUseCaseProvider = getListingsTypeForHomeUseCaseProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
    this.viewerVisibilityHelperProvider = viewerVisibilityHelperProvider;
    this.redfinYouTubeServiceProvider = redfinYouTubeServiceProvider;
    this.matterportHelperProvider = matterportHelperProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface. Callers therefore
   * depend only on injectMembers, not on this class's constructor.
   */
  public static MembersInjector<PhotoGalleryViewerActivity> create(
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<DDTracer> ddTracerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider,
      Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider,
      Provider<GetAllBaseDependenciesForLdpUseCase> getAllBaseDependenciesForLdpUseCaseProvider,
      Provider<GetExistingToursWithNumHomesLteThresholdUseCase> getExistingToursWithNumHomesLteThresholdUseCaseProvider,
      Provider<WebviewHelper> webViewHelperProvider, Provider<Bouncer> basePhotoGalleryBouncerProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<VisibilityHelper> viewerVisibilityHelperProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider,
      Provider<MatterportHelper> matterportHelperProvider) {
    // Forwards every argument in exactly the constructor's order. Each Bouncer and each
    // VisibilityHelper must stay in its own slot.
    return new PhotoGalleryViewerActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, favoritesManagerProvider, favoritesEventBridgeProvider, ddTracerProvider, visibilityHelperProvider, ldpStateHolderProvider, ldpStickyFooterEventEmitterProvider, rdpStickyFooterEventEmitterProvider, getAllBaseDependenciesForLdpUseCaseProvider, getExistingToursWithNumHomesLteThresholdUseCaseProvider, webViewHelperProvider, basePhotoGalleryBouncerProvider, purchaseFlowIntentProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider, centauriAskAQuestionIntentProvider, isCentauriListingUseCaseProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, getListingsTypeForHomeUseCaseProvider, getDetailPageRiftNameUseCaseProvider, viewerVisibilityHelperProvider, redfinYouTubeServiceProvider, matterportHelperProvider);
  }

  /**
   * Calls get on every provider once per call. Whether a field receives a fresh or a shared object
   * therefore depends only on how each binding is scoped. Each value is written before the next
   * provider is asked, so if a get throws, fields set earlier stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(PhotoGalleryViewerActivity instance) {
    // AbstractRedfinActivity's sixteen fields are filled first, starting with LoginHelper and
    // ending with RentalSavedSearchUseCase.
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
    // Next come the four fields set through AbstractPhotoGalleryActivity's injector.
    AbstractPhotoGalleryActivity_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    AbstractPhotoGalleryActivity_MembersInjector.injectFavoritesEventBridge(instance, favoritesEventBridgeProvider.get());
    AbstractPhotoGalleryActivity_MembersInjector.injectDdTracer(instance, ddTracerProvider.get());
    AbstractPhotoGalleryActivity_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    // Then the fourteen fields set through BasePhotoGalleryActivity's injector.
    BasePhotoGalleryActivity_MembersInjector.injectLdpStateHolder(instance, ldpStateHolderProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectLdpStickyFooterEventEmitter(instance, ldpStickyFooterEventEmitterProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectRdpStickyFooterEventEmitter(instance, rdpStickyFooterEventEmitterProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectGetAllBaseDependenciesForLdpUseCase(instance, getAllBaseDependenciesForLdpUseCaseProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectGetExistingToursWithNumHomesLteThresholdUseCase(instance, getExistingToursWithNumHomesLteThresholdUseCaseProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectWebViewHelper(instance, webViewHelperProvider.get());
    // Takes basePhotoGalleryBouncerProvider, not the bouncerProvider used for
    // AbstractRedfinActivity above, so the two Bouncer fields can receive different bindings.
    BasePhotoGalleryActivity_MembersInjector.injectBouncer(instance, basePhotoGalleryBouncerProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectPurchaseFlowIntentProvider(instance, purchaseFlowIntentProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectShouldShowRoundedButtonsOnLdpUseCase(instance, shouldShowRoundedButtonsOnLdpUseCaseProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectCentauriAskAQuestionIntentProvider(instance, centauriAskAQuestionIntentProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectIsCentauriListingUseCase(instance, isCentauriListingUseCaseProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectUserHasPartnerAgentOrPendingAgentRequestUseCase(instance, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectGetListingsTypeForHomeUseCase(instance, getListingsTypeForHomeUseCaseProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectGetDetailPageRiftNameUseCase(instance, getDetailPageRiftNameUseCaseProvider.get());
    // The viewer's own three fields are set last, through the static setters below. This
    // VisibilityHelper comes from viewerVisibilityHelperProvider.
    injectVisibilityHelper(instance, viewerVisibilityHelperProvider.get());
    injectRedfinYouTubeService(instance, redfinYouTubeServiceProvider.get());
    injectMatterportHelper(instance, matterportHelperProvider.get());
  }

  /**
   * Assigns the field directly. That works only because the field is not private and this class
   * shares the activity's package. The method is public and static, so other code can set this one
   * field without a full injector. A null argument is stored as given.
   */
  public static void injectVisibilityHelper(PhotoGalleryViewerActivity instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Same direct assignment for the YouTube service field. Any value already there is overwritten
   * without a check.
   */
  public static void injectRedfinYouTubeService(PhotoGalleryViewerActivity instance,
      RedfinYouTubeService redfinYouTubeService) {
    instance.redfinYouTubeService = redfinYouTubeService;
  }

  /**
   * Same pattern for MatterportHelper. Calling it again replaces the earlier value.
   */
  public static void injectMatterportHelper(PhotoGalleryViewerActivity instance,
      MatterportHelper matterportHelper) {
    instance.matterportHelper = matterportHelper;
  }
}
