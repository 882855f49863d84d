/*
 * Fills in the dependency fields of an existing ListingDetailsFragment through Dagger's
 * MembersInjector contract. The static create method and the constructor only capture sixty-four
 * providers, and nothing is resolved until injectMembers runs. injectMembers calls get() on every
 * provider in a fixed order and passes each result straight to a setter. The first twelve results
 * go to setters on AbstractRedfinFragment_MembersInjector, and the other fifty-two go to this
 * class's public static setters, each a single field assignment on the fragment. Six types
 * (AppState, Bouncer, VisibilityHelper, LoginManager, MobileConfigUseCase and WebviewHelper) each
 * have two providers, one for each of those two groups of setters.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.cop.CopLDPDrawerViewModel;
import com.garraro.android.core.cop.CopUseCase;
import com.garraro.android.core.domain.AppNotificationsUseCase;
import com.garraro.android.core.domain.AppReviewUseCase;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.DataSourceRequirementsUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.MortgageRatesUseCase;
import com.garraro.android.core.domain.PropertyHistoryUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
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
import com.garraro.android.core.feature.ldp.tour.viewModels.TourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.core.viewmodel.RedfinNowMerchandisingViewModel;
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder;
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
 * Injection works on a fragment instance that already exists: the caller creates the
 * ListingDetailsFragment by whatever means and passes it to injectMembers, which sets its fields
 * one at a time, so the fragment needs no injecting constructor. The injector keeps no mutable
 * state of its own, so one injector can serve any number of fragment instances, as far as its
 * providers allow.
 */
public final class ListingDetailsFragment_MembersInjector implements MembersInjector<ListingDetailsFragment> {
  /**
   * Every provider field is final and assigned once in the constructor, so an injector's wiring is
   * fixed for its lifetime. This field and the eleven after it, through
   * appNotificationsUseCaseProvider, feed the setters on AbstractRedfinFragment_MembersInjector;
   * every later field feeds a setter declared in this class.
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
   * Second AppState provider. In each of the six duplicated types the unsuffixed field goes to
   * AbstractRedfinFragment_MembersInjector and the field ending in 2 goes to the setter of the
   * same name in this class. Whether the two providers yield one shared object or two separate
   * ones is decided by the scope of their bindings, not by anything in this class.
   */
  private final Provider<AppState> appStateProvider2;

  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider2;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<ClaimHomeHelper> claimHomeHelperProvider;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  /**
   * Twin of mobileConfigUseCaseProvider; both are read on every injection, so a
   * MobileConfigUseCase binding is resolved twice per fragment, once for each group of setters.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  /**
   * Paired with webviewHelperProvider; the unsuffixed one is read among the first twelve calls in
   * injectMembers and this one among the fragment's own, so the two get() calls happen at
   * different points of the same pass.
   */
  private final Provider<WebviewHelper> webviewHelperProvider2;

  private final Provider<RedfinYouTubeService> redfinYouTubeServiceProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider;

  private final Provider<GetBaseDependenciesForLdpUseCase> getBaseDependenciesForLdpUseCaseProvider;

  /**
   * This provider and the thirteen after it, through
   * aboutThisHomePresentedByAgentViewModelFactoryProvider, yield nested Factory types rather than
   * view models. Injection therefore hands the fragment only factories; no view model is built by
   * anything in this class.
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

  private final Provider<TcInfoStateHolder> tcInfoStateHolderProvider;

  /**
   * Supplies whatever LDPStateHolder the binding provides; if that binding is scoped, other
   * objects injected from the same scope get the same holder and therefore see the same state,
   * otherwise each injection receives its own.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<LDPStickyFooterEventEmitter> ldpStickyFooterEventEmitterProvider;

  private final Provider<MatterportHelper> matterportHelperProvider;

  private final Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider;

  /**
   * Parameters are positional and several share a type, so swapping two same-typed arguments, for
   * example appStateProvider with appStateProvider2, still compiles but silently routes each value
   * to the other group of setters. The parameter order must stay in step with create and with the
   * field list.
   */
  public ListingDetailsFragment_MembersInjector(Provider<AppState> appStateProvider,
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
      Provider<AppState> appStateProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<ClaimHomeHelper> claimHomeHelperProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<WebviewHelper> webviewHelperProvider2,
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
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider) {
    // Only the provider references are kept; get() is not called here, so building an injector
    // creates no dependencies, and a binding whose get() throws only surfaces later, inside
    // injectMembers.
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
    // These land in fields separate from their unsuffixed twins even if the caller passes the very
    // same provider object for both; get() is then simply called twice per injection.
    this.appStateProvider2 = appStateProvider2;
    this.bouncerProvider2 = bouncerProvider2;
    this.sharedStorageProvider = sharedStorageProvider;
    this.visibilityHelperProvider2 = visibilityHelperProvider2;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.claimHomeHelperProvider = claimHomeHelperProvider;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.ownerPhotoUploadLauncherProvider = ownerPhotoUploadLauncherProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.propertyHistoryUseCaseProvider = propertyHistoryUseCaseProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.webviewHelperProvider2 = webviewHelperProvider2;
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
  }

