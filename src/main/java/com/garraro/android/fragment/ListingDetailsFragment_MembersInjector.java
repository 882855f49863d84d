/*
 * Sets the dependency fields of a ListingDetailsFragment after the fragment already exists,
 * following the Dagger MembersInjector contract instead of constructor injection. A caller gets an
 * injector from create, which passes 91 javax.inject Provider objects to the constructor; each is
 * kept in a final field and nothing is read yet. Each injectMembers call asks every provider for a
 * value in a fixed order. The first 14 values go through the static setters of
 * AbstractRedfinFragment_MembersInjector, and the other 77 go through this class's own public
 * static setters, each of which writes one field on the fragment. Ten dependency types are
 * supplied twice by separate providers, once for each setter group, and the second write of each
 * pair comes later in the sequence.
 */
package com.garraro.android.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.garraro.android.analytics.ColdStartTracker;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.cop.CopLDPDrawerViewModel;
import com.garraro.android.cop.CopUseCase;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.domain.AppReviewUseCase;
import com.garraro.android.domain.AskAQuestionUseCase;
import com.garraro.android.domain.AvmUseCase;
import com.garraro.android.domain.CommuteUseCase;
import com.garraro.android.domain.DataSourceRequirementsUseCase;
import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.GeofenceManager;
import com.garraro.android.domain.HomeBannerUseCase;
import com.garraro.android.domain.HomeMediaUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.MortgageRatesUseCase;
import com.garraro.android.domain.OpenHouseUseCase;
import com.garraro.android.domain.OutOfAreaUseCase;
import com.garraro.android.domain.PropertyConversationUseCase;
import com.garraro.android.domain.PropertyHistoryUseCase;
import com.garraro.android.domain.RecentlyViewedUseCase;
import com.garraro.android.domain.RedfinLocationManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModel;
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorViewModel;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.feature.ldp.aaq.viewModels.AaqLdpViewModel;
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel;
import com.garraro.android.feature.ldp.footer.viewModels.LdpFooterViewModel;
import com.garraro.android.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel;
import com.garraro.android.feature.ldp.rifttracker.MortgageRiftTracker;
import com.garraro.android.feature.ldp.rifttracker.ShareOnInactiveListingsRiftTracker;
import com.garraro.android.feature.ldp.tour.viewModels.TourInsightsViewModel;
import com.garraro.android.feature.ldp.tour.viewModels.TourLdpViewModel;
import com.garraro.android.feature.ldp.urgencyMessaging.viewModel.UrgencyMessagingViewModel;
import com.garraro.android.feature.ldp.viewmodels.BuilderTourLdpViewModel;
import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiClient;
import com.garraro.android.repo.OwnerVerificationRepository;
import com.garraro.android.service.RedfinYouTubeService;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.ClaimHomeHelper;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.MatterportHelper;
import com.garraro.android.util.MortgageCalculatorUtil;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.WebviewHelper;
import com.garraro.android.util.bouncers.GetScheduleTourCtaCopyUseCase;
import com.garraro.android.util.ownerUploadedPhotos.OwnerPhotoUploadLauncher;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.android.viewmodel.RedfinNowMerchandisingViewModel;
import com.garraro.android.viewmodel.commute.CommuteItemViewModel;
import com.garraro.android.viewmodel.home.AskAQuestionViewModel;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.viewmodel.home.HomeMediaViewModel;
import com.garraro.android.viewmodel.home.OpenHouseViewModel;
import com.garraro.android.viewmodel.home.PopularityMessagingViewModel;
import com.garraro.android.viewmodel.home.TourDatePickerViewModel;
import com.garraro.android.viewmodel.home.UnifiedTourViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so building an injector fetches nothing and one injector can
 * fill any number of fragments. The ten doubled types are AppState, Bouncer, ColdStartTracker,
 * LoginManager, VisibilityHelper, WebviewHelper, the legacy foreground location manager,
 * SearchResultDisplayHelperUtil, MobileConfigUseCase and HomeSearchUseCase. Each has a plain-named
 * provider that feeds the AbstractRedfinFragment_MembersInjector block and a provider ending in 2
 * that feeds this class's setter.
 */
public final class ListingDetailsFragment_MembersInjector implements MembersInjector<ListingDetailsFragment> {
  /**
   * Read first in injectMembers and passed to the AbstractRedfinFragment_MembersInjector setter.
   * Its twin appStateProvider2 feeds this class's injectAppState 14 reads later.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * First of the two Bouncer providers, read second overall. bouncerProvider2 is read at position
   * 16, right after appStateProvider2.
   */
  private final Provider<Bouncer> bouncerProvider;

  /**
   * Read third, in the base-class block. Its twin coldStartTrackerProvider2 is not read until
   * position 87, after all view-model factories, so anything its get() builds is created late in
   * the sequence.
   */
  private final Provider<ColdStartTracker> coldStartTrackerProvider;

  /**
   * This provider and the next are read only by the AbstractRedfinFragment_MembersInjector block.
   * This class declares no setter of its own for DisplayUtil or AgentDisplayUtil.
   */
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AgentDisplayUtil> agentDisplayUtilProvider;

  /**
   * Paired with loginManagerProvider2, which is read at position 37. The two get() calls are
   * separate, so whether they return the same LoginManager depends on how the binding is scoped,
   * not on anything in this class.
   */
  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Base-class half of the VisibilityHelper pair. visibilityHelperProvider2 is read at position
   * 20, still early in this class's block.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * Base-class half of the WebviewHelper pair. Its twin is read at position 54, between the
   * favorites manager and the video service.
   */
  private final Provider<WebviewHelper> webviewHelperProvider;

  /**
   * Read ninth. legacyRedfinForegroundLocationManagerProvider2 supplies the same type again at
   * position 63, just before the block of view-model factories starts.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider;

  /**
   * Read tenth. searchResultDisplayHelperUtilProvider2 follows at position 21, so both reads of
   * this type happen before any use-case provider is touched.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  /**
   * Base-class MobileConfigUseCase source. mobileConfigUseCaseProvider2 is read at position 52,
   * much later.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * Base-class HomeSearchUseCase source. homeSearchUseCaseProvider2 is read at position 47.
   */
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  /**
   * Supplies a StatsDUseCase to the base-class block only. It is a different type from the
   * StatsDTiming that statsDProvider supplies to this class's injectStatsD.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * Fourteenth and last provider read through AbstractRedfinFragment_MembersInjector. Every
   * provider declared after this one feeds a setter in this class.
   */
  private final Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider;

  /**
   * Read at position 15, first in this class's block. If the base-class setter and injectAppState
   * write the same fragment field, the value from this provider is the one left there.
   */
  private final Provider<AppState> appStateProvider2;

