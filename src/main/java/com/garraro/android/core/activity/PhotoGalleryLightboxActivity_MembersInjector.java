/*
 * Supplies the 37 dependencies a PhotoGalleryLightboxActivity expects through Dagger's
 * MembersInjector contract. Providers come in once, through the constructor or the static create
 * factory, and are kept in final fields, so nothing is resolved when the injector is built. Only
 * injectMembers moves values into the activity. For each field it calls get() and passes the
 * result to a static helper on the injector of the superclass that owns that field; it never
 * writes an activity field itself. The injector must exist before injectMembers is called, and the
 * same injector can then be used for one activity instance after another.
 */
package com.garraro.android.core.activity;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ColdStartTracker;
import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.domain.DynamicAlertManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.domain.tourCheckout.GetAllBaseDependenciesForLdpUseCase;
import com.garraro.android.core.domain.tourCheckout.GetExistingToursWithNumHomesLteThresholdUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter;
import com.garraro.android.core.feature.login.LoginResultLaunchers;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.GoogleOneTapModel;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RefTracker;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.domain.tourCheckout.GetListingsTypeForHomeUseCase;
import com.garraro.android.core.feature.ldp.stickyFooter.RDPStickyFooterEventEmitter;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.modules.centauriAskAQuestion.CentauriAskAQuestionIntentProvider;
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills every injected field of a PhotoGalleryLightboxActivity, including the ones it inherits
 * from AbstractRedfinActivity, AbstractPhotoGalleryActivity and BasePhotoGalleryActivity. It keeps Providers rather than
 * values, so each injectMembers call asks for every dependency again. Whether that returns a
 * shared object or a new one is decided by each binding's scope, not here.
 */
public final class PhotoGalleryLightboxActivity_MembersInjector implements MembersInjector<PhotoGalleryLightboxActivity> {
  /**
   * All 37 providers are stored as given and never null-checked here. A null provider only fails
   * later, when injectMembers calls get() on it.
   */
  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Fields follow the same order as the constructor parameters, the create arguments and the
   * injectMembers calls, and keeping all four lists aligned is what makes a missing or misplaced
   * provider easy to spot.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * First of two Provider<Bouncer> fields; this one feeds the farthest superclass, while
   * basePhotoGalleryBouncerProvider further down feeds BasePhotoGalleryActivity.
   */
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
   * This and the next three providers feed the four fields set through
   * AbstractPhotoGalleryActivity_MembersInjector; rentalSavedSearchUseCaseProvider just above is
   * the last of the 19 for the farthest superclass.
   */
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<FavoritesEventBridge> favoritesEventBridgeProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * From here to the last field, the 14 providers feed BasePhotoGalleryActivity fields, in the
   * same order injectMembers uses them.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider;

  private final Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider;

  private final Provider<GetAllBaseDependenciesForLdpUseCase> getAllBaseDependenciesForLdpUseCaseProvider;

  private final Provider<GetExistingToursWithNumHomesLteThresholdUseCase> getExistingToursWithNumHomesLteThresholdUseCaseProvider;

  private final Provider<WebviewHelper> webViewHelperProvider;

  /**
   * Same type as bouncerProvider but held apart and handed to a different injector helper, so the
   * two Bouncer fields on the activity may get one shared object or two separate ones, depending
   * on how Bouncer is bound.
   */
  private final Provider<Bouncer> basePhotoGalleryBouncerProvider;