  /**
   * Static entry point that adds nothing over the constructor: no validation, no caching, so every
   * call returns a new, independent injector that holds the same provider references it was given.
   */
  public static MembersInjector<ListingDetailsFragment> create(Provider<AppState> appStateProvider,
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
      Provider<AppState> appStateProvider2, Provider<Bouncer> bouncerProvider2,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<LoginManager> loginManagerProvider2,
      Provider<ClaimHomeHelper> claimHomeHelperProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<WebviewHelper> webviewHelperProvider2,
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
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider) {
    // Arguments pass through unchanged and in declaration order; a null provider is stored without
    // complaint and only fails, with a NullPointerException, when injectMembers calls get() on it.
    return new ListingDetailsFragment_MembersInjector(appStateProvider, bouncerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, mortgageRatesUseCaseProvider, appNotificationsUseCaseProvider, appStateProvider2, bouncerProvider2, sharedStorageProvider, visibilityHelperProvider2, homeUseCaseProvider, askAQuestionUseCaseProvider, loginManagerProvider2, claimHomeHelperProvider, dataSourceRequirementsUseCaseProvider, sharingUtilProvider, viewedOffMarketHomeUseCaseProvider, ownerPhotoUploadLauncherProvider, redfinUrlUseCaseProvider, propertyHistoryUseCaseProvider, appReviewUseCaseProvider, mobileConfigUseCaseProvider2, favoritesManagerProvider, webviewHelperProvider2, redfinYouTubeServiceProvider, copUseCaseProvider, savedSearchUseCaseProvider, builderUseCaseProvider, listingDetailsTrackerProvider, mortgageCalculatorUtilProvider, getBaseDependenciesForLdpUseCaseProvider, copLDPDrawerViewModelAssistedFactoryProvider, floodRiskViewModelAssistedFactoryProvider, openHouseViewModelFactoryProvider, tourDatePickerViewModelFactoryProvider, commuteItemViewModelFactoryProvider, unifiedTourViewModelFactoryProvider, homeDetailsViewModelFactoryProvider, askAQuestionViewModelFactoryProvider, premierLdpViewModelFactoryProvider, builderTourLdpViewModelFactoryProvider, aaqLdpViewModelFactoryProvider, tourLdpViewModelFactoryProvider, climateFactorViewModelFactoryProvider, aboutThisHomePresentedByAgentViewModelFactoryProvider, mortgageRiftTrackerProvider, shareOnInactiveListingsRiftTrackerProvider, ownerVerificationRepositoryProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, buildConfigDataProvider, userHasBrokerageAgentUseCaseProvider, notificationPermissionManagerProvider, notificationsBouncerDataProvider, tcInfoStateHolderProvider, ldpStateHolderProvider, ldpStickyFooterEventEmitterProvider, matterportHelperProvider, getScheduleTourCtaCopyUseCaseProvider);
  }

