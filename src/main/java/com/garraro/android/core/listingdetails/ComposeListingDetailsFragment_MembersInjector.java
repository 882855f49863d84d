/*
 * Fills the dependency fields of a ComposeListingDetailsFragment from 43 Dagger Provider objects.
 * The providers are handed over once, through the constructor or the static create factory, and
 * kept in final fields. Each call to injectMembers asks every provider for a value with get() and
 * writes it into the fragment. The first twelve values go through
 * AbstractRedfinFragment_MembersInjector's static setters and the remaining thirty-one through
 * this class's own public static inject methods, each of which assigns one field. Because those
 * setters are static and take the fragment as an argument, code that already holds a value can set
 * a single field without building this injector.
 */
package com.garraro.android.core.listingdetails;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.GetSupportPhoneNumberUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.tourCheckout.GetAllBaseDependenciesForLdpUseCase;
import com.garraro.android.core.domain.tourCheckout.GetBaseDependenciesForLdpUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter;
import com.garraro.android.core.feature.ldp.tour.domain.CanUserStartBrokerageTour;
import com.garraro.android.core.feature.ldp.tour.domain.LegacyStartBrokerageTourUseCase;
import com.garraro.android.core.feature.ldp.tour.domain.StartBrokerageTourUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.rdp.RDPStateHolder;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.modules.centauriAskAQuestion.CentauriAskAQuestionIntentProvider;
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider;
import com.garraro.android.core.repo.OwnerVerificationRepository;
import com.garraro.android.core.service.RedfinYouTubeService;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.permissions.NotificationPermissionManager;
import com.garraro.android.core.view.dialog.VerifyEmailHelper;
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state besides the final provider references, so one injector can serve many fragments.
 * Each injectMembers call repeats every lookup rather than reusing earlier results.
 */
public final class ComposeListingDetailsFragment_MembersInjector implements MembersInjector<ComposeListingDetailsFragment> {
  /**
   * The twelve providers from appStateProvider through appNotificationsUseCaseProvider are read
   * only in injectMembers, and their values go to AbstractRedfinFragment_MembersInjector's
   * setters, not to this class's own.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<WebviewHelper> webviewHelperProvider;

  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  /**
   * First of the thirty-one providers whose values are written by this class's own static setters.
   * This one feeds injectEventManager, which fills the fragment's eventManager field.
   */
  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<RedfinYouTubeService> redfinYouTubeServiceProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<GetSupportPhoneNumberUseCase> getSupportPhoneNumberUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  /**
   * A second AppState provider, separate from appStateProvider. Its value is written by this
   * class's injectAppState, after the base injector has already received appStateProvider's value.
   * The two are independent lookups, and whether they yield the same object depends on how each
   * provider was bound.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Second Bouncer provider. It pairs with bouncerProvider the same way appStateProvider2 pairs
   * with appStateProvider, and its value is written later through this class's injectBouncer.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<GetAllBaseDependenciesForLdpUseCase> getAllBaseDependenciesForLdpUseCaseProvider;

  private final Provider<GetBaseDependenciesForLdpUseCase> getBaseDependenciesForLdpUseCaseProvider;

  private final Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider;

  /**
   * Holds a Provider even though the name lacks the Provider suffix; injectMembers calls get() on
   * it like on the others. The same holds for purchaseFlowIntentProvider.
   */
  private final Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider;

  private final Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider;

  private final Provider<LegacyStartBrokerageTourUseCase> legacyStartBrokerageTourUseCaseProvider;

  private final Provider<StartBrokerageTourUseCase> startBrokerageTourUseCaseProvider;

  private final Provider<CanUserStartBrokerageTour> canUserStartBrokerageTourProvider;

  private final Provider<VerifyEmailHelper> verifyEmailHelperProvider;

  private final Provider<DDTracer> ddTracerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<RDPStateHolder> rdpStateHolderProvider;

  private final Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider;

  private final Provider<FavoritesEventBridge> favoritesEventBridgeProvider;