  /**
   * Read at position 16. It is a separate provider from bouncerProvider, so the two get() calls
   * may yield one shared Bouncer or two, depending on the binding.
   */
  private final Provider<Bouncer> bouncerProvider2;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * The Provider suffix belongs to the type it yields: this javax.inject Provider's get() returns
   * a GoogleApiClientProvider object, and injectGoogleApiClientProvider stores that object.
   */
  private final Provider<GoogleApiClientProvider> googleApiClientProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Second VisibilityHelper source, read at position 20 by this class's injectVisibilityHelper.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider2;

  /**
   * Second SearchResultDisplayHelperUtil source, read at position 21.
   */
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2;

  /**
   * Supplies the Gson instance the fragment keeps. Any type adapters or settings come from
   * whatever binds Provider<Gson>, not from this class.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  /**
   * Named without its type: it yields a StatsDTiming, which injectStatsD stores in the fragment
   * field statsD.
   */
  private final Provider<StatsDTiming> statsDProvider;

  /**
   * Yields the Android platform's process-wide Application object, stored in the fragment field
   * application.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CommuteUseCase> commuteUseCaseProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<HomeBannerUseCase> homeBannerUseCaseProvider;

  private final Provider<HomeMediaUseCase> homeMediaUseCaseProvider;

  private final Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<OutOfAreaUseCase> outOfAreaUseCaseProvider;

  /**
   * Yields the domain-package location manager, stored in the fragment field locationManager. The
   * legacy foreground location manager is a different type, fed by two other providers.
   */
  private final Provider<RedfinLocationManager> locationManagerProvider;

  /**
   * Second LoginManager source, read at position 37, well after the base-class LoginManager write.
   */
  private final Provider<LoginManager> loginManagerProvider2;

  private final Provider<ClaimHomeHelper> claimHomeHelperProvider;

  private final Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider;

  /**
   * Second HomeSearchUseCase source, read at position 47.
   */
  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider2;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  private final Provider<OpenHouseUseCase> openHouseUseCaseProvider;

  /**
   * Second MobileConfigUseCase source, read at position 52.
   */
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  /**
   * Second WebviewHelper source, read at position 54.
   */
  private final Provider<WebviewHelper> webviewHelperProvider2;

  private final Provider<RedfinYouTubeService> redfinYouTubeServiceProvider;

  private final Provider<CopUseCase> copUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider;

  private final Provider<GISPersonalizationUseCase> gISPersonalizationUseCaseProvider;

  /**
   * Second source of the legacy foreground location manager, read at position 63 as the last value
   * before the factory block.
   */
  private final Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider2;

  /**
   * First of 21 consecutive factory providers. Each get() yields a nested Factory type of the
   * named view model, and the setters store that factory, not a view-model instance. This one and
   * the next carry AssistedFactory in their names; the other 19 are named ViewModelFactory.
   */
  private final Provider<CopLDPDrawerViewModel.Factory> copLDPDrawerViewModelAssistedFactoryProvider;

  /**
   * Its value ends up in a fragment field spelled FloodRiskViewModelAssistedFactory with a capital
   * F. A search for the lower-case spelling finds only this provider and the setter's parameter.
   */
  private final Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider;

  private final Provider<OpenHouseViewModel.Factory> openHouseViewModelFactoryProvider;

  private final Provider<PopularityMessagingViewModel.Factory> popularityMessagingViewModelFactoryProvider;

  private final Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider;

  private final Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider;

  private final Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider;

  private final Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider;

  private final Provider<RedfinNowMerchandisingViewModel.Factory> redfinNowMerchandisingViewModelFactoryProvider;

  private final Provider<HomeMediaViewModel.Factory> homeMediaViewModelFactoryProvider;

  private final Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider;

  private final Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider;

  private final Provider<BuilderTourLdpViewModel.Factory> builderTourLdpViewModelFactoryProvider;

  private final Provider<TourInsightsViewModel.Factory> tourInsightsViewModelFactoryProvider;

  private final Provider<RedfinEstimateViewModel.Factory> redfinEstimateViewModelFactoryProvider;

  private final Provider<AaqLdpViewModel.Factory> aaqLdpViewModelFactoryProvider;

  private final Provider<TourLdpViewModel.Factory> tourLdpViewModelFactoryProvider;

  private final Provider<LdpBuilderFooterViewModel.Factory> ldpBuilderFooterViewModelFactoryProvider;

  private final Provider<LdpFooterViewModel.Factory> ldpFooterViewModelFactoryProvider;

  private final Provider<ClimateFactorViewModel.Factory> climateFactorViewModelFactoryProvider;

  /**
   * Last of the 21 factory providers, read at position 84.
   */
  private final Provider<UrgencyMessagingViewModel.Factory> urgencyMessagingViewModelFactoryProvider;

  /**
   * Read at position 85. Together with the next provider, it sits between the factory block and
   * the second cold-start tracker.
   */
  private final Provider<MortgageRiftTracker> mortgageRiftTrackerProvider;

  private final Provider<ShareOnInactiveListingsRiftTracker> shareOnInactiveListingsRiftTrackerProvider;

  /**
   * Second ColdStartTracker source, read at position 87. A provider that creates a fresh object on
   * each get() would give the fragment a different tracker here from the one set in the base-class
   * block.
   */
  private final Provider<ColdStartTracker> coldStartTrackerProvider2;

  /**
   * Read at position 88, the fourth-to-last read of injectMembers.
   */
  private final Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider;

  private final Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;

  private final Provider<MatterportHelper> matterportHelperProvider;

  /**
   * Last provider read. Its value is the final write injectMembers makes, so if any earlier get()
   * throws, the field it feeds is left as it was.
   */
  private final Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider;