  /**
   * Each call asks every provider again, so a fragment injected twice receives fresh get()
   * results: new objects from unscoped bindings, the same object again from scoped ones. Nothing
   * is null-checked or read back here; whatever a provider returns is stored as is. If a get()
   * throws partway through, the fields written before it keep their new values and the rest stay
   * as they were.
   */
  @Override
  public void injectMembers(ListingDetailsFragment instance) {
    // The twelve values handled by AbstractRedfinFragment_MembersInjector are written before any
    // of the fragment's own fields. Each get() runs right as its setter is called, so providers
    // are invoked in exactly this top-to-bottom order, which matters only if a provider has side
    // effects.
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
    // Last call into AbstractRedfinFragment_MembersInjector; from the next line on, every value is
    // written through this class's setters.
    AbstractRedfinFragment_MembersInjector.injectAppNotificationsUseCase(instance, appNotificationsUseCaseProvider.get());
    // appStateProvider2 is used here, not appStateProvider, which already went to
    // AbstractRedfinFragment_MembersInjector.injectAppState above; the two AppState values come
    // from separate get() calls even when they resolve to one object.
    injectAppState(instance, appStateProvider2.get());
    injectBouncer(instance, bouncerProvider2.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider2.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectAskAQuestionUseCase(instance, askAQuestionUseCaseProvider.get());
    // loginManagerProvider2 feeds the fragment's own loginManager; the LoginManager from
    // loginManagerProvider was passed to AbstractRedfinFragment_MembersInjector.injectLoginManager
    // earlier in this same pass.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectClaimHomeHelper(instance, claimHomeHelperProvider.get());
    injectDataSourceRequirementsUseCase(instance, dataSourceRequirementsUseCaseProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectViewedOffMarketHomeUseCase(instance, viewedOffMarketHomeUseCaseProvider.get());
    injectOwnerPhotoUploadLauncher(instance, ownerPhotoUploadLauncherProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectPropertyHistoryUseCase(instance, propertyHistoryUseCaseProvider.get());
    injectAppReviewUseCase(instance, appReviewUseCaseProvider.get());
    // mobileConfigUseCaseProvider2 feeds this class's setter; the value from
    // mobileConfigUseCaseProvider was already handed to AbstractRedfinFragment_MembersInjector
    // near the top of this method.
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    // Second WebviewHelper of this pass; the first went to
    // AbstractRedfinFragment_MembersInjector.injectWebviewHelper before any of the fragment's own
    // fields were set.
    injectWebviewHelper(instance, webviewHelperProvider2.get());
    injectRedfinYouTubeService(instance, redfinYouTubeServiceProvider.get());
    injectCopUseCase(instance, copUseCaseProvider.get());
    injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
    injectBuilderUseCase(instance, builderUseCaseProvider.get());
    injectListingDetailsTracker(instance, listingDetailsTrackerProvider.get());
    injectMortgageCalculatorUtil(instance, mortgageCalculatorUtilProvider.get());
    injectGetBaseDependenciesForLdpUseCase(instance, getBaseDependenciesForLdpUseCaseProvider.get());
    // The view-model factory fields are filled in the same single pass as the plain services, and
    // only the factories themselves are stored.
    injectCopLDPDrawerViewModelAssistedFactory(instance, copLDPDrawerViewModelAssistedFactoryProvider.get());
    injectFloodRiskViewModelAssistedFactory(instance, floodRiskViewModelAssistedFactoryProvider.get());
    injectOpenHouseViewModelFactory(instance, openHouseViewModelFactoryProvider.get());
    injectTourDatePickerViewModelFactory(instance, tourDatePickerViewModelFactoryProvider.get());
    injectCommuteItemViewModelFactory(instance, commuteItemViewModelFactoryProvider.get());
    injectUnifiedTourViewModelFactory(instance, unifiedTourViewModelFactoryProvider.get());
    injectHomeDetailsViewModelFactory(instance, homeDetailsViewModelFactoryProvider.get());
    injectAskAQuestionViewModelFactory(instance, askAQuestionViewModelFactoryProvider.get());
    injectPremierLdpViewModelFactory(instance, premierLdpViewModelFactoryProvider.get());
    injectBuilderTourLdpViewModelFactory(instance, builderTourLdpViewModelFactoryProvider.get());
    injectAaqLdpViewModelFactory(instance, aaqLdpViewModelFactoryProvider.get());
    injectTourLdpViewModelFactory(instance, tourLdpViewModelFactoryProvider.get());
    injectClimateFactorViewModelFactory(instance, climateFactorViewModelFactoryProvider.get());
    injectAboutThisHomePresentedByAgentViewModelFactory(instance, aboutThisHomePresentedByAgentViewModelFactoryProvider.get());
    injectMortgageRiftTracker(instance, mortgageRiftTrackerProvider.get());
    injectShareOnInactiveListingsRiftTracker(instance, shareOnInactiveListingsRiftTrackerProvider.get());
    injectOwnerVerificationRepository(instance, ownerVerificationRepositoryProvider.get());
    injectUserHasPartnerAgentOrPendingAgentRequestUseCase(instance, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
    injectBuildConfigData(instance, buildConfigDataProvider.get());
    injectUserHasBrokerageAgentUseCase(instance, userHasBrokerageAgentUseCaseProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    injectNotificationsBouncerData(instance, notificationsBouncerDataProvider.get());
    injectTcInfoStateHolder(instance, tcInfoStateHolderProvider.get());
    injectLdpStateHolder(instance, ldpStateHolderProvider.get());
    injectLdpStickyFooterEventEmitter(instance, ldpStickyFooterEventEmitterProvider.get());
    injectMatterportHelper(instance, matterportHelperProvider.get());
    // Last write of the pass. Once injectMembers returns, every member this injector covers has
    // been set; unless the fragment initializes these fields itself, they are null until then, so
    // fragment code must not read them before injection.
    injectGetScheduleTourCtaCopyUseCase(instance, getScheduleTourCtaCopyUseCaseProvider.get());
  }

  /**
   * Receives the AppState that injectMembers takes from appStateProvider2. Because the assignment
   * is made directly from this class, the field must be visible to code in this package; making it
   * private on the fragment breaks compilation here.
   */
  public static void injectAppState(ListingDetailsFragment instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * Receives the value from bouncerProvider2; the one from bouncerProvider goes through
   * AbstractRedfinFragment_MembersInjector.injectBouncer instead. Being public and static, this
   * setter can also be called without any providers at all.
   */
  public static void injectBouncer(ListingDetailsFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectSharedStorage(ListingDetailsFragment instance,
      SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Receives the value from visibilityHelperProvider2, while visibilityHelperProvider feeds
   * AbstractRedfinFragment_MembersInjector.injectVisibilityHelper; the two setters are reached at
   * different points of injectMembers.
   */
  public static void injectVisibilityHelper(ListingDetailsFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Plain assignment with no check: a later call replaces whatever HomeUseCase injectMembers
   * stored, and passing null clears it.
   */
  public static void injectHomeUseCase(ListingDetailsFragment instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  public static void injectAskAQuestionUseCase(ListingDetailsFragment instance,
      AskAQuestionUseCase askAQuestionUseCase) {
    instance.askAQuestionUseCase = askAQuestionUseCase;
  }

  /**
   * Receives the value from loginManagerProvider2; each call simply overwrites the field, so the
   * most recent call to this setter is what the fragment sees.
   */
  public static void injectLoginManager(ListingDetailsFragment instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectClaimHomeHelper(ListingDetailsFragment instance,
      ClaimHomeHelper claimHomeHelper) {
    instance.claimHomeHelper = claimHomeHelper;
  }

  public static void injectDataSourceRequirementsUseCase(ListingDetailsFragment instance,
      DataSourceRequirementsUseCase dataSourceRequirementsUseCase) {
    instance.dataSourceRequirementsUseCase = dataSourceRequirementsUseCase;
  }

  public static void injectSharingUtil(ListingDetailsFragment instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }

  public static void injectViewedOffMarketHomeUseCase(ListingDetailsFragment instance,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase) {
    instance.viewedOffMarketHomeUseCase = viewedOffMarketHomeUseCase;
  }

  public static void injectOwnerPhotoUploadLauncher(ListingDetailsFragment instance,
      OwnerPhotoUploadLauncher ownerPhotoUploadLauncher) {
    instance.ownerPhotoUploadLauncher = ownerPhotoUploadLauncher;
  }

  public static void injectRedfinUrlUseCase(ListingDetailsFragment instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }

  public static void injectPropertyHistoryUseCase(ListingDetailsFragment instance,
      PropertyHistoryUseCase propertyHistoryUseCase) {
    instance.propertyHistoryUseCase = propertyHistoryUseCase;
  }

  public static void injectAppReviewUseCase(ListingDetailsFragment instance,
      AppReviewUseCase appReviewUseCase) {
    instance.appReviewUseCase = appReviewUseCase;
  }

  /**
   * Receives the value from mobileConfigUseCaseProvider2; the other MobileConfigUseCase goes
   * through AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase.
   */
  public static void injectMobileConfigUseCase(ListingDetailsFragment instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectFavoritesManager(ListingDetailsFragment instance,
      FavoritesManager favoritesManager) {
    instance.favoritesManager = favoritesManager;
  }

  /**
   * Receives the value from webviewHelperProvider2; like every setter here it neither reads nor
   * keeps a copy of the old value.
   */
  public static void injectWebviewHelper(ListingDetailsFragment instance,
      WebviewHelper webviewHelper) {
    instance.webviewHelper = webviewHelper;
  }

  public static void injectRedfinYouTubeService(ListingDetailsFragment instance,
      RedfinYouTubeService redfinYouTubeService) {
    instance.redfinYouTubeService = redfinYouTubeService;
  }

  public static void injectCopUseCase(ListingDetailsFragment instance, CopUseCase copUseCase) {
    instance.copUseCase = copUseCase;
  }

  public static void injectSavedSearchUseCase(ListingDetailsFragment instance,
      SavedSearchUseCase savedSearchUseCase) {
    instance.savedSearchUseCase = savedSearchUseCase;
  }

  public static void injectBuilderUseCase(ListingDetailsFragment instance,
      BuilderUseCase builderUseCase) {
    instance.builderUseCase = builderUseCase;
  }

  public static void injectListingDetailsTracker(ListingDetailsFragment instance,
      ListingDetailsTracker listingDetailsTracker) {
    instance.listingDetailsTracker = listingDetailsTracker;
  }

  public static void injectMortgageCalculatorUtil(ListingDetailsFragment instance,
      MortgageCalculatorUtil mortgageCalculatorUtil) {
    instance.mortgageCalculatorUtil = mortgageCalculatorUtil;
  }

  public static void injectGetBaseDependenciesForLdpUseCase(ListingDetailsFragment instance,
      GetBaseDependenciesForLdpUseCase getBaseDependenciesForLdpUseCase) {
    instance.getBaseDependenciesForLdpUseCase = getBaseDependenciesForLdpUseCase;
  }

  /**
   * Stores the factory only; no CopLDPDrawerViewModel is created by this setter.
   */
  public static void injectCopLDPDrawerViewModelAssistedFactory(ListingDetailsFragment instance,
      CopLDPDrawerViewModel.Factory copLDPDrawerViewModelAssistedFactory) {
    instance.copLDPDrawerViewModelAssistedFactory = copLDPDrawerViewModelAssistedFactory;
  }

  /**
   * The fragment field is named exactly FloodRiskViewModelAssistedFactory, and the assignment must
   * use that spelling as declared on the fragment.
   */
  public static void injectFloodRiskViewModelAssistedFactory(ListingDetailsFragment instance,
      FloodRiskViewModel.Factory FloodRiskViewModelAssistedFactory) {
    instance.FloodRiskViewModelAssistedFactory = FloodRiskViewModelAssistedFactory;
  }

  public static void injectOpenHouseViewModelFactory(ListingDetailsFragment instance,
      OpenHouseViewModel.Factory openHouseViewModelFactory) {
    instance.openHouseViewModelFactory = openHouseViewModelFactory;
  }

  public static void injectTourDatePickerViewModelFactory(ListingDetailsFragment instance,
      TourDatePickerViewModel.Factory tourDatePickerViewModelFactory) {
    instance.tourDatePickerViewModelFactory = tourDatePickerViewModelFactory;
  }

  public static void injectCommuteItemViewModelFactory(ListingDetailsFragment instance,
      CommuteItemViewModel.Factory commuteItemViewModelFactory) {
    instance.commuteItemViewModelFactory = commuteItemViewModelFactory;
  }

  public static void injectUnifiedTourViewModelFactory(ListingDetailsFragment instance,
      UnifiedTourViewModel.Factory unifiedTourViewModelFactory) {
    instance.unifiedTourViewModelFactory = unifiedTourViewModelFactory;
  }

  public static void injectHomeDetailsViewModelFactory(ListingDetailsFragment instance,
      HomeDetailsViewModel.Factory homeDetailsViewModelFactory) {
    instance.homeDetailsViewModelFactory = homeDetailsViewModelFactory;
  }

  public static void injectAskAQuestionViewModelFactory(ListingDetailsFragment instance,
      AskAQuestionViewModel.Factory askAQuestionViewModelFactory) {
    instance.askAQuestionViewModelFactory = askAQuestionViewModelFactory;
  }

  public static void injectPremierLdpViewModelFactory(ListingDetailsFragment instance,
      PremierLdpViewModel.Factory premierLdpViewModelFactory) {
    instance.premierLdpViewModelFactory = premierLdpViewModelFactory;
  }

  public static void injectRedfinNowMerchandisingViewModelFactory(ListingDetailsFragment instance,
      RedfinNowMerchandisingViewModel.Factory redfinNowMerchandisingViewModelFactory) {
    instance.redfinNowMerchandisingViewModelFactory = redfinNowMerchandisingViewModelFactory;
  }

  public static void injectBuilderTourLdpViewModelFactory(ListingDetailsFragment instance,
      BuilderTourLdpViewModel.Factory builderTourLdpViewModelFactory) {
    instance.builderTourLdpViewModelFactory = builderTourLdpViewModelFactory;
  }

  public static void injectAaqLdpViewModelFactory(ListingDetailsFragment instance,
      AaqLdpViewModel.Factory aaqLdpViewModelFactory) {
    instance.aaqLdpViewModelFactory = aaqLdpViewModelFactory;
  }

  public static void injectTourLdpViewModelFactory(ListingDetailsFragment instance,
      TourLdpViewModel.Factory tourLdpViewModelFactory) {
    instance.tourLdpViewModelFactory = tourLdpViewModelFactory;
  }

  public static void injectClimateFactorViewModelFactory(ListingDetailsFragment instance,
      ClimateFactorViewModel.Factory climateFactorViewModelFactory) {
    instance.climateFactorViewModelFactory = climateFactorViewModelFactory;
  }

  public static void injectAboutThisHomePresentedByAgentViewModelFactory(
      ListingDetailsFragment instance,
      AboutThisHomePresentedByAgentViewModel.Factory aboutThisHomePresentedByAgentViewModelFactory) {
    instance.aboutThisHomePresentedByAgentViewModelFactory = aboutThisHomePresentedByAgentViewModelFactory;
  }

  public static void injectMortgageRiftTracker(ListingDetailsFragment instance,
      MortgageRiftTracker mortgageRiftTracker) {
    instance.mortgageRiftTracker = mortgageRiftTracker;
  }

  public static void injectShareOnInactiveListingsRiftTracker(ListingDetailsFragment instance,
      ShareOnInactiveListingsRiftTracker shareOnInactiveListingsRiftTracker) {
    instance.shareOnInactiveListingsRiftTracker = shareOnInactiveListingsRiftTracker;
  }

  public static void injectOwnerVerificationRepository(ListingDetailsFragment instance,
      OwnerVerificationRepository ownerVerificationRepository) {
    instance.ownerVerificationRepository = ownerVerificationRepository;
  }

  public static void injectUserHasPartnerAgentOrPendingAgentRequestUseCase(
      ListingDetailsFragment instance,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase) {
    instance.userHasPartnerAgentOrPendingAgentRequestUseCase = userHasPartnerAgentOrPendingAgentRequestUseCase;
  }

  public static void injectBuildConfigData(ListingDetailsFragment instance,
      BuildConfigData buildConfigData) {
    instance.buildConfigData = buildConfigData;
  }

  public static void injectUserHasBrokerageAgentUseCase(ListingDetailsFragment instance,
      UserHasBrokerageAgentUseCase userHasBrokerageAgentUseCase) {
    instance.userHasBrokerageAgentUseCase = userHasBrokerageAgentUseCase;
  }

  public static void injectNotificationPermissionManager(ListingDetailsFragment instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  public static void injectNotificationsBouncerData(ListingDetailsFragment instance,
      NotificationsBouncerData notificationsBouncerData) {
    instance.notificationsBouncerData = notificationsBouncerData;
  }

  public static void injectTcInfoStateHolder(ListingDetailsFragment instance,
      TcInfoStateHolder tcInfoStateHolder) {
    instance.tcInfoStateHolder = tcInfoStateHolder;
  }

  /**
   * The holder is stored by reference, so any state it carries is reached through the same object
   * that other holders of it use.
   */
  public static void injectLdpStateHolder(ListingDetailsFragment instance,
      LDPStateHolder ldpStateHolder) {
    instance.ldpStateHolder = ldpStateHolder;
  }

  public static void injectLdpStickyFooterEventEmitter(ListingDetailsFragment instance,
      LDPStickyFooterEventEmitter ldpStickyFooterEventEmitter) {
    instance.ldpStickyFooterEventEmitter = ldpStickyFooterEventEmitter;
  }

  public static void injectMatterportHelper(ListingDetailsFragment instance,
      MatterportHelper matterportHelper) {
    instance.matterportHelper = matterportHelper;
  }

  /**
   * Matches the last call in injectMembers. A new dependency needs a field, a constructor and
   * create parameter, an assignment, a setter and a call there, all kept in the same relative
   * order, or same-typed values end up in the wrong setter.
   */
  public static void injectGetScheduleTourCtaCopyUseCase(ListingDetailsFragment instance,
      GetScheduleTourCtaCopyUseCase getScheduleTourCtaCopyUseCase) {
    instance.getScheduleTourCtaCopyUseCase = getScheduleTourCtaCopyUseCase;
  }
}