  /**
   * The type name already ends in Provider, so this field is a Provider whose get() returns a
   * PurchaseFlowIntentProvider object, and the field name does not add a second Provider suffix.
   */
  private final Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  /**
   * Named like purchaseFlowIntentProvider: get() yields a CentauriAskAQuestionIntentProvider
   * object, not an intent.
   */
  private final Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider;

  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  /**
   * Parameters are positional, and because the third and thirtieth both have type
   * Provider<Bouncer>, swapping them still compiles but sends each Bouncer provider to the other
   * field.
   */
  public PhotoGalleryLightboxActivity_MembersInjector(Provider<LoginHelper> loginHelperProvider,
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<DDTracer> ddTracerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider,
      Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider,
      Provider<GetAllBaseDependenciesForLdpUseCase> getAllBaseDependenciesForLdpUseCaseProvider,
      Provider<GetExistingToursWithNumHomesLteThresholdUseCase> getExistingToursWithNumHomesLteThresholdUseCaseProvider,
      Provider<WebviewHelper> webViewHelperProvider,
      Provider<Bouncer> basePhotoGalleryBouncerProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    // Plain assignments only: no get() runs during construction, so building the injector resolves
    // nothing and cannot fail because of a provider that would throw.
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
    // Must receive the BasePhotoGalleryActivity Bouncer provider, not bouncerProvider; the types
    // match, so a mix-up here produces no compile error, only the wrong Bouncer in one field.
    this.basePhotoGalleryBouncerProvider = basePhotoGalleryBouncerProvider;
    this.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.centauriAskAQuestionIntentProvider = centauriAskAQuestionIntentProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.getListingsTypeForHomeUseCaseProvider = getListingsTypeForHomeUseCaseProvider;
    // After these assignments the injector holds no other state, so injectMembers depends only on
    // the instance passed in and on what the providers return.
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
  }

