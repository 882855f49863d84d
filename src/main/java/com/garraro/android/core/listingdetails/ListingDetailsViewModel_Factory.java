/*
 * Builds a ListingDetailsViewModel for Dagger from 23 providers, one per constructor parameter:
 * the listing's IHome, several use cases, two state holders, a tracker and utilities. The home
 * comes from homeProvider rather than from an argument, so unlike AmenitiesIntentExecutor_Factory
 * this class implements Factory with a no-argument get. Calls run in this order: create stores the
 * providers, get queries each one once, and newInstance calls the constructor with the results.
 * ListingDetailsViewModel_HiltModules binds that view model into the ViewModel map under its class
 * key.
 */
package com.garraro.android.core.listingdetails;

import com.garraro.android.core.analytics.marketing.ComScoreUseCase;
import com.garraro.android.core.analytics.marketing.RentalAppsFlyerUseCase;
import com.garraro.android.core.domain.AppReviewUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.RecentlyViewedUseCase;
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase;
import com.garraro.android.core.domain.tourCheckout.GetLdpFooterDataUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.rdp.RDPStateHolder;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.core.listingdetails.usecase.BrokerageUseCase;
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase;
import com.garraro.android.core.listingdetails.usecase.MultiUnitUseCase;
import com.garraro.android.core.listingdetails.usecase.SingleUnitUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.modules.searchData.UpdateSearchMarketInfo;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListingDetailsViewModel_Factory implements Factory<ListingDetailsViewModel> {
  /**
   * Supplies the listing's home. Because it is a provider like the others, a home must already be
   * bound in the graph before this view model can be made, and it is queried afresh on each get.
   */
  private final Provider<IHome> homeProvider;

  /**
   * SingleUnitUseCase and MultiUnitUseCase are both supplied on every get, and this factory does
   * not pick one based on the home.
   */
  private final Provider<SingleUnitUseCase> singleUnitUseCaseProvider;

  private final Provider<MultiUnitUseCase> multiUnitUseCaseProvider;

  private final Provider<BrokerageUseCase> brokerageUseCaseProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  /**
   * ListingDetailsEventManager_Factory returns a new manager on every get. If this provider is
   * backed by it without a scope, each view model receives its own manager, distinct from the one
   * given to any AmenitiesIntentExecutor.
   */
  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  /**
   * AmenitiesIntentExecutor_Factory takes providers of this type and of the tracker type as well.
   * Each factory keeps its own reference and queries it independently.
   */
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  private final Provider<UpdateSearchMarketInfo> updateSearchMarketInfoProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<ComScoreUseCase> comScoreUseCaseProvider;

  private final Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider;

  /**
   * This factory passes both state holders, this one and rdpStateHolderProvider, to every view
   * model without choosing between them.
   */
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<GetLdpFooterDataUseCase> getLdpFooterDataUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

  /**
   * The name speaks of the preferred move-in date, but the type is GetRentalMoveInDateUseCase.
   * AmenitiesIntentExecutor_Factory uses the same field name, so trace this value by its type.
   */
  private final Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider;

  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  private final Provider<RDPStateHolder> rdpStateHolderProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  /**
   * Stores the 23 providers and queries none of them, so building the factory cannot fail for want
   * of a dependency value; such failures surface only when get runs.
   */
  public ListingDetailsViewModel_Factory(Provider<IHome> homeProvider,
      Provider<SingleUnitUseCase> singleUnitUseCaseProvider,
      Provider<MultiUnitUseCase> multiUnitUseCaseProvider,
      Provider<BrokerageUseCase> brokerageUseCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<UpdateSearchMarketInfo> updateSearchMarketInfoProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetLdpFooterDataUseCase> getLdpFooterDataUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    this.homeProvider = homeProvider;
    this.singleUnitUseCaseProvider = singleUnitUseCaseProvider;
    this.multiUnitUseCaseProvider = multiUnitUseCaseProvider;
    this.brokerageUseCaseProvider = brokerageUseCaseProvider;
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
    this.updateSearchMarketInfoProvider = updateSearchMarketInfoProvider;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.comScoreUseCaseProvider = comScoreUseCaseProvider;
    this.rentalAppsFlyerUseCaseProvider = rentalAppsFlyerUseCaseProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.getLdpFooterDataUseCaseProvider = getLdpFooterDataUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.getCampaignIdUseCaseProvider = getCampaignIdUseCaseProvider;
    this.getPreferredMoveInDateProvider = getPreferredMoveInDateProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
    this.rdpStateHolderProvider = rdpStateHolderProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
  }

  @Override
  public ListingDetailsViewModel get() {
    // Pulls one value from each of the 23 providers, left to right in the constructor's order,
    // then delegates to newInstance. Every get queries every provider again, homeProvider
    // included, so the view model's home is whatever that provider returns at that moment. For
    // example, two get calls make 46 provider calls and two view models. If a provider throws, the
    // exception propagates, no view model is built, and the values already fetched are dropped.
    return newInstance(homeProvider.get(), singleUnitUseCaseProvider.get(), multiUnitUseCaseProvider.get(), brokerageUseCaseProvider.get(), getContactInfoUseCaseProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), bouncerProvider.get(), displayUtilProvider.get(), trackerProvider.get(), appReviewUseCaseProvider.get(), updateSearchMarketInfoProvider.get(), recentlyViewedUseCaseProvider.get(), comScoreUseCaseProvider.get(), rentalAppsFlyerUseCaseProvider.get(), ldpStateHolderProvider.get(), getLdpFooterDataUseCaseProvider.get(), loginManagerProvider.get(), getCampaignIdUseCaseProvider.get(), getPreferredMoveInDateProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get(), rdpStateHolderProvider.get(), getDetailPageRiftNameUseCaseProvider.get());
  }

  /**
   * Every parameter has a distinct type argument and generics are invariant, so providers passed
   * in the wrong order fail to compile instead of wiring the wrong value.
   */
  public static ListingDetailsViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<SingleUnitUseCase> singleUnitUseCaseProvider,
      Provider<MultiUnitUseCase> multiUnitUseCaseProvider,
      Provider<BrokerageUseCase> brokerageUseCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<UpdateSearchMarketInfo> updateSearchMarketInfoProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<GetLdpFooterDataUseCase> getLdpFooterDataUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider,
      Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    // Returns a new factory object on each call. The providers are kept by reference and are not
    // resolved.
    return new ListingDetailsViewModel_Factory(homeProvider, singleUnitUseCaseProvider, multiUnitUseCaseProvider, brokerageUseCaseProvider, getContactInfoUseCaseProvider, getLaunchRentalInquiryEventUseCaseProvider, listingDetailsEventManagerProvider, bouncerProvider, displayUtilProvider, trackerProvider, appReviewUseCaseProvider, updateSearchMarketInfoProvider, recentlyViewedUseCaseProvider, comScoreUseCaseProvider, rentalAppsFlyerUseCaseProvider, ldpStateHolderProvider, getLdpFooterDataUseCaseProvider, loginManagerProvider, getCampaignIdUseCaseProvider, getPreferredMoveInDateProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider, rdpStateHolderProvider, getDetailPageRiftNameUseCaseProvider);
  }

  /**
   * Callers that already hold every value can build a view model here without providers. The home
   * comes first, then the 22 other dependencies in constructor order, so a change to
   * ListingDetailsViewModel's constructor must be matched here and in get.
   */
  public static ListingDetailsViewModel newInstance(IHome home,
      SingleUnitUseCase singleUnitUseCase, MultiUnitUseCase multiUnitUseCase,
      BrokerageUseCase brokerageUseCase, GetContactInfoUseCase getContactInfoUseCase,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      ListingDetailsEventManager listingDetailsEventManager, Bouncer bouncer,
      DisplayUtil displayUtil, ListingDetailsTracker tracker, AppReviewUseCase appReviewUseCase,
      UpdateSearchMarketInfo updateSearchMarketInfo,
      RecentlyViewedUseCase recentlyViewedUseCase, ComScoreUseCase comScoreUseCase,
      RentalAppsFlyerUseCase rentalAppsFlyerUseCase, LDPStateHolder ldpStateHolder,
      GetLdpFooterDataUseCase getLdpFooterDataUseCase, LoginManager loginManager,
      GetCampaignIdUseCase getCampaignIdUseCase,
      GetRentalMoveInDateUseCase getPreferredMoveInDate,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase,
      RDPStateHolder rdpStateHolder,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase) {
    return new ListingDetailsViewModel(home, singleUnitUseCase, multiUnitUseCase, brokerageUseCase, getContactInfoUseCase, getLaunchRentalInquiryEventUseCase, listingDetailsEventManager, bouncer, displayUtil, tracker, appReviewUseCase, updateSearchMarketInfo, recentlyViewedUseCase, comScoreUseCase, rentalAppsFlyerUseCase, ldpStateHolder, getLdpFooterDataUseCase, loginManager, getCampaignIdUseCase, getPreferredMoveInDate, shouldShowRoundedButtonsOnLdpUseCase, rdpStateHolder, getDetailPageRiftNameUseCase);
  }
}