  /**
   * Stores each argument as given, without copying it or checking for null. A null Provider is
   * accepted here and fails only when injectMembers calls its get(), with a NullPointerException.
   * Because ten types come in pairs, the compiler cannot catch two same-typed providers swapped in
   * a call: passing bouncerProvider2 in the bouncerProvider slot compiles and routes each Bouncer
   * to the other setter group.
   */
  public ListingDetailsFragment_MembersInjector(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider, Provider<AppState> appStateProvider2,
      Provider<Bouncer> bouncerProvider2, Provider<ApiClient> apiClientProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<Gson> gsonProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<StatsDTiming> statsDProvider, Provider<Application> applicationProvider,
      Provider<CommuteUseCase> commuteUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<HomeMediaUseCase> homeMediaUseCaseProvider,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<AvmUseCase> avmUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<OutOfAreaUseCase> outOfAreaUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<ClaimHomeHelper> claimHomeHelperProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<GeofenceManager> geofenceManagerProvider, Provider<SharingUtil> sharingUtilProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<OpenHouseUseCase> openHouseUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<WebviewHelper> webviewHelperProvider2,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<GISPersonalizationUseCase> gISPersonalizationUseCaseProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider2,
      Provider<CopLDPDrawerViewModel.Factory> copLDPDrawerViewModelAssistedFactoryProvider,
      Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider,
      Provider<OpenHouseViewModel.Factory> openHouseViewModelFactoryProvider,
      Provider<PopularityMessagingViewModel.Factory> popularityMessagingViewModelFactoryProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider,
      Provider<RedfinNowMerchandisingViewModel.Factory> redfinNowMerchandisingViewModelFactoryProvider,
      Provider<HomeMediaViewModel.Factory> homeMediaViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider,
      Provider<BuilderTourLdpViewModel.Factory> builderTourLdpViewModelFactoryProvider,
      Provider<TourInsightsViewModel.Factory> tourInsightsViewModelFactoryProvider,
      Provider<RedfinEstimateViewModel.Factory> redfinEstimateViewModelFactoryProvider,
      Provider<AaqLdpViewModel.Factory> aaqLdpViewModelFactoryProvider,
      Provider<TourLdpViewModel.Factory> tourLdpViewModelFactoryProvider,
      Provider<LdpBuilderFooterViewModel.Factory> ldpBuilderFooterViewModelFactoryProvider,
      Provider<LdpFooterViewModel.Factory> ldpFooterViewModelFactoryProvider,
      Provider<ClimateFactorViewModel.Factory> climateFactorViewModelFactoryProvider,
      Provider<UrgencyMessagingViewModel.Factory> urgencyMessagingViewModelFactoryProvider,
      Provider<MortgageRiftTracker> mortgageRiftTrackerProvider,
      Provider<ShareOnInactiveListingsRiftTracker> shareOnInactiveListingsRiftTrackerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider2,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<MatterportHelper> matterportHelperProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider) {
    // Fields, parameters, assignments, create's arguments and injectMembers' reads all follow one
    // order. Adding a dependency therefore means one new entry at the same position in each of
    // these five places.
    this.appStateProvider = appStateProvider;
    this.bouncerProvider = bouncerProvider;
    this.coldStartTrackerProvider = coldStartTrackerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.agentDisplayUtilProvider = agentDisplayUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.webviewHelperProvider = webviewHelperProvider;
    this.legacyRedfinForegroundLocationManagerProvider = legacyRedfinForegroundLocationManagerProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.mortgageRatesUseCaseProvider = mortgageRatesUseCaseProvider;
    // The second half of the parameter list starts here with appStateProvider2. From this point
    // each parameter feeds a setter declared in this class, not one in
    // AbstractRedfinFragment_MembersInjector.
    this.appStateProvider2 = appStateProvider2;
    this.bouncerProvider2 = bouncerProvider2;
    this.apiClientProvider = apiClientProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.visibilityHelperProvider2 = visibilityHelperProvider2;
    this.searchResultDisplayHelperUtilProvider2 = searchResultDisplayHelperUtilProvider2;
    this.gsonProvider = gsonProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.statsDProvider = statsDProvider;
    this.applicationProvider = applicationProvider;
    this.commuteUseCaseProvider = commuteUseCaseProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.homeBannerUseCaseProvider = homeBannerUseCaseProvider;
    this.homeMediaUseCaseProvider = homeMediaUseCaseProvider;
    this.propertyConversationUseCaseProvider = propertyConversationUseCaseProvider;
    this.avmUseCaseProvider = avmUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.outOfAreaUseCaseProvider = outOfAreaUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.loginManagerProvider2 = loginManagerProvider2;
    this.claimHomeHelperProvider = claimHomeHelperProvider;
    this.dataSourceRequirementsUseCaseProvider = dataSourceRequirementsUseCaseProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.ownerPhotoUploadLauncherProvider = ownerPhotoUploadLauncherProvider;
    this.homeSearchUseCaseProvider2 = homeSearchUseCaseProvider2;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.propertyHistoryUseCaseProvider = propertyHistoryUseCaseProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
    this.openHouseUseCaseProvider = openHouseUseCaseProvider;
    this.mobileConfigUseCaseProvider2 = mobileConfigUseCaseProvider2;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.webviewHelperProvider2 = webviewHelperProvider2;
    this.redfinYouTubeServiceProvider = redfinYouTubeServiceProvider;
    this.copUseCaseProvider = copUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.mortgageCalculatorUtilProvider = mortgageCalculatorUtilProvider;
    this.gISPersonalizationUseCaseProvider = gISPersonalizationUseCaseProvider;
    // Stored separately from legacyRedfinForegroundLocationManagerProvider, assigned near the top.
    // Both have the same generic type, so only their position tells them apart.
    this.legacyRedfinForegroundLocationManagerProvider2 = legacyRedfinForegroundLocationManagerProvider2;
    // Start of the 21 factory assignments, which keep the same order as their reads in
    // injectMembers.
    this.copLDPDrawerViewModelAssistedFactoryProvider = copLDPDrawerViewModelAssistedFactoryProvider;
    this.floodRiskViewModelAssistedFactoryProvider = floodRiskViewModelAssistedFactoryProvider;
    this.openHouseViewModelFactoryProvider = openHouseViewModelFactoryProvider;
    this.popularityMessagingViewModelFactoryProvider = popularityMessagingViewModelFactoryProvider;
    this.tourDatePickerViewModelFactoryProvider = tourDatePickerViewModelFactoryProvider;
    this.commuteItemViewModelFactoryProvider = commuteItemViewModelFactoryProvider;
    this.unifiedTourViewModelFactoryProvider = unifiedTourViewModelFactoryProvider;
    this.homeDetailsViewModelFactoryProvider = homeDetailsViewModelFactoryProvider;
    this.redfinNowMerchandisingViewModelFactoryProvider = redfinNowMerchandisingViewModelFactoryProvider;
    this.homeMediaViewModelFactoryProvider = homeMediaViewModelFactoryProvider;
    this.askAQuestionViewModelFactoryProvider = askAQuestionViewModelFactoryProvider;
    this.premierLdpViewModelFactoryProvider = premierLdpViewModelFactoryProvider;
    this.builderTourLdpViewModelFactoryProvider = builderTourLdpViewModelFactoryProvider;
    this.tourInsightsViewModelFactoryProvider = tourInsightsViewModelFactoryProvider;
    this.redfinEstimateViewModelFactoryProvider = redfinEstimateViewModelFactoryProvider;
    this.aaqLdpViewModelFactoryProvider = aaqLdpViewModelFactoryProvider;
    this.tourLdpViewModelFactoryProvider = tourLdpViewModelFactoryProvider;
    this.ldpBuilderFooterViewModelFactoryProvider = ldpBuilderFooterViewModelFactoryProvider;
    this.ldpFooterViewModelFactoryProvider = ldpFooterViewModelFactoryProvider;
    this.climateFactorViewModelFactoryProvider = climateFactorViewModelFactoryProvider;
    this.urgencyMessagingViewModelFactoryProvider = urgencyMessagingViewModelFactoryProvider;
    this.mortgageRiftTrackerProvider = mortgageRiftTrackerProvider;
    this.shareOnInactiveListingsRiftTrackerProvider = shareOnInactiveListingsRiftTrackerProvider;
    // The second ColdStartTracker provider, assigned here far from its twin near the top, because
    // assignment order mirrors parameter order.
    this.coldStartTrackerProvider2 = coldStartTrackerProvider2;
    this.ownerVerificationRepositoryProvider = ownerVerificationRepositoryProvider;
    this.userHasPartnerAgentOrPendingAgentRequestUseCaseProvider = userHasPartnerAgentOrPendingAgentRequestUseCaseProvider;
    this.matterportHelperProvider = matterportHelperProvider;
    // Last assignment. After it, all 91 final fields are set, and they cannot change for the life
    // of this injector.
    this.getScheduleTourCtaCopyUseCaseProvider = getScheduleTourCtaCopyUseCaseProvider;
  }

