/*
 * Copies dependencies from Dagger providers into the fields of an ADPFragment, one fragment per
 * injectMembers call. The constructor, or the static create method that wraps it, stores eighty
 * providers and does nothing else, so no dependency object is produced until injection time.
 * injectMembers then runs three tiers in a fixed order: first twelve values through
 * AbstractRedfinFragment_MembersInjector, then fifty-two through
 * ListingDetailsFragment_MembersInjector, and last sixteen through the static inject helpers at
 * the bottom of this class. Each of those own helpers is a single field assignment, and the tiers
 * share no state beyond the fragment they write to.
 */
package com.garraro.android.core.fragment.homes;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.cop.CopLDPDrawerViewModel;
import com.garraro.android.core.cop.CopUseCase;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.AppReviewUseCase;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.DataSourceRequirementsUseCase;
import com.garraro.android.core.domain.GetSupportPhoneNumberUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.PropertyHistoryUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase;
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.domain.tourCheckout.GetBaseDependenciesForLdpUseCase;
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel;
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorViewModel;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.aaq.viewModels.AaqLdpViewModel;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.AboutThisHomePresentedByAgentViewModel;
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker;
import com.garraro.android.core.feature.ldp.rifttracker.ShareOnInactiveListingsRiftTracker;
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter;
import com.garraro.android.core.feature.ldp.tour.domain.CanUserStartBrokerageTour;
import com.garraro.android.core.feature.ldp.tour.domain.LegacyStartBrokerageTourUseCase;
import com.garraro.android.core.feature.ldp.tour.domain.StartBrokerageTourUseCase;
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
import com.garraro.android.core.fragment.AbstractRedfinFragment_MembersInjector;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.NotificationsBouncerData;
import com.garraro.android.core.repo.OwnerVerificationRepository;
import com.garraro.android.core.service.RedfinYouTubeService;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.ClaimHomeHelper;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.MatterportHelper;
import com.garraro.android.core.util.MortgageCalculatorUtil;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.WebviewHelper;
import com.garraro.android.core.util.bouncers.GetScheduleTourCtaCopyUseCase;
import com.garraro.android.core.util.ownerUploadedPhotos.OwnerPhotoUploadLauncher;
import com.garraro.android.core.util.permissions.NotificationPermissionManager;
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel;
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.core.viewmodel.home.OpenHouseViewModel;
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds only final provider references and no per-fragment state, so one injector can serve any
 * number of ADPFragment instances. Each injectMembers call reads every provider afresh. Whether
 * two fragments end up with the same dependency object depends on how Dagger scopes that binding,
 * not on this class. It keeps no cache of the values it hands out.
 */
public final class ADPFragment_MembersInjector implements MembersInjector<ADPFragment> {
  /**
   * This provider and the eleven declared after it, through appNotificationsUseCaseProvider, feed
   * the AbstractRedfinFragment_MembersInjector tier of injectMembers. Their names carry no prefix
   * because each is the first provider of its type in the class. A later provider of a type
   * already used takes a prefix naming the tier it feeds, as listingDetailsAppStateProvider and
   * adpAppStateProvider do for AppState.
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
   * Opens the block of fifty-two providers, ending with getScheduleTourCtaCopyUseCaseProvider,
   * that feed the ListingDetailsFragment_MembersInjector tier. AppState now has a second provider.
   * This one goes to ListingDetailsFragment_MembersInjector.injectAppState, while appStateProvider
   * goes to the AbstractRedfinFragment helper. The two can be bound to different objects, so they
   * must not be swapped.
   */
  private final Provider<AppState> listingDetailsAppStateProvider;

  private final Provider<Bouncer> listingDetailsBouncerProvider;

  /**
   * Unprefixed because it is the first SharedStorage provider in the class. The own tier later
   * reads a separate adpSharedStorageProvider, so every injection makes two independent get()
   * calls for this type, one per tier.
   */
  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<VisibilityHelper> listingDetailsVisibilityHelperProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<LoginManager> listingDetailsLoginManagerProvider;

  private final Provider<ClaimHomeHelper> claimHomeHelperProvider;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  private final Provider<MobileConfigUseCase> listingDetailsMobileConfigUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<WebviewHelper> listingDetailsWebviewHelperProvider;