  /**
   * Only stores each provider and calls get() on none, so no dependency is built at construction.
   * A null argument is not noticed here; it surfaces as a NullPointerException when injectMembers
   * dereferences that field. Arguments must follow field order. AppState and Bouncer each appear
   * twice with identical types, so swapping appStateProvider with appStateProvider2, or the two
   * Bouncer providers, still compiles but routes each value to the other setter.
   */
  public ComposeListingDetailsFragment_MembersInjector(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<GetSupportPhoneNumberUseCase> getSupportPhoneNumberUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetAllBaseDependenciesForLdpUseCase> getAllBaseDependenciesForLdpUseCaseProvider,
      Provider<GetBaseDependenciesForLdpUseCase> getBaseDependenciesForLdpUseCaseProvider,
      Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider,
      Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider,
      Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider,
      Provider<LegacyStartBrokerageTourUseCase> legacyStartBrokerageTourUseCaseProvider,
      Provider<StartBrokerageTourUseCase> startBrokerageTourUseCaseProvider,
      Provider<CanUserStartBrokerageTour> canUserStartBrokerageTourProvider,
      Provider<VerifyEmailHelper> verifyEmailHelperProvider, Provider<DDTracer> ddTracerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider) {
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.redfinYouTubeServiceProvider = redfinYouTubeServiceProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.notificationsBouncerDataProvider = notificationsBouncerDataProvider;
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.getSupportPhoneNumberUseCaseProvider = getSupportPhoneNumberUseCaseProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.appStateProvider2 = appStateProvider2;
    this.bouncerProvider2 = bouncerProvider2;
    this.ownerVerificationRepositoryProvider = ownerVerificationRepositoryProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.getAllBaseDependenciesForLdpUseCaseProvider = getAllBaseDependenciesForLdpUseCaseProvider;
    this.getBaseDependenciesForLdpUseCaseProvider = getBaseDependenciesForLdpUseCaseProvider;
    this.ldpStickyFooterEventEmitterProvider = ldpStickyFooterEventEmitterProvider;
    this.centauriAskAQuestionIntentProvider = centauriAskAQuestionIntentProvider;
    this.homeDetailsViewModelFactoryProvider = homeDetailsViewModelFactoryProvider;
    this.legacyStartBrokerageTourUseCaseProvider = legacyStartBrokerageTourUseCaseProvider;
    this.startBrokerageTourUseCaseProvider = startBrokerageTourUseCaseProvider;
    this.canUserStartBrokerageTourProvider = canUserStartBrokerageTourProvider;
    this.verifyEmailHelperProvider = verifyEmailHelperProvider;
    this.ddTracerProvider = ddTracerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.rdpStateHolderProvider = rdpStateHolderProvider;
    this.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
    this.favoritesEventBridgeProvider = favoritesEventBridgeProvider;
  }

  /**
   * Static factory that forwards all 43 arguments, unchanged and in the same order, to the
   * constructor. It returns the result typed as the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<ComposeListingDetailsFragment> create(
      Provider<AppState> appStateProvider, Provider<Bouncer> bouncerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<GetSupportPhoneNumberUseCase> getSupportPhoneNumberUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<AppState> appStateProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetAllBaseDependenciesForLdpUseCase> getAllBaseDependenciesForLdpUseCaseProvider,
      Provider<GetBaseDependenciesForLdpUseCase> getBaseDependenciesForLdpUseCaseProvider,
      Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider,
      Provider<CentauriAskAQuestionIntentProvider> centauriAskAQuestionIntentProvider,
      Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider,
      Provider<LegacyStartBrokerageTourUseCase> legacyStartBrokerageTourUseCaseProvider,
      Provider<StartBrokerageTourUseCase> startBrokerageTourUseCaseProvider,
      Provider<CanUserStartBrokerageTour> canUserStartBrokerageTourProvider,
      Provider<VerifyEmailHelper> verifyEmailHelperProvider, Provider<DDTracer> ddTracerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<PurchaseFlowIntentProvider> purchaseFlowIntentProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider) {
    // Argument order here must mirror the constructor's parameter list exactly. With two
    // same-typed pairs, a misordered call is not caught by the type checker.
    return new ComposeListingDetailsFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, eventManagerProvider, listingDetailsTrackerProvider, redfinYouTubeServiceProvider, redfinUrlUseCaseProvider, notificationPermissionManagerProvider, buildConfigDataProvider, notificationsBouncerDataProvider, tcInfoStateHolderProvider, tourUseCaseProvider, getSupportPhoneNumberUseCaseProvider, tourCheckoutCacheUseCaseProvider, appStateProvider2, bouncerProvider2, ownerVerificationRepositoryProvider, ldpStateHolderProvider, getAllBaseDependenciesForLdpUseCaseProvider, getBaseDependenciesForLdpUseCaseProvider, ldpStickyFooterEventEmitterProvider, centauriAskAQuestionIntentProvider, homeDetailsViewModelFactoryProvider, legacyStartBrokerageTourUseCaseProvider, startBrokerageTourUseCaseProvider, canUserStartBrokerageTourProvider, verifyEmailHelperProvider, ddTracerProvider, experimentTrackerProvider, getDetailPageRiftNameUseCaseProvider, homeUseCaseProvider, rdpStateHolderProvider, purchaseFlowIntentProvider, favoritesEventBridgeProvider);
  }

  /**
   * Each static setter in this class is one field assignment with no null check. A null argument
   * leaves the fragment field null, and the reference is stored, not the object duplicated. The
   * assignment compiles only because the fragment's field is not private and this class shares its
   * package.
   */
  public static void injectEventManager(ComposeListingDetailsFragment instance,
      ListingDetailsEventManager eventManager) {
    instance.eventManager = eventManager;
  }