  /**
   * Static entry point that forwards all 91 providers, in identical order, to the constructor and
   * returns the result typed as MembersInjector, so callers see only injectMembers. Each call
   * builds a new injector, and no provider is read at this point.
   */
  public static MembersInjector<ListingDetailsFragment> create(Provider<AppState> appStateProvider,
      Provider<Bouncer> bouncerProvider, Provider<ColdStartTracker> coldStartTrackerProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AgentDisplayUtil> agentDisplayUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<WebviewHelper> webviewHelperProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider, Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MortgageRatesUseCase> mortgageRatesUseCaseProvider, Provider<AppState> appStateProvider2,
      Provider<Bouncer> bouncerProvider2, Provider<ApiClient> apiClientProvider,
      Provider<GoogleApiClientProvider> googleApiClientProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<VisibilityHelper> visibilityHelperProvider2,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider2,
      Provider<Gson> gsonProvider, Provider<LoginHelper> loginHelperProvider,
      Provider<StatsDTiming> statsDProvider, Provider<Application> applicationProvider,
      Provider<CommuteUseCase> commuteUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<HomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<HomeMediaUseCase> homeMediaUseCaseProvider,
      Provider<PropertyConversationUseCase> propertyConversationUseCaseProvider,
      Provider<AvmUseCase> avmUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<OutOfAreaUseCase> outOfAreaUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider, Provider<LoginManager> loginManagerProvider2,
      Provider<ClaimHomeHelper> claimHomeHelperProvider,
      Provider<DataSourceRequirementsUseCase> dataSourceRequirementsUseCaseProvider,
      Provider<GeofenceManager> geofenceManagerProvider, Provider<SharingUtil> sharingUtilProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<OwnerPhotoUploadLauncher> ownerPhotoUploadLauncherProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider2,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PropertyHistoryUseCase> propertyHistoryUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<OpenHouseUseCase> openHouseUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider2,
      Provider<FavoritesManager> favoritesManagerProvider, Provider<WebviewHelper> webviewHelperProvider2,
      Provider<RedfinYouTubeService> redfinYouTubeServiceProvider, Provider<CopUseCase> copUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider,
      Provider<GISPersonalizationUseCase> gISPersonalizationUseCaseProvider,
      Provider<LegacyRedfinForegroundLocationManager> legacyRedfinForegroundLocationManagerProvider2,
      Provider<CopLDPDrawerViewModel.Factory> copLDPDrawerViewModelAssistedFactoryProvider,
      Provider<FloodRiskViewModel.Factory> floodRiskViewModelAssistedFactoryProvider,
      Provider<OpenHouseViewModel.Factory> openHouseViewModelFactoryProvider,
      Provider<PopularityMessagingViewModel.Factory> popularityMessagingViewModelFactoryProvider,
      Provider<TourDatePickerViewModel.Factory> tourDatePickerViewModelFactoryProvider,
      Provider<CommuteItemViewModel.Factory> commuteItemViewModelFactoryProvider,
      Provider<UnifiedTourViewModel.Factory> unifiedTourViewModelFactoryProvider,
      Provider<HomeDetailsViewModel.Factory> homeDetailsViewModelFactoryProvider,
      Provider<RedfinNowMerchandisingViewModel.Factory> redfinNowMerchandisingViewModelFactoryProvider,
      Provider<HomeMediaViewModel.Factory> homeMediaViewModelFactoryProvider,
      Provider<AskAQuestionViewModel.Factory> askAQuestionViewModelFactoryProvider,
      Provider<PremierLdpViewModel.Factory> premierLdpViewModelFactoryProvider,
      Provider<BuilderTourLdpViewModel.Factory> builderTourLdpViewModelFactoryProvider,
      Provider<TourInsightsViewModel.Factory> tourInsightsViewModelFactoryProvider,
      Provider<RedfinEstimateViewModel.Factory> redfinEstimateViewModelFactoryProvider,
      Provider<AaqLdpViewModel.Factory> aaqLdpViewModelFactoryProvider,
      Provider<TourLdpViewModel.Factory> tourLdpViewModelFactoryProvider,
      Provider<LdpBuilderFooterViewModel.Factory> ldpBuilderFooterViewModelFactoryProvider,
      Provider<LdpFooterViewModel.Factory> ldpFooterViewModelFactoryProvider,
      Provider<ClimateFactorViewModel.Factory> climateFactorViewModelFactoryProvider,
      Provider<UrgencyMessagingViewModel.Factory> urgencyMessagingViewModelFactoryProvider,
      Provider<MortgageRiftTracker> mortgageRiftTrackerProvider,
      Provider<ShareOnInactiveListingsRiftTracker> shareOnInactiveListingsRiftTrackerProvider,
      Provider<ColdStartTracker> coldStartTrackerProvider2,
      Provider<OwnerVerificationRepository> ownerVerificationRepositoryProvider,
      Provider<UserHasPartnerAgentOrPendingAgentRequestUseCase> userHasPartnerAgentOrPendingAgentRequestUseCaseProvider,
      Provider<MatterportHelper> matterportHelperProvider,
      Provider<GetScheduleTourCtaCopyUseCase> getScheduleTourCtaCopyUseCaseProvider) {
    // Argument order must match the constructor's parameter list exactly. Swapping
    // appStateProvider with appStateProvider2, or coldStartTrackerProvider with
    // coldStartTrackerProvider2, still compiles because the types agree, but each value then
    // reaches the other setter group.
    return new ListingDetailsFragment_MembersInjector(appStateProvider, bouncerProvider, coldStartTrackerProvider, displayUtilProvider, agentDisplayUtilProvider, loginManagerProvider, visibilityHelperProvider, webviewHelperProvider, legacyRedfinForegroundLocationManagerProvider, searchResultDisplayHelperUtilProvider, mobileConfigUseCaseProvider, homeSearchUseCaseProvider, statsDUseCaseProvider, mortgageRatesUseCaseProvider, appStateProvider2, bouncerProvider2, apiClientProvider, googleApiClientProvider, sharedStorageProvider, visibilityHelperProvider2, searchResultDisplayHelperUtilProvider2, gsonProvider, loginHelperProvider, statsDProvider, applicationProvider, commuteUseCaseProvider, directAccessUseCaseProvider, homeUseCaseProvider, askAQuestionUseCaseProvider, homeBannerUseCaseProvider, homeMediaUseCaseProvider, propertyConversationUseCaseProvider, avmUseCaseProvider, tourUseCaseProvider, outOfAreaUseCaseProvider, locationManagerProvider, loginManagerProvider2, claimHomeHelperProvider, dataSourceRequirementsUseCaseProvider, geofenceManagerProvider, sharingUtilProvider, photosCalculatorProvider, loginGroupsInfoUtilProvider, recentlyViewedUseCaseProvider, viewedOffMarketHomeUseCaseProvider, ownerPhotoUploadLauncherProvider, homeSearchUseCaseProvider2, redfinUrlUseCaseProvider, propertyHistoryUseCaseProvider, appReviewUseCaseProvider, openHouseUseCaseProvider, mobileConfigUseCaseProvider2, favoritesManagerProvider, webviewHelperProvider2, redfinYouTubeServiceProvider, copUseCaseProvider, savedSearchUseCaseProvider, builderUseCaseProvider, homeSearchActivityTrackerProvider, listingDetailsTrackerProvider, mortgageCalculatorUtilProvider, gISPersonalizationUseCaseProvider, legacyRedfinForegroundLocationManagerProvider2, copLDPDrawerViewModelAssistedFactoryProvider, floodRiskViewModelAssistedFactoryProvider, openHouseViewModelFactoryProvider, popularityMessagingViewModelFactoryProvider, tourDatePickerViewModelFactoryProvider, commuteItemViewModelFactoryProvider, unifiedTourViewModelFactoryProvider, homeDetailsViewModelFactoryProvider, redfinNowMerchandisingViewModelFactoryProvider, homeMediaViewModelFactoryProvider, askAQuestionViewModelFactoryProvider, premierLdpViewModelFactoryProvider, builderTourLdpViewModelFactoryProvider, tourInsightsViewModelFactoryProvider, redfinEstimateViewModelFactoryProvider, aaqLdpViewModelFactoryProvider, tourLdpViewModelFactoryProvider, ldpBuilderFooterViewModelFactoryProvider, ldpFooterViewModelFactoryProvider, climateFactorViewModelFactoryProvider, urgencyMessagingViewModelFactoryProvider, mortgageRiftTrackerProvider, shareOnInactiveListingsRiftTrackerProvider, coldStartTrackerProvider2, ownerVerificationRepositoryProvider, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider, matterportHelperProvider, getScheduleTourCtaCopyUseCaseProvider);
  }