  private final Provider<RedfinYouTubeService> redfinYouTubeServiceProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider;

  private final Provider<GetBaseDependenciesForLdpUseCase> getBaseDependenciesForLdpUseCaseProvider;

  /**
   * The fourteen providers from here through aboutThisHomePresentedByAgentViewModelFactoryProvider
   * yield Factory objects rather than view models. injectMembers hands the fragment only the
   * factory, so any view model built from it is created later by the fragment, with whatever
   * arguments it supplies then. Nothing in this class creates or holds a view model.
   */
  private final Provider<CopLDPDrawerViewModel.Factory> copLDPDrawerViewModelAssistedFactoryProvider;

  private final Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider;

  private final Provider<OpenHouseViewModel.Factory> openHouseViewModelFactoryProvider;

  private final Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider;

  private final Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider;

  private final Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider;

  private final Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider;

  private final Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider;

  private final Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider;

  private final Provider<BuilderTourLdpViewModel.Factory> builderTourLdpViewModelFactoryProvider;

  private final Provider<AaqLdpViewModel.Factory> aaqLdpViewModelFactoryProvider;

  private final Provider<TourLdpViewModel.Factory> tourLdpViewModelFactoryProvider;

  private final Provider<ClimateFactorViewModel.Factory> climateFactorViewModelFactoryProvider;

  private final Provider<AboutThisHomePresentedByAgentViewModel.Factory> aboutThisHomePresentedByAgentViewModelFactoryProvider;

  private final Provider<MortgageRiftTracker> mortgageRiftTrackerProvider;

  private final Provider<ShareOnInactiveListingsRiftTracker> shareOnInactiveListingsRiftTrackerProvider;

  private final Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  private final Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<NotificationsBouncerData> notificationsBouncerDataProvider;

  /**
   * TcInfoStateHolder and LDPStateHolder come, like everything else here, from one get() per
   * injection. Any sharing of the same holder object between this fragment and other objects is
   * decided by the binding's scope, since this class never keeps the values it injects.
   */
  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider;

  private final Provider<MatterportHelper> matterportHelperProvider;

  private final Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider;

  /**
   * Start of the sixteen providers for this class's own static helpers, ending with
   * canUserStartBrokerageTourProvider. Nine of them repeat a type already held above, which is why
   * they carry the adp prefix. Five of those come first: AppState, LoginManager, Bouncer,
   * VisibilityHelper and SearchResultDisplayHelperUtil. The other four come later: BuilderUseCase,
   * RedfinUrlUseCase, SharedStorage and WebviewHelper.
   */
  private final Provider<AppState> adpAppStateProvider;

  private final Provider<LoginManager> adpLoginManagerProvider;

  private final Provider<Bouncer> adpBouncerProvider;

  private final Provider<VisibilityHelper> adpVisibilityHelperProvider;

  private final Provider<SearchResultDisplayHelperUtil> adpSearchResultDisplayHelperUtilProvider;

  /**
   * No prefix, because TourUseCase has no other provider in this class. Its value reaches the
   * fragment only through injectTourUseCase.
   */
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<GetSupportPhoneNumberUseCase> getSupportPhoneNumberUseCaseProvider;

  private final Provider<BuilderUseCase> adpBuilderUseCaseProvider;

  private final Provider<RedfinUrlUseCase> adpRedfinUrlUseCaseProvider;

  private final Provider<SharedStorage> adpSharedStorageProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<WebviewHelper> adpWebviewHelperProvider;

  /**
   * The legacy and current brokerage-tour use cases and the CanUserStartBrokerageTour check are
   * all stored and later injected unconditionally. This class does not choose between the two tour
   * paths; it only makes both available to the fragment.
   */
  private final Provider<LegacyStartBrokerageTourUseCase> legacyStartBrokerageTourUseCaseProvider;

  private final Provider<StartBrokerageTourUseCase> startBrokerageTourUseCaseProvider;

  private final Provider<CanUserStartBrokerageTour> canUserStartBrokerageTourProvider;