  /**
   * Writes listingDetailsTracker. In injectMembers it runs right after the event manager is set,
   * though no setter here reads another field, so their relative order has no effect on the values
   * stored.
   */
  public static void injectListingDetailsTracker(ComposeListingDetailsFragment instance,
      ListingDetailsTracker listingDetailsTracker) {
    instance.listingDetailsTracker = listingDetailsTracker;
  }

  public static void injectRedfinYouTubeService(ComposeListingDetailsFragment instance,
      RedfinYouTubeService redfinYouTubeService) {
    instance.redfinYouTubeService = redfinYouTubeService;
  }

  public static void injectRedfinUrlUseCase(ComposeListingDetailsFragment instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  public static void injectNotificationPermissionManager(ComposeListingDetailsFragment instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  public static void injectBuildConfigData(ComposeListingDetailsFragment instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }

  public static void injectNotificationsBouncerData(ComposeListingDetailsFragment instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }

  /**
   * Stores the TcInfoStateHolder object it receives. Whether the fragment shares that holder with
   * other screens is decided by the provider's binding, not by this setter.
   */
  public static void injectTcInfoStateHolder(ComposeListingDetailsFragment instance,
      TcInfoStateHolder tcInfoStateHolder) {
    instance.tcInfoStateHolder = tcInfoStateHolder;
  }

  public static void injectTourUseCase(ComposeListingDetailsFragment instance,
      TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }

  public static void injectGetSupportPhoneNumberUseCase(ComposeListingDetailsFragment instance,
      GetSupportPhoneNumberUseCase getSupportPhoneNumberUseCase) {
    instance.getSupportPhoneNumberUseCase = getSupportPhoneNumberUseCase;
  }

  public static void injectTourCheckoutCacheUseCase(ComposeListingDetailsFragment instance,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase) {
    instance.tourCheckoutCacheUseCase = tourCheckoutCacheUseCase;
  }

  /**
   * Writes instance.appState as seen through the ComposeListingDetailsFragment type. injectMembers
   * calls it with appStateProvider2's value only after the base injector's own injectAppState has
   * run. So if both setters reach the same field, the value from appStateProvider2 is what
   * remains.
   */
  public static void injectAppState(ComposeListingDetailsFragment instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Same ordering rule as injectAppState. This write, fed by bouncerProvider2, comes after the
   * base injector's injectBouncer with bouncerProvider's value, so it is the later of the two
   * assignments.
   */
  public static void injectBouncer(ComposeListingDetailsFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectOwnerVerificationRepository(ComposeListingDetailsFragment instance,
      OwnerVerificationRepository ownerVerificationRepository) {
    instance.ownerVerificationRepository = ownerVerificationRepository;
  }

  public static void injectLdpStateHolder(ComposeListingDetailsFragment instance,
      LDPStateHolder ldpStateHolder) {
    instance.ldpStateHolder = ldpStateHolder;
  }

  /**
   * Sets the use case whose name covers all base dependencies. The single-set variant below is
   * stored in its own field from its own provider, and both are assigned on every injectMembers
   * call.
   */
  public static void injectGetAllBaseDependenciesForLdpUseCase(
      ComposeListingDetailsFragment instance,
      GetAllBaseDependenciesForLdpUseCase getAllBaseDependenciesForLdpUseCase) {
    instance.getAllBaseDependenciesForLdpUseCase = getAllBaseDependenciesForLdpUseCase;
  }

  public static void injectGetBaseDependenciesForLdpUseCase(
      ComposeListingDetailsFragment instance,
      GetBaseDependenciesForLdpUseCase getBaseDependenciesForLdpUseCase) {
    instance.getBaseDependenciesForLdpUseCase = getBaseDependenciesForLdpUseCase;
  }

  public static void injectLdpStickyFooterEventEmitter(ComposeListingDetailsFragment instance,
      LDPStickyFooterEventEmitter ldpStickyFooterEventEmitter) {
    instance.ldpStickyFooterEventEmitter = ldpStickyFooterEventEmitter;
  }

  public static void injectCentauriAskAQuestionIntentProvider(
      ComposeListingDetailsFragment instance,
      CentauriAskAQuestionIntentProvider centauriAskAQuestionIntentProvider) {
    instance.centauriAskAQuestionIntentProvider = centauriAskAQuestionIntentProvider;
  }

  /**
   * The fragment receives the nested HomeDetailsViewModel.Factory type, not a HomeDetailsViewModel
   * instance.
   */
  public static void injectHomeDetailsViewModelFactory(ComposeListingDetailsFragment instance,
      HomeDetailsViewModel.Factory homeDetailsViewModelFactory) {
    instance.homeDetailsViewModelFactory = homeDetailsViewModelFactory;
  }

  /**
   * The legacy and the current start-brokerage-tour use cases each get their own field and
   * provider. Both are assigned on every injectMembers call, and nothing in this class chooses
   * between them.
   */
  public static void injectLegacyStartBrokerageTourUseCase(ComposeListingDetailsFragment instance,
      LegacyStartBrokerageTourUseCase legacyStartBrokerageTourUseCase) {
    instance.legacyStartBrokerageTourUseCase = legacyStartBrokerageTourUseCase;
  }

  public static void injectStartBrokerageTourUseCase(ComposeListingDetailsFragment instance,
      StartBrokerageTourUseCase startBrokerageTourUseCase) {
    instance.startBrokerageTourUseCase = startBrokerageTourUseCase;
  }

  /**
   * Stores the CanUserStartBrokerageTour object as given. Like every setter here it never calls
   * into the value, so no tour check runs during injection.
   */
  public static void injectCanUserStartBrokerageTour(ComposeListingDetailsFragment instance,
      CanUserStartBrokerageTour canUserStartBrokerageTour) {
    instance.canUserStartBrokerageTour = canUserStartBrokerageTour;
  }

  public static void injectVerifyEmailHelper(ComposeListingDetailsFragment instance,
      VerifyEmailHelper verifyEmailHelper) {
    instance.verifyEmailHelper = verifyEmailHelper;
  }

  /**
   * Short single-line form like injectAppState and injectBouncer, but it only assigns ddTracer
   * and, unlike those two, has no same-named counterpart in the base injector calls.
   */
  public static void injectDdTracer(ComposeListingDetailsFragment instance, DDTracer ddTracer) {
    instance.ddTracer = ddTracer;
  }

  public static void injectExperimentTracker(ComposeListingDetailsFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  public static void injectGetDetailPageRiftNameUseCase(ComposeListingDetailsFragment instance,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase) {
    instance.getDetailPageRiftNameUseCase = getDetailPageRiftNameUseCase;
  }

  public static void injectHomeUseCase(ComposeListingDetailsFragment instance,
      HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  /**
   * Stores an RDPStateHolder next to the LDPStateHolder set earlier. The two have distinct field
   * names and types, and both are filled on every call.
   */
  public static void injectRdpStateHolder(ComposeListingDetailsFragment instance,
      RDPStateHolder rdpStateHolder) {
    instance.rdpStateHolder = rdpStateHolder;
  }

  public static void injectPurchaseFlowIntentProvider(ComposeListingDetailsFragment instance,
      PurchaseFlowIntentProvider purchaseFlowIntentProvider) {
    instance.purchaseFlowIntentProvider = purchaseFlowIntentProvider;
  }

  public static void injectFavoritesEventBridge(ComposeListingDetailsFragment instance,
      FavoritesEventBridge favoritesEventBridge) {
    instance.favoritesEventBridge = favoritesEventBridge;
  }

  /**
   * Calls get() on each of the 43 providers once per invocation, in field order, and writes each
   * result before fetching the next. If a get() throws, the remaining setters do not run and the
   * fragment stays partly filled. Calling it again on the same fragment repeats every lookup and
   * overwrites every field.
   */
  @Override
  public void injectMembers(ComposeListingDetailsFragment instance) {
    // The twelve AbstractRedfinFragment_MembersInjector setters run before any of this class's
    // setters. That makes the later AppState and Bouncer writes below the last ones applied for
    // those names.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // From here on, values go through this class's setters. Of these, only injectAppState and
    // injectBouncer share a setter name with a base call above; the other twenty-nine target names
    // the base calls do not use, so their order affects nothing.
    injectEventManager(instance, eventManagerProvider.get());
    injectListingDetailsTracker(instance, listingDetailsTrackerProvider.get());
    injectRedfinYouTubeService(instance, redfinYouTubeServiceProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
    injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
    injectTcInfoStateHolder(instance, tcInfoStateHolderProvider.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
    injectGetSupportPhoneNumberUseCase(instance, getSupportPhoneNumberUseCaseProvider.get());
    injectTourCheckoutCacheUseCase(instance, tourCheckoutCacheUseCaseProvider.get());
    // Second AppState write, taken from appStateProvider2. It comes after the base injector's
    // AppState write and is the last assignment for the appState name.
    injectAppState(instance, appStateProvider2.get());
    // Second Bouncer write, taken from bouncerProvider2. It follows the base injector's Bouncer
    // write in the same way as the AppState pair just above.
    injectBouncer(instance, bouncerProvider2.get());
    injectOwnerVerificationRepository(instance, ownerVerificationRepositoryProvider.get());
    injectLdpStateHolder(instance, ldpStateHolderProvider.get());
    // Calls get() on two distinct providers for the two base-dependency use cases, so each field
    // receives whatever its own binding supplies, even if both resolve to related objects.
    injectGetAllBaseDependenciesForLdpUseCase(instance, getAllBaseDependenciesForLdpUseCaseProvider.get());
    injectGetBaseDependenciesForLdpUseCase(instance, getBaseDependenciesForLdpUseCaseProvider.get());
    injectLdpStickyFooterEventEmitter(instance, ldpStickyFooterEventEmitterProvider.get());
    injectCentauriAskAQuestionIntentProvider(instance, centauriAskAQuestionIntentProvider.get());
    injectHomeDetailsViewModelFactory(instance, homeDetailsViewModelFactoryProvider.get());
    injectLegacyStartBrokerageTourUseCase(instance, legacyStartBrokerageTourUseCaseProvider.get());
    injectStartBrokerageTourUseCase(instance, startBrokerageTourUseCaseProvider.get());
    injectCanUserStartBrokerageTour(instance, canUserStartBrokerageTourProvider.get());
    injectVerifyEmailHelper(instance, verifyEmailHelperProvider.get());
    injectDdTracer(instance, ddTracerProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectGetDetailPageRiftNameUseCase(instance, getDetailPageRiftNameUseCaseProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectRdpStateHolder(instance, rdpStateHolderProvider.get());
    injectPurchaseFlowIntentProvider(instance, purchaseFlowIntentProvider.get());
    // Final step of injection. Once this line completes, all 43 setter calls have run, and each
    // listed fragment field has been assigned exactly once in this call.
    injectFavoritesEventBridge(instance, favoritesEventBridgeProvider.get());
  }
}