  /**
   * Static factory that hands all 37 arguments unchanged to the constructor and returns the
   * MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<PhotoGalleryLightboxActivity> create(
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
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<DDTracer> ddTracerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider,
      Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider,
      Provider<GetAllBaseDependenciesForLdpUseCase> getAllBaseDependenciesForLdpUseCaseProvider,
      Provider<GetExistingToursWithNumHomesLteThresholdUseCase> getExistingToursWithNumHomesLteThresholdUseCaseProvider,
      Provider<WebviewHelper> webViewHelperProvider,
      Provider<Bouncer> basePhotoGalleryBouncerProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<GetListingsTypeForHomeUseCase> getListingsTypeForHomeUseCaseProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    // Argument order must match the constructor exactly; adding a dependency means changing the
    // fields, the constructor, both parameter lists, this call and injectMembers together.
    return new PhotoGalleryLightboxActivity_MembersInjector(loginHelperProvider, appStateProvider, bouncerProvider, coldStartTrackerProvider, debugSettingsUseCaseProvider, gisPersonalizationUseCaseProvider, dynamicAlertManagerProvider, loginUseCaseProvider, loginManagerProvider, googleOneTapModelProvider, pushNotificationManagerProvider, signInLinkTrackingControllerProvider, saveAppStateRequesterProvider, buildConfigDataProvider, loginResultLaunchersProvider, statsDUseCaseProvider, refTrackerProvider, appOnboardingUseCaseProvider, rentalSavedSearchUseCaseProvider, favoritesManagerProvider, favoritesEventBridgeProvider, ddTracerProvider, visibilityHelperProvider, ldpStateHolderProvider, ldpStickyFooterEventEmitterProvider, rdpStickyFooterEventEmitterProvider, getAllBaseDependenciesForLdpUseCaseProvider, getExistingToursWithNumHomesLteThresholdUseCaseProvider, webViewHelperProvider, basePhotoGalleryBouncerProvider, purchaseFlowIntentProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider, centauriAskAQuestionIntentProvider, isCentauriListingUseCaseProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, getListingsTypeForHomeUseCaseProvider, getDetailPageRiftNameUseCaseProvider);
  }

  /**
   * Runs from the farthest superclass down: the 19 AbstractRedfinActivity fields, then the
   * four AbstractPhotoGalleryActivity fields, then the 14 BasePhotoGalleryActivity fields. If a get() throws, the fields
   * set before it stay set and the rest are left untouched. A second call overwrites every field
   * with whatever the providers return then.
   */
  @Override
  public void injectMembers(PhotoGalleryLightboxActivity instance) {
    // Each line calls get() first and then passes the result to a static helper, so every value is
    // fetched at injection time; whatever get() returns, including null, is passed on without a
    // check here.
    AbstractRedfinActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    AbstractRedfinActivity_MembersInjector.injectAppState(instance, appStateProvider.get());
    // Bouncer set through the farthest superclass's injector with bouncerProvider; the
    // BasePhotoGalleryActivity one follows later with basePhotoGalleryBouncerProvider.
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
    // Last of the 19 farthest-superclass fields; if any get() up to this point throws, none of the
    // 18 gallery fields below has been set yet.
    AbstractRedfinActivity_MembersInjector.injectRentalSavedSearchUseCase(instance, rentalSavedSearchUseCaseProvider.get());
    // The gallery's fields are declared on AbstractPhotoGalleryActivity and BasePhotoGalleryActivity,
    // so they are set through those classes' injectors; the activity declares none of its own.
    AbstractPhotoGalleryActivity_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    AbstractPhotoGalleryActivity_MembersInjector.injectFavoritesEventBridge(instance, favoritesEventBridgeProvider.get());
    AbstractPhotoGalleryActivity_MembersInjector.injectDdTracer(instance, ddTracerProvider.get());
    // Ends the four AbstractPhotoGalleryActivity fields; the following 14 go through
    // BasePhotoGalleryActivity_MembersInjector.
    AbstractPhotoGalleryActivity_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    // No call here reads a field set by an earlier call, so the superclass-first order only
    // decides which fields are already filled when a get() fails partway through.
    BasePhotoGalleryActivity_MembersInjector.injectLdpStateHolder(instance, ldpStateHolderProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectLdpStickyFooterEventEmitter(instance, ldpStickyFooterEventEmitterProvider.get());
    // The LDP and RDP sticky footer emitters come from separate providers into separate fields, so
    // each can be bound or replaced without touching the other.
    BasePhotoGalleryActivity_MembersInjector.injectRdpStickyFooterEventEmitter(instance, rdpStickyFooterEventEmitterProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectGetAllBaseDependenciesForLdpUseCase(instance, getAllBaseDependenciesForLdpUseCaseProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectGetExistingToursWithNumHomesLteThresholdUseCase(instance, getExistingToursWithNumHomesLteThresholdUseCaseProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectWebViewHelper(instance, webViewHelperProvider.get());
    // Second Bouncer injection, into the field BasePhotoGalleryActivity declares; with an unscoped
    // binding Dagger builds a new Bouncer for each get(), so this field and the one set earlier
    // hold different objects.
    BasePhotoGalleryActivity_MembersInjector.injectBouncer(instance, basePhotoGalleryBouncerProvider.get());
    // The activity keeps the PurchaseFlowIntentProvider object itself; this step builds no intent.
    BasePhotoGalleryActivity_MembersInjector.injectPurchaseFlowIntentProvider(instance, purchaseFlowIntentProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectShouldShowRoundedButtonsOnLdpUseCase(instance, shouldShowRoundedButtonsOnLdpUseCaseProvider.get());
    // Like the purchase flow line above, this stores the CentauriAskAQuestionIntentProvider object
    // returned by get(), not anything it produces.
    BasePhotoGalleryActivity_MembersInjector.injectCentauriAskAQuestionIntentProvider(instance, centauriAskAQuestionIntentProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectIsCentauriListingUseCase(instance, isCentauriListingUseCaseProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectUserHasPartnerAgentOrPendingAgentRequestUseCase(instance, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
    BasePhotoGalleryActivity_MembersInjector.injectGetListingsTypeForHomeUseCase(instance, getListingsTypeForHomeUseCaseProvider.get());
    // Last of the 37 calls; once injectMembers returns normally, every injected field of the
    // activity holds the value its provider returned during this call.
    BasePhotoGalleryActivity_MembersInjector.injectGetDetailPageRiftNameUseCase(instance, getDetailPageRiftNameUseCaseProvider.get());
  }
}