  /**
   * Stores each argument in the field of the same name, without calling get() and without null
   * checks. A null provider is accepted here and only fails, with a NullPointerException, when
   * injectMembers calls get() on it. The static create method forwards the same eighty arguments
   * in the same order.
   */
  public ADPFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppState> listingDetailsAppStateProvider, Provider<Bouncer> listingDetailsBouncerProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> listingDetailsVisibilityHelperProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<LoginManager> listingDetailsLoginManagerProvider,
      Provider<ClaimHomeHelper> claimHomeHelperProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<MobileConfigUseCase> listingDetailsMobileConfigUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<WebviewHelper> listingDetailsWebviewHelperProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider,
      Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<GetBaseDependenciesForLdpUseCase> getBaseDependenciesForLdpUseCaseProvider,
      Provider<CopLDPDrawerViewModel.Factory> copLDPDrawerViewModelAssistedFactoryProvider,
      Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider,
      Provider<OpenHouseViewModel.Factory> openHouseViewModelFactoryProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider,
      Provider<BuilderTourLdpViewModel.Factory> builderTourLdpViewModelFactoryProvider,
      Provider<AaqLdpViewModel.Factory> aaqLdpViewModelFactoryProvider,
      Provider<TourLdpViewModel.Factory> tourLdpViewModelFactoryProvider,
      Provider<ClimateFactorViewModel.Factory> climateFactorViewModelFactoryProvider,
      Provider<AboutThisHomePresentedByAgentViewModel.Factory> aboutThisHomePresentedByAgentViewModelFactoryProvider,
      Provider<MortgageRiftTracker> mortgageRiftTrackerProvider,
      Provider<ShareOnInactiveListingsRiftTracker> shareOnInactiveListingsRiftTrackerProvider,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider,
      Provider<MatterportHelper> matterportHelperProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<AppState> adpAppStateProvider, Provider<LoginManager> adpLoginManagerProvider,
      Provider<Bouncer> adpBouncerProvider, Provider<VisibilityHelper> adpVisibilityHelperProvider,
      Provider<SearchResultDisplayHelperUtil> adpSearchResultDisplayHelperUtilProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<GetSupportPhoneNumberUseCase> getSupportPhoneNumberUseCaseProvider,
      Provider<BuilderUseCase> adpBuilderUseCaseProvider,
      Provider<RedfinUrlUseCase> adpRedfinUrlUseCaseProvider,
      Provider<SharedStorage> adpSharedStorageProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<WebviewHelper> adpWebviewHelperProvider,
      Provider<LegacyStartBrokerageTourUseCase> legacyStartBrokerageTourUseCaseProvider,
      Provider<StartBrokerageTourUseCase> startBrokerageTourUseCaseProvider,
      Provider<CanUserStartBrokerageTour> canUserStartBrokerageTourProvider) {
    // The assignments follow parameter order one to one. Many parameters share a type, so the
    // compiler cannot catch two swapped names here or in the signature. A swap would compile and
    // silently route a value to the wrong tier, for example the listing-details Bouncer into the
    // own-tier field.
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
    // Kept apart from appStateProvider even though both are Provider<AppState>. injectMembers
    // reads this one only for ListingDetailsFragment_MembersInjector.injectAppState.
    this.listingDetailsAppStateProvider = listingDetailsAppStateProvider;
    this.listingDetailsBouncerProvider = listingDetailsBouncerProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.listingDetailsVisibilityHelperProvider = listingDetailsVisibilityHelperProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.listingDetailsLoginManagerProvider = listingDetailsLoginManagerProvider;
    this.claimHomeHelperProvider = claimHomeHelperProvider;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.ownerPhotoUploadLauncherProvider = ownerPhotoUploadLauncherProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.propertyHistoryUseCaseProvider = propertyHistoryUseCaseProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
    this.listingDetailsMobileConfigUseCaseProvider = listingDetailsMobileConfigUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.listingDetailsWebviewHelperProvider = listingDetailsWebviewHelperProvider;
    this.redfinYouTubeServiceProvider = redfinYouTubeServiceProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.mortgageCalculatorUtilProvider = mortgageCalculatorUtilProvider;
    this.getBaseDependenciesForLdpUseCaseProvider = getBaseDependenciesForLdpUseCaseProvider;
    this.copLDPDrawerViewModelAssistedFactoryProvider = copLDPDrawerViewModelAssistedFactoryProvider;
    this.floodRiskViewModelAssistedFactoryProvider = floodRiskViewModelAssistedFactoryProvider;
    this.openHouseViewModelFactoryProvider = openHouseViewModelFactoryProvider;
    this.tourDatePickerViewModelFactoryProvider = tourDatePickerViewModelFactoryProvider;
    this.commuteItemViewModelFactoryProvider = commuteItemViewModelFactoryProvider;
    this.unifiedTourViewModelFactoryProvider = unifiedTourViewModelFactoryProvider;
    this.homeDetailsViewModelFactoryProvider = homeDetailsViewModelFactoryProvider;
    this.askAQuestionViewModelFactoryProvider = askAQuestionViewModelFactoryProvider;
    this.premierLdpViewModelFactoryProvider = premierLdpViewModelFactoryProvider;
    this.builderTourLdpViewModelFactoryProvider = builderTourLdpViewModelFactoryProvider;
    this.aaqLdpViewModelFactoryProvider = aaqLdpViewModelFactoryProvider;
    this.tourLdpViewModelFactoryProvider = tourLdpViewModelFactoryProvider;
    this.climateFactorViewModelFactoryProvider = climateFactorViewModelFactoryProvider;
    this.aboutThisHomePresentedByAgentViewModelFactoryProvider = aboutThisHomePresentedByAgentViewModelFactoryProvider;
    this.mortgageRiftTrackerProvider = mortgageRiftTrackerProvider;
    this.shareOnInactiveListingsRiftTrackerProvider = shareOnInactiveListingsRiftTrackerProvider;
    this.ownerVerificationRepositoryProvider = ownerVerificationRepositoryProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.userHasBrokerageAgentUseCaseProvider = userHasBrokerageAgentUseCaseProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.notificationsBouncerDataProvider = notificationsBouncerDataProvider;
    this.tcInfoStateHolderProvider = tcInfoStateHolderProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.ldpStickyFooterEventEmitterProvider = ldpStickyFooterEventEmitterProvider;
    this.matterportHelperProvider = matterportHelperProvider;
    this.getScheduleTourCtaCopyUseCaseProvider = getScheduleTourCtaCopyUseCaseProvider;
    // From here the own-tier providers are stored. They are read only by the last sixteen
    // statements of injectMembers, which pass their values to this class's static helpers.
    this.adpAppStateProvider = adpAppStateProvider;
    this.adpLoginManagerProvider = adpLoginManagerProvider;
    this.adpBouncerProvider = adpBouncerProvider;
    this.adpVisibilityHelperProvider = adpVisibilityHelperProvider;
    this.adpSearchResultDisplayHelperUtilProvider = adpSearchResultDisplayHelperUtilProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.getSupportPhoneNumberUseCaseProvider = getSupportPhoneNumberUseCaseProvider;
    this.adpBuilderUseCaseProvider = adpBuilderUseCaseProvider;
    this.adpRedfinUrlUseCaseProvider = adpRedfinUrlUseCaseProvider;
    this.adpSharedStorageProvider = adpSharedStorageProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.adpWebviewHelperProvider = adpWebviewHelperProvider;
    this.legacyStartBrokerageTourUseCaseProvider = legacyStartBrokerageTourUseCaseProvider;
    this.startBrokerageTourUseCaseProvider = startBrokerageTourUseCaseProvider;
    this.canUserStartBrokerageTourProvider = canUserStartBrokerageTourProvider;
  }

  /**
   * Static factory that calls the constructor with its arguments unchanged. The parameter order is
   * the contract: it must match the constructor. The field each parameter lands in decides which
   * tier of injectMembers receives its value. Adding a dependency means adding it at the same
   * position in the field list, the constructor, this signature and the return statement.
   */
  public static MembersInjector<ADPFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<AppState> listingDetailsAppStateProvider, Provider<Bouncer> listingDetailsBouncerProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> listingDetailsVisibilityHelperProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<LoginManager> listingDetailsLoginManagerProvider,
      Provider<ClaimHomeHelper> claimHomeHelperProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<MobileConfigUseCase> listingDetailsMobileConfigUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<WebviewHelper> listingDetailsWebviewHelperProvider,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider,
      Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<GetBaseDependenciesForLdpUseCase> getBaseDependenciesForLdpUseCaseProvider,
      Provider<CopLDPDrawerViewModel.Factory> copLDPDrawerViewModelAssistedFactoryProvider,
      Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider,
      Provider<OpenHouseViewModel.Factory> openHouseViewModelFactoryProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider,
      Provider<BuilderTourLdpViewModel.Factory> builderTourLdpViewModelFactoryProvider,
      Provider<AaqLdpViewModel.Factory> aaqLdpViewModelFactoryProvider,
      Provider<TourLdpViewModel.Factory> tourLdpViewModelFactoryProvider,
      Provider<ClimateFactorViewModel.Factory> climateFactorViewModelFactoryProvider,
      Provider<AboutThisHomePresentedByAgentViewModel.Factory> aboutThisHomePresentedByAgentViewModelFactoryProvider,
      Provider<MortgageRiftTracker> mortgageRiftTrackerProvider,
      Provider<ShareOnInactiveListingsRiftTracker> shareOnInactiveListingsRiftTrackerProvider,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider,
      Provider<UserHasBrokerageAgentUseCase> userHasBrokerageAgentUseCaseProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<NotificationsBouncerData> notificationsBouncerDataProvider,
      Provider<TcInfoStateHolder> tcInfoStateHolderProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider,
      Provider<MatterportHelper> matterportHelperProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider,
      Provider<AppState> adpAppStateProvider, Provider<LoginManager> adpLoginManagerProvider,
      Provider<Bouncer> adpBouncerProvider, Provider<VisibilityHelper> adpVisibilityHelperProvider,
      Provider<SearchResultDisplayHelperUtil> adpSearchResultDisplayHelperUtilProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<GetSupportPhoneNumberUseCase> getSupportPhoneNumberUseCaseProvider,
      Provider<BuilderUseCase> adpBuilderUseCaseProvider,
      Provider<RedfinUrlUseCase> adpRedfinUrlUseCaseProvider,
      Provider<SharedStorage> adpSharedStorageProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<WebviewHelper> adpWebviewHelperProvider,
      Provider<LegacyStartBrokerageTourUseCase> legacyStartBrokerageTourUseCaseProvider,
      Provider<StartBrokerageTourUseCase> startBrokerageTourUseCaseProvider,
      Provider<CanUserStartBrokerageTour> canUserStartBrokerageTourProvider) {
    // Passes all eighty providers in declaration order. Ten types appear more than once;
    // WebviewHelper, for example, has providers at argument positions 7, 30 and 77. A misplaced
    // argument of the same type still compiles and wires the wrong tier.
    return new ADPFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, listingDetailsAppStateProvider, listingDetailsBouncerProvider, sharedStorageProvider, listingDetailsVisibilityHelperProvider, homeUseCaseProvider, askAQuestionUseCaseProvider, listingDetailsLoginManagerProvider, claimHomeHelperProvider, dataSourceRequirementsUseCaseProvider, sharingUtilProvider, viewedOffMarketHomeUseCaseProvider, ownerPhotoUploadLauncherProvider, redfinUrlUseCaseProvider, propertyHistoryUseCaseProvider, appReviewUseCaseProvider, listingDetailsMobileConfigUseCaseProvider, favoritesManagerProvider, listingDetailsWebviewHelperProvider, redfinYouTubeServiceProvider, copUseCaseProvider, savedSearchUseCaseProvider, builderUseCaseProvider, listingDetailsTrackerProvider, mortgageCalculatorUtilProvider, getBaseDependenciesForLdpUseCaseProvider, copLDPDrawerViewModelAssistedFactoryProvider, floodRiskViewModelAssistedFactoryProvider, openHouseViewModelFactoryProvider, tourDatePickerViewModelFactoryProvider, commuteItemViewModelFactoryProvider, unifiedTourViewModelFactoryProvider, homeDetailsViewModelFactoryProvider, askAQuestionViewModelFactoryProvider, premierLdpViewModelFactoryProvider, builderTourLdpViewModelFactoryProvider, aaqLdpViewModelFactoryProvider, tourLdpViewModelFactoryProvider, climateFactorViewModelFactoryProvider, aboutThisHomePresentedByAgentViewModelFactoryProvider, mortgageRiftTrackerProvider, shareOnInactiveListingsRiftTrackerProvider, ownerVerificationRepositoryProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, buildConfigDataProvider, userHasBrokerageAgentUseCaseProvider, notificationPermissionManagerProvider, notificationsBouncerDataProvider, tcInfoStateHolderProvider, ldpStateHolderProvider, ldpStickyFooterEventEmitterProvider, matterportHelperProvider, getScheduleTourCtaCopyUseCaseProvider, adpAppStateProvider, adpLoginManagerProvider, adpBouncerProvider, adpVisibilityHelperProvider, adpSearchResultDisplayHelperUtilProvider, tourUseCaseProvider, getSupportPhoneNumberUseCaseProvider, adpBuilderUseCaseProvider, adpRedfinUrlUseCaseProvider, adpSharedStorageProvider, tourCheckoutCacheUseCaseProvider, experimentTrackerProvider, adpWebviewHelperProvider, legacyStartBrokerageTourUseCaseProvider, startBrokerageTourUseCaseProvider, canUserStartBrokerageTourProvider);
  }

  /**
   * Fills the fragment in three tiers: base-class helpers first, then ListingDetailsFragment
   * helpers, then this class's own. Each provider's get() is called once per call, at the moment
   * its value is passed on. If one provider throws, the earlier assignments stay made and the
   * later ones never run. Calling this twice on one fragment calls every get() again and repeats
   * all eighty assignments.
   */
  @Override
  public void injectMembers(ADPFragment instance) {
    // Base tier: twelve values for the fields handled by AbstractRedfinFragment_MembersInjector.
    // The ADPFragment instance is passed in directly, which compiles only because those static
    // helpers take a type that ADPFragment is assignable to.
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
    // Middle tier: fifty-two values routed through ListingDetailsFragment_MembersInjector,
    // referenced by its full package name because it is not in the import list. Several calls here
    // reuse a helper name from the base tier, such as injectAppState, injectBouncer and
    // injectLoginManager. They read the listingDetails-prefixed providers, so each tier can
    // receive its own object.
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectAppState(instance, listingDetailsAppStateProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectBouncer(instance, listingDetailsBouncerProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectVisibilityHelper(instance, listingDetailsVisibilityHelperProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectHomeUseCase(instance, homeUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectAskAQuestionUseCase(instance, askAQuestionUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectLoginManager(instance, listingDetailsLoginManagerProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectClaimHomeHelper(instance, claimHomeHelperProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectDataSourceRequirementsUseCase(instance, dataSourceRequirementsUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectSharingUtil(instance, sharingUtilProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectViewedOffMarketHomeUseCase(instance, viewedOffMarketHomeUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectOwnerPhotoUploadLauncher(instance, ownerPhotoUploadLauncherProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectPropertyHistoryUseCase(instance, propertyHistoryUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectAppReviewUseCase(instance, appReviewUseCaseProvider.get());
    // MobileConfigUseCase comes from listingDetailsMobileConfigUseCaseProvider here, not from the
    // mobileConfigUseCaseProvider read in the base tier. The two get() calls are separate even
    // when both providers point at the same binding.
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectMobileConfigUseCase(instance, listingDetailsMobileConfigUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectWebviewHelper(instance, listingDetailsWebviewHelperProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectRedfinYouTubeService(instance, redfinYouTubeServiceProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectCopUseCase(instance, copUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectBuilderUseCase(instance, builderUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectListingDetailsTracker(instance, listingDetailsTrackerProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectMortgageCalculatorUtil(instance, mortgageCalculatorUtilProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectGetBaseDependenciesForLdpUseCase(instance, getBaseDependenciesForLdpUseCaseProvider.get());
    // These fourteen helpers receive Factory instances. Because get() runs now, the factories
    // exist as soon as injection ends, before the fragment asks for any view model.
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectCopLDPDrawerViewModelAssistedFactory(instance, copLDPDrawerViewModelAssistedFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectFloodRiskViewModelAssistedFactory(instance, floodRiskViewModelAssistedFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectOpenHouseViewModelFactory(instance, openHouseViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectTourDatePickerViewModelFactory(instance, tourDatePickerViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectCommuteItemViewModelFactory(instance, commuteItemViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectUnifiedTourViewModelFactory(instance, unifiedTourViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectHomeDetailsViewModelFactory(instance, homeDetailsViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectAskAQuestionViewModelFactory(instance, askAQuestionViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectPremierLdpViewModelFactory(instance, premierLdpViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectBuilderTourLdpViewModelFactory(instance, builderTourLdpViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectAaqLdpViewModelFactory(instance, aaqLdpViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectTourLdpViewModelFactory(instance, tourLdpViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectClimateFactorViewModelFactory(instance, climateFactorViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectAboutThisHomePresentedByAgentViewModelFactory(instance, aboutThisHomePresentedByAgentViewModelFactoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectMortgageRiftTracker(instance, mortgageRiftTrackerProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectShareOnInactiveListingsRiftTracker(instance, shareOnInactiveListingsRiftTrackerProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectOwnerVerificationRepository(instance, ownerVerificationRepositoryProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectUserHasPartnerAgentOrPendingAgentRequestUseCase(instance, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectBuildConfigData(instance, buildConfigDataProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectUserHasBrokerageAgentUseCase(instance, userHasBrokerageAgentUseCaseProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
    // One get() per injection for each state holder. If another screen must see the same
    // TcInfoStateHolder or LDPStateHolder, that has to come from the binding's scope, because
    // nothing here retains or reuses the returned object.
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectTcInfoStateHolder(instance, tcInfoStateHolderProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectLdpStateHolder(instance, ldpStateHolderProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectLdpStickyFooterEventEmitter(instance, ldpStickyFooterEventEmitterProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectMatterportHelper(instance, matterportHelperProvider.get());
    com.garraro.android.core.fragment.ListingDetailsFragment_MembersInjector.injectGetScheduleTourCtaCopyUseCase(instance, getScheduleTourCtaCopyUseCaseProvider.get());
    // Own tier runs last and writes instance.appState, instance.loginManager and the like
    // directly. If any of these names resolves to a field that a parent-tier helper already
    // assigned, the value from the adp provider is the one left in place. Moving this block
    // earlier would therefore change which object the fragment keeps.
    injectAppState(instance, adpAppStateProvider.get());
    injectLoginManager(instance, adpLoginManagerProvider.get());
    injectBouncer(instance, adpBouncerProvider.get());
    injectVisibilityHelper(instance, adpVisibilityHelperProvider.get());
    injectSearchResultDisplayHelperUtil(instance, adpSearchResultDisplayHelperUtilProvider.get());
    // TourUseCase and GetSupportPhoneNumberUseCase each have a single provider and reach the
    // fragment only through these helpers.
    injectTourUseCase(instance, tourUseCaseProvider.get());
    injectGetSupportPhoneNumberUseCase(instance, getSupportPhoneNumberUseCaseProvider.get());
    injectBuilderUseCase(instance, adpBuilderUseCaseProvider.get());
    injectRedfinUrlUseCase(instance, adpRedfinUrlUseCaseProvider.get());
    injectSharedStorage(instance, adpSharedStorageProvider.get());
    // Each own-tier helper writes a different field name, so within this tier no assignment
    // overwrites another.
    injectTourCheckoutCacheUseCase(instance, tourCheckoutCacheUseCaseProvider.get());
    injectExperimentTracker(instance, experimentTrackerProvider.get());
    injectWebviewHelper(instance, adpWebviewHelperProvider.get());
    // All three brokerage-tour dependencies are set on every injection. No step here depends on a
    // flag or on a value set earlier.
    injectLegacyStartBrokerageTourUseCase(instance, legacyStartBrokerageTourUseCaseProvider.get());
    injectStartBrokerageTourUseCase(instance, startBrokerageTourUseCaseProvider.get());
    injectCanUserStartBrokerageTour(instance, canUserStartBrokerageTourProvider.get());
  }

  /**
   * Each static helper below is a single field write with no null check. A null argument is stored
   * as null, and a null instance throws a NullPointerException. Being public and static, they can
   * be called from another injector, the way this class calls the parent injectors, or from a test
   * to set one field. The direct access to instance.appState compiles only while that field is
   * visible from this package.
   */
  public static void injectAppState(ADPFragment instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * When called from injectMembers the value comes from adpLoginManagerProvider. That provider is
   * distinct from the two LoginManager providers used by the parent tiers, so up to three
   * different LoginManager objects may be handed out per injection.
   */
  public static void injectLoginManager(ADPFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Receives the third Bouncer provider's value. The base and listing-details tiers get theirs
   * from bouncerProvider and listingDetailsBouncerProvider, which injectMembers reads earlier in
   * the same call.
   */
  public static void injectBouncer(ADPFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Same single-write pattern as the other helpers. Its VisibilityHelper comes from
   * adpVisibilityHelperProvider, the last of three providers of that type in this class.
   */
  public static void injectVisibilityHelper(ADPFragment instance, VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Fed by adpSearchResultDisplayHelperUtilProvider. The base tier receives the other
   * SearchResultDisplayHelperUtil from searchResultDisplayHelperUtilProvider.
   */
  public static void injectSearchResultDisplayHelperUtil(ADPFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Replaces whatever tourUseCase held before, so repeated injection leaves only the latest value.
   */
  public static void injectTourUseCase(ADPFragment instance, TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }

  /**
   * Only this helper sets getSupportPhoneNumberUseCase; no parent-tier call in injectMembers
   * supplies a GetSupportPhoneNumberUseCase.
   */
  public static void injectGetSupportPhoneNumberUseCase(ADPFragment instance,
      GetSupportPhoneNumberUseCase getSupportPhoneNumberUseCase) {
    instance.getSupportPhoneNumberUseCase = getSupportPhoneNumberUseCase;
  }

  /**
   * Called with adpBuilderUseCaseProvider's value. The listing-details tier calls its own
   * injectBuilderUseCase with builderUseCaseProvider, so the two helpers share a name but belong
   * to different classes and receive separate get() results.
   */
  public static void injectBuilderUseCase(ADPFragment instance, BuilderUseCase builderUseCase) {
    instance.builderUseCase = builderUseCase;
  }

  /**
   * Gets its RedfinUrlUseCase from adpRedfinUrlUseCaseProvider. The listing-details tier reads
   * redfinUrlUseCaseProvider for its own helper of the same name.
   */
  public static void injectRedfinUrlUseCase(ADPFragment instance, RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  /**
   * Takes the adp SharedStorage. In injectMembers this runs after
   * ListingDetailsFragment_MembersInjector.injectSharedStorage, which received the value from
   * sharedStorageProvider.
   */
  public static void injectSharedStorage(ADPFragment instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Single assignment; TourCheckoutCacheUseCase has one provider in this class, so this is its
   * only route into the fragment.
   */
  public static void injectTourCheckoutCacheUseCase(ADPFragment instance,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase) {
    instance.tourCheckoutCacheUseCase = tourCheckoutCacheUseCase;
  }

  /**
   * Like the other own-tier helpers, it stores the reference as given, including null, without
   * inspecting it.
   */
  public static void injectExperimentTracker(ADPFragment instance,
      ExperimentTracker experimentTracker) {
    instance.experimentTracker = experimentTracker;
  }

  /**
   * Receives the value of adpWebviewHelperProvider, the third WebviewHelper provider. It runs
   * after both parent-tier WebviewHelper helpers in injectMembers.
   */
  public static void injectWebviewHelper(ADPFragment instance, WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  /**
   * Stores the legacy brokerage-tour use case. The current use case is set separately by
   * injectStartBrokerageTourUseCase, so both fields are filled after injection.
   */
  public static void injectLegacyStartBrokerageTourUseCase(ADPFragment instance,
      LegacyStartBrokerageTourUseCase legacyStartBrokerageTourUseCase) {
    instance.legacyStartBrokerageTourUseCase = legacyStartBrokerageTourUseCase;
  }

  /**
   * Sets the non-legacy brokerage-tour use case. Calling this helper alone leaves
   * legacyStartBrokerageTourUseCase and canUserStartBrokerageTour untouched.
   */
  public static void injectStartBrokerageTourUseCase(ADPFragment instance,
      StartBrokerageTourUseCase startBrokerageTourUseCase) {
    instance.startBrokerageTourUseCase = startBrokerageTourUseCase;
  }

  /**
   * Last assignment made by injectMembers. Once it returns, every one of the eighty provider
   * values has been handed to the fragment.
   */
  public static void injectCanUserStartBrokerageTour(ADPFragment instance,
      CanUserStartBrokerageTour canUserStartBrokerageTour) {
    instance.canUserStartBrokerageTour = canUserStartBrokerageTour;
  }
}