  /**
   * Runs 91 get() calls and 91 field writes in one pass, with no null checks and no guard against
   * repeated calls. Calling it twice on one fragment reads every provider again and overwrites
   * every field. If a get() throws, fields written before it keep their new values and later ones
   * keep whatever they held, so a failure leaves the fragment partly injected.
   */
  @Override
  public void injectMembers(ListingDetailsFragment instance) {
    // The 14 base-class writes come first, as fully qualified calls to
    // AbstractRedfinFragment_MembersInjector. The unqualified calls from position 15 onward
    // resolve to the static setters declared in this class.
    AbstractRedfinFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    AbstractRedfinFragment_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    // This base-class write of ColdStartTracker happens third, long before this class's own
    // injectColdStartTracker at position 87.
    AbstractRedfinFragment_MembersInjector.injectColdStartTracker(instance, coldStartTrackerProvider.get());
    // This call and the next are the only writes of DisplayUtil and AgentDisplayUtil, because
    // neither has a twin provider.
    AbstractRedfinFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectAgentDisplayUtil(instance, agentDisplayUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectVisibilityHelper(instance, visibilityHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectWebviewHelper(instance, webviewHelperProvider.get());
    AbstractRedfinFragment_MembersInjector.injectLegacyRedfinForegroundLocationManager(instance,
        legacyRedfinForegroundLocationManagerProvider.get());
    AbstractRedfinFragment_MembersInjector.injectSearchResultDisplayHelperUtil(instance,
        searchResultDisplayHelperUtilProvider.get());
    AbstractRedfinFragment_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    AbstractRedfinFragment_MembersInjector.injectHomeSearchUseCase(instance, homeSearchUseCaseProvider.get());
    // StatsDUseCase is written only here; the similarly named statsD field gets a StatsDTiming
    // from this class's block.
    AbstractRedfinFragment_MembersInjector.injectStatsDUseCase(instance, statsDUseCaseProvider.get());
    // After this line, 14 providers have been read. The remaining 77 reads all feed setters
    // declared below.
    AbstractRedfinFragment_MembersInjector.injectMortgageRatesUseCase(instance, mortgageRatesUseCaseProvider.get());
    // First of ten second writes for a type already set above. It writes instance.appState, so if
    // the base-class setter targets the same field, this later value replaces the one from
    // appStateProvider. The same holds for the bouncer, visibility helper, search-result helper,
    // login manager, home search, mobile config, webview helper, legacy location manager and
    // cold-start tracker pairs further down.
    injectAppState(instance, appStateProvider2.get());
    // Second Bouncer write, at position 16, from a separate get() on bouncerProvider2.
    injectBouncer(instance, bouncerProvider2.get());
    injectApiClient(instance, apiClientProvider.get());
    // Stores the object returned by googleApiClientProvider.get(), not the Provider field of the
    // same name.
    injectGoogleApiClientProvider(instance, googleApiClientProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    // Second VisibilityHelper write, at position 20; the next line is the second
    // SearchResultDisplayHelperUtil write, at position 21.
    injectVisibilityHelper(instance, visibilityHelperProvider2.get());
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider2.get());
    injectGson(instance, gsonProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    // Writes the StatsDTiming into statsD, a different type from the StatsDUseCase set in the
    // base-class block.
    injectStatsD(instance, statsDProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCommuteUseCase(instance, commuteUseCaseProvider.get());
    injectDirectAccessUseCase(instance, directAccessUseCaseProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectAskAQuestionUseCase(instance, askAQuestionUseCaseProvider.get());
    injectHomeBannerUseCase(instance, homeBannerUseCaseProvider.get());
    injectHomeMediaUseCase(instance, homeMediaUseCaseProvider.get());
    injectPropertyConversationUseCase(instance, propertyConversationUseCaseProvider.get());
    injectAvmUseCase(instance, avmUseCaseProvider.get());
    injectTourUseCase(instance, tourUseCaseProvider.get());
    injectOutOfAreaUseCase(instance, outOfAreaUseCaseProvider.get());
    // Writes the domain location manager at position 36. The legacy foreground manager is written
    // separately, at position 63.
    injectLocationManager(instance, locationManagerProvider.get());
    // Second LoginManager write, at position 37.
    injectLoginManager(instance, loginManagerProvider2.get());
    injectClaimHomeHelper(instance, claimHomeHelperProvider.get());
    injectDataSourceRequirementsUseCase(instance, dataSourceRequirementsUseCaseProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectPhotosCalculator(instance, photosCalculatorProvider.get());
    injectLoginGroupsInfoUtil(instance, loginGroupsInfoUtilProvider.get());
    injectRecentlyViewedUseCase(instance, recentlyViewedUseCaseProvider.get());
    injectViewedOffMarketHomeUseCase(instance, viewedOffMarketHomeUseCaseProvider.get());
    injectOwnerPhotoUploadLauncher(instance, ownerPhotoUploadLauncherProvider.get());
    // Second HomeSearchUseCase write, at position 47. It uses the setter of this class, not the
    // base-class injectHomeSearchUseCase called near the top.
    injectHomeSearchUseCase(instance, homeSearchUseCaseProvider2.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
    injectPropertyHistoryUseCase(instance, propertyHistoryUseCaseProvider.get());
    injectAppReviewUseCase(instance, appReviewUseCaseProvider.get());
    injectOpenHouseUseCase(instance, openHouseUseCaseProvider.get());
    // Second MobileConfigUseCase write, at position 52.
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider2.get());
    injectFavoritesManager(instance, favoritesManagerProvider.get());
    // Second WebviewHelper write, at position 54.
    injectWebviewHelper(instance, webviewHelperProvider2.get());
    injectRedfinYouTubeService(instance, redfinYouTubeServiceProvider.get());
    injectCopUseCase(instance, copUseCaseProvider.get());
    injectSavedSearchUseCase(instance, savedSearchUseCaseProvider.get());
    injectBuilderUseCase(instance, builderUseCaseProvider.get());
    injectHomeSearchActivityTracker(instance, homeSearchActivityTrackerProvider.get());
    injectListingDetailsTracker(instance, listingDetailsTrackerProvider.get());
    injectMortgageCalculatorUtil(instance, mortgageCalculatorUtilProvider.get());
    injectGISPersonalizationUseCase(instance, gISPersonalizationUseCaseProvider.get());
    // Second write of the legacy foreground location manager, at position 63. It is also the last
    // write before the factory block.
    injectLegacyRedfinForegroundLocationManager(instance, legacyRedfinForegroundLocationManagerProvider2.get());
    // Start of 21 factory writes, positions 64 to 84. Each stores a nested Factory of the named
    // view model, not a view-model instance.
    injectCopLDPDrawerViewModelAssistedFactory(instance, copLDPDrawerViewModelAssistedFactoryProvider.get());
    // Its target is the capital-F field FloodRiskViewModelAssistedFactory, through the setter of
    // matching name.
    injectFloodRiskViewModelAssistedFactory(instance, floodRiskViewModelAssistedFactoryProvider.get());
    injectOpenHouseViewModelFactory(instance, openHouseViewModelFactoryProvider.get());
    injectPopularityMessagingViewModelFactory(instance, popularityMessagingViewModelFactoryProvider.get());
    injectTourDatePickerViewModelFactory(instance, tourDatePickerViewModelFactoryProvider.get());
    injectCommuteItemViewModelFactory(instance, commuteItemViewModelFactoryProvider.get());
    injectUnifiedTourViewModelFactory(instance, unifiedTourViewModelFactoryProvider.get());
    injectHomeDetailsViewModelFactory(instance, homeDetailsViewModelFactoryProvider.get());
    injectRedfinNowMerchandisingViewModelFactory(instance, redfinNowMerchandisingViewModelFactoryProvider.get());
    injectHomeMediaViewModelFactory(instance, homeMediaViewModelFactoryProvider.get());
    injectAskAQuestionViewModelFactory(instance, askAQuestionViewModelFactoryProvider.get());
    injectPremierLdpViewModelFactory(instance, premierLdpViewModelFactoryProvider.get());
    injectBuilderTourLdpViewModelFactory(instance, builderTourLdpViewModelFactoryProvider.get());
    injectTourInsightsViewModelFactory(instance, tourInsightsViewModelFactoryProvider.get());
    injectRedfinEstimateViewModelFactory(instance, redfinEstimateViewModelFactoryProvider.get());
    injectAaqLdpViewModelFactory(instance, aaqLdpViewModelFactoryProvider.get());
    injectTourLdpViewModelFactory(instance, tourLdpViewModelFactoryProvider.get());
    injectLdpBuilderFooterViewModelFactory(instance, ldpBuilderFooterViewModelFactoryProvider.get());
    injectLdpFooterViewModelFactory(instance, ldpFooterViewModelFactoryProvider.get());
    injectClimateFactorViewModelFactory(instance, climateFactorViewModelFactoryProvider.get());
    // Last factory write, at position 84. The two rift trackers come next, at positions 85 and 86.
    injectUrgencyMessagingViewModelFactory(instance, urgencyMessagingViewModelFactoryProvider.get());
    injectMortgageRiftTracker(instance, mortgageRiftTrackerProvider.get());
    injectShareOnInactiveListingsRiftTracker(instance, shareOnInactiveListingsRiftTrackerProvider.get());
    // Second ColdStartTracker write, at position 87, using a separate get() from the one near the
    // top.
    injectColdStartTracker(instance, coldStartTrackerProvider2.get());
    injectOwnerVerificationRepository(instance, ownerVerificationRepositoryProvider.get());
    injectUserHasPartnerAgentOrPendingAgentRequestUseCase(instance, userHasPartnerAgentOrPendingAgentRequestUseCaseProvider.get());
    injectMatterportHelper(instance, matterportHelperProvider.get());
    // Final write, at position 91. Reaching it means all 90 earlier get() calls returned without
    // throwing.
    injectGetScheduleTourCtaCopyUseCase(instance, getScheduleTourCtaCopyUseCaseProvider.get());
  }

  /**
   * Public and static, so other code can set this one field without running the whole
   * injectMembers sequence. It writes instance.appState directly, so that fragment field must stay
   * visible from this package; making it private would stop this class from compiling.
   */
  public static void injectAppState(ListingDetailsFragment instance, AppState appState) {
    instance.appState = appState;
  }

  /**
   * No null check and no guard: a null argument clears the field, and a second call replaces the
   * earlier Bouncer.
   */
  public static void injectBouncer(ListingDetailsFragment instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  /**
   * Called only from injectMembers in this class, at position 17, right after the first two
   * doubled types are written.
   */
  public static void injectApiClient(ListingDetailsFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * The parameter is the plain object already returned by get(). It shares the name
   * googleApiClientProvider with this injector's own Provider field and with the fragment field it
   * writes.
   */
  public static void injectGoogleApiClientProvider(ListingDetailsFragment instance,
      GoogleApiClientProvider googleApiClientProvider) {
    instance.googleApiClientProvider = googleApiClientProvider;
  }

  public static void injectSharedStorage(ListingDetailsFragment instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * Has the same name as the base-class setter but is a separate method that takes a
   * ListingDetailsFragment. injectMembers calls both, the base-class one first.
   */
  public static void injectVisibilityHelper(ListingDetailsFragment instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Like injectVisibilityHelper, this has a base-class namesake that runs earlier in
   * injectMembers, so this write lands second.
   */
  public static void injectSearchResultDisplayHelperUtil(ListingDetailsFragment instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  /**
   * Stores the Gson instance exactly as the caller passes it. Nothing here configures or wraps it.
   */
  public static void injectGson(ListingDetailsFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginHelper(ListingDetailsFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  /**
   * The target field statsD holds a StatsDTiming, a different type from the StatsDUseCase the
   * base-class block sets.
   */
  public static void injectStatsD(ListingDetailsFragment instance, StatsDTiming statsD) {
    instance.statsD = statsD;
  }

  /**
   * Stores the Android Application object. Like every setter here, it does not check whether the
   * fragment is attached.
   */
  public static void injectApplication(ListingDetailsFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectCommuteUseCase(ListingDetailsFragment instance,
      CommuteUseCase commuteUseCase) {
    instance.commuteUseCase = commuteUseCase;
  }

  public static void injectDirectAccessUseCase(ListingDetailsFragment instance,
      DirectAccessUseCase directAccessUseCase) {
    instance.directAccessUseCase = directAccessUseCase;
  }

  /**
   * A direct field write with no side effects, so calling it before or after other setters makes
   * no difference to this field.
   */
  public static void injectHomeUseCase(ListingDetailsFragment instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  public static void injectAskAQuestionUseCase(ListingDetailsFragment instance,
      AskAQuestionUseCase askAQuestionUseCase) {
    instance.askAQuestionUseCase = askAQuestionUseCase;
  }

  public static void injectHomeBannerUseCase(ListingDetailsFragment instance,
      HomeBannerUseCase homeBannerUseCase) {
    instance.homeBannerUseCase = homeBannerUseCase;
  }

  public static void injectHomeMediaUseCase(ListingDetailsFragment instance,
      HomeMediaUseCase homeMediaUseCase) {
    instance.homeMediaUseCase = homeMediaUseCase;
  }

  public static void injectPropertyConversationUseCase(ListingDetailsFragment instance,
      PropertyConversationUseCase propertyConversationUseCase) {
    instance.propertyConversationUseCase = propertyConversationUseCase;
  }

  public static void injectAvmUseCase(ListingDetailsFragment instance, AvmUseCase avmUseCase) {
    instance.avmUseCase = avmUseCase;
  }

  public static void injectTourUseCase(ListingDetailsFragment instance, TourUseCase tourUseCase) {
    instance.tourUseCase = tourUseCase;
  }

  public static void injectOutOfAreaUseCase(ListingDetailsFragment instance,
      OutOfAreaUseCase outOfAreaUseCase) {
    instance.outOfAreaUseCase = outOfAreaUseCase;
  }

  /**
   * Stores the domain location manager. The legacy foreground location manager is a distinct type
   * written by injectLegacyRedfinForegroundLocationManager, so the fragment holds both.
   */
  public static void injectLocationManager(ListingDetailsFragment instance,
      RedfinLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Runs at position 37, after the base-class LoginManager write. If both target one field, the
   * value from loginManagerProvider2 is what remains.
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

  public static void injectGeofenceManager(ListingDetailsFragment instance,
      GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

  /**
   * Stores the SharingUtil as given. Nothing in this class reads the field back.
   */
  public static void injectSharingUtil(ListingDetailsFragment instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }

  public static void injectPhotosCalculator(ListingDetailsFragment instance,
      PhotosCalculator photosCalculator) {
    instance.photosCalculator = photosCalculator;
  }

  public static void injectLoginGroupsInfoUtil(ListingDetailsFragment instance,
      LoginGroupsInfoUtil loginGroupsInfoUtil) {
    instance.loginGroupsInfoUtil = loginGroupsInfoUtil;
  }

  public static void injectRecentlyViewedUseCase(ListingDetailsFragment instance,
      RecentlyViewedUseCase recentlyViewedUseCase) {
    instance.recentlyViewedUseCase = recentlyViewedUseCase;
  }

  public static void injectViewedOffMarketHomeUseCase(ListingDetailsFragment instance,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase) {
    instance.viewedOffMarketHomeUseCase = viewedOffMarketHomeUseCase;
  }

  public static void injectOwnerPhotoUploadLauncher(ListingDetailsFragment instance,
      OwnerPhotoUploadLauncher ownerPhotoUploadLauncher) {
    instance.ownerPhotoUploadLauncher = ownerPhotoUploadLauncher;
  }

  /**
   * Runs at position 47 in injectMembers, after the base-class HomeSearchUseCase write. A direct
   * call from elsewhere overwrites whatever either write left.
   */
  public static void injectHomeSearchUseCase(ListingDetailsFragment instance,
      HomeSearchUseCase homeSearchUseCase) {
    instance.homeSearchUseCase = homeSearchUseCase;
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

  public static void injectOpenHouseUseCase(ListingDetailsFragment instance,
      OpenHouseUseCase openHouseUseCase) {
    instance.openHouseUseCase = openHouseUseCase;
  }

  /**
   * Runs at position 52, the later of the two MobileConfigUseCase writes.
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
   * Runs at position 54, the later of the two WebviewHelper writes.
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

  public static void injectHomeSearchActivityTracker(ListingDetailsFragment instance,
      HomeSearchActivityTracker homeSearchActivityTracker) {
    instance.homeSearchActivityTracker = homeSearchActivityTracker;
  }

  public static void injectListingDetailsTracker(ListingDetailsFragment instance,
      ListingDetailsTracker listingDetailsTracker) {
    instance.listingDetailsTracker = listingDetailsTracker;
  }

  public static void injectMortgageCalculatorUtil(ListingDetailsFragment instance,
      MortgageCalculatorUtil mortgageCalculatorUtil) {
    instance.mortgageCalculatorUtil = mortgageCalculatorUtil;
  }

  public static void injectGISPersonalizationUseCase(ListingDetailsFragment instance,
      GISPersonalizationUseCase gISPersonalizationUseCase) {
    instance.gISPersonalizationUseCase = gISPersonalizationUseCase;
  }

  /**
   * Runs at position 63. The earlier base-class write of the same type uses
   * legacyRedfinForegroundLocationManagerProvider, and this one uses the provider ending in 2.
   */
  public static void injectLegacyRedfinForegroundLocationManager(
      ListingDetailsFragment instance,
      LegacyRedfinForegroundLocationManager legacyRedfinForegroundLocationManager) {
    instance.legacyRedfinForegroundLocationManager = legacyRedfinForegroundLocationManager;
  }

  /**
   * Stores the CopLDPDrawerViewModel.Factory. Its name says AssistedFactory, while 19 of the other
   * 20 factory setters use ViewModelFactory.
   */
  public static void injectCopLDPDrawerViewModelAssistedFactory(ListingDetailsFragment instance,
      CopLDPDrawerViewModel.Factory copLDPDrawerViewModelAssistedFactory) {
    instance.copLDPDrawerViewModelAssistedFactory = copLDPDrawerViewModelAssistedFactory;
  }

  /**
   * Writes to FloodRiskViewModelAssistedFactory, spelled with a capital F, even though the
   * parameter and setter name use the lower-case form.
   */
  public static void injectFloodRiskViewModelAssistedFactory(ListingDetailsFragment instance,
      FloodRiskViewModel.Factory floodRiskViewModelAssistedFactory) {
    instance.FloodRiskViewModelAssistedFactory = floodRiskViewModelAssistedFactory;
  }

  /**
   * Like the other factory setters, it stores the factory object from the provider unchanged.
   */
  public static void injectOpenHouseViewModelFactory(ListingDetailsFragment instance,
      OpenHouseViewModel.Factory openHouseViewModelFactory) {
    instance.openHouseViewModelFactory = openHouseViewModelFactory;
  }

  public static void injectPopularityMessagingViewModelFactory(ListingDetailsFragment instance,
      PopularityMessagingViewModel.Factory popularityMessagingViewModelFactory) {
    instance.popularityMessagingViewModelFactory = popularityMessagingViewModelFactory;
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

  public static void injectRedfinNowMerchandisingViewModelFactory(ListingDetailsFragment instance,
      RedfinNowMerchandisingViewModel.Factory redfinNowMerchandisingViewModelFactory) {
    instance.redfinNowMerchandisingViewModelFactory = redfinNowMerchandisingViewModelFactory;
  }

  public static void injectHomeMediaViewModelFactory(ListingDetailsFragment instance,
      HomeMediaViewModel.Factory homeMediaViewModelFactory) {
    instance.homeMediaViewModelFactory = homeMediaViewModelFactory;
  }

  public static void injectAskAQuestionViewModelFactory(ListingDetailsFragment instance,
      AskAQuestionViewModel.Factory askAQuestionViewModelFactory) {
    instance.askAQuestionViewModelFactory = askAQuestionViewModelFactory;
  }

  public static void injectPremierLdpViewModelFactory(ListingDetailsFragment instance,
      PremierLdpViewModel.Factory premierLdpViewModelFactory) {
    instance.premierLdpViewModelFactory = premierLdpViewModelFactory;
  }

  public static void injectBuilderTourLdpViewModelFactory(ListingDetailsFragment instance,
      BuilderTourLdpViewModel.Factory builderTourLdpViewModelFactory) {
    instance.builderTourLdpViewModelFactory = builderTourLdpViewModelFactory;
  }

  public static void injectTourInsightsViewModelFactory(ListingDetailsFragment instance,
      TourInsightsViewModel.Factory tourInsightsViewModelFactory) {
    instance.tourInsightsViewModelFactory = tourInsightsViewModelFactory;
  }

  public static void injectRedfinEstimateViewModelFactory(ListingDetailsFragment instance,
      RedfinEstimateViewModel.Factory redfinEstimateViewModelFactory) {
    instance.redfinEstimateViewModelFactory = redfinEstimateViewModelFactory;
  }

  public static void injectAaqLdpViewModelFactory(ListingDetailsFragment instance,
      AaqLdpViewModel.Factory aaqLdpViewModelFactory) {
    instance.aaqLdpViewModelFactory = aaqLdpViewModelFactory;
  }

  /**
   * Separate from injectBuilderTourLdpViewModelFactory and injectUnifiedTourViewModelFactory. Each
   * tour-related factory goes into its own field with its own provider.
   */
  public static void injectTourLdpViewModelFactory(ListingDetailsFragment instance,
      TourLdpViewModel.Factory tourLdpViewModelFactory) {
    instance.tourLdpViewModelFactory = tourLdpViewModelFactory;
  }

  public static void injectLdpBuilderFooterViewModelFactory(ListingDetailsFragment instance,
      LdpBuilderFooterViewModel.Factory ldpBuilderFooterViewModelFactory) {
    instance.ldpBuilderFooterViewModelFactory = ldpBuilderFooterViewModelFactory;
  }

  /**
   * Separate from injectLdpBuilderFooterViewModelFactory, which stores a different Factory type in
   * ldpBuilderFooterViewModelFactory.
   */
  public static void injectLdpFooterViewModelFactory(ListingDetailsFragment instance,
      LdpFooterViewModel.Factory ldpFooterViewModelFactory) {
    instance.ldpFooterViewModelFactory = ldpFooterViewModelFactory;
  }

  public static void injectClimateFactorViewModelFactory(ListingDetailsFragment instance,
      ClimateFactorViewModel.Factory climateFactorViewModelFactory) {
    instance.climateFactorViewModelFactory = climateFactorViewModelFactory;
  }

  public static void injectUrgencyMessagingViewModelFactory(ListingDetailsFragment instance,
      UrgencyMessagingViewModel.Factory urgencyMessagingViewModelFactory) {
    instance.urgencyMessagingViewModelFactory = urgencyMessagingViewModelFactory;
  }

  /**
   * Runs at position 85, right after the factory block.
   */
  public static void injectMortgageRiftTracker(ListingDetailsFragment instance,
      MortgageRiftTracker mortgageRiftTracker) {
    instance.mortgageRiftTracker = mortgageRiftTracker;
  }

  public static void injectShareOnInactiveListingsRiftTracker(ListingDetailsFragment instance,
      ShareOnInactiveListingsRiftTracker shareOnInactiveListingsRiftTracker) {
    instance.shareOnInactiveListingsRiftTracker = shareOnInactiveListingsRiftTracker;
  }

  /**
   * Runs at position 87, the later of the two ColdStartTracker writes; the base-class write
   * happens third.
   */
  public static void injectColdStartTracker(ListingDetailsFragment instance,
      ColdStartTracker coldStartTracker) {
    instance.coldStartTracker = coldStartTracker;
  }

  public static void injectOwnerVerificationRepository(ListingDetailsFragment instance,
      OwnerVerificationRepository ownerVerificationRepository) {
    instance.ownerVerificationRepository = ownerVerificationRepository;
  }

  /**
   * Its signature wraps across lines only because of the long type name. The body is a single
   * assignment like the others.
   */
  public static void injectUserHasPartnerAgentOrPendingAgentRequestUseCase(
      ListingDetailsFragment instance,
      UserHasPartnerAgentOrPendingAgentRequestUseCase userHasPartnerAgentOrPendingAgentRequestUseCase) {
    instance.userHasPartnerAgentOrPendingAgentRequestUseCase = userHasPartnerAgentOrPendingAgentRequestUseCase;
  }

  public static void injectMatterportHelper(ListingDetailsFragment instance,
      MatterportHelper matterportHelper) {
    instance.matterportHelper = matterportHelper;
  }

  /**
   * Last setter, and the last write of injectMembers. When a full injectMembers run completes,
   * this field has been written after all 90 others.
   */
  public static void injectGetScheduleTourCtaCopyUseCase(ListingDetailsFragment instance,
      GetScheduleTourCtaCopyUseCase getScheduleTourCtaCopyUseCase) {
    instance.getScheduleTourCtaCopyUseCase = getScheduleTourCtaCopyUseCase;
  }
}
