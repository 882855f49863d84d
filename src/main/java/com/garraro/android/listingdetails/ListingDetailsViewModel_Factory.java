/*
 * Builds ListingDetailsViewModel objects for Dagger from fifteen providers, one per constructor
 * parameter. The constructor and create only store the providers. get reads all of them in
 * parameter order and passes the results to newInstance, the only place the ViewModel constructor
 * is called. Because every provider is read again on each get, two ViewModels share a dependency
 * only if its provider returns the same object each time. A change to the constructor's parameter
 * list has to be mirrored in the fields, both factory signatures, get and newInstance.
 */
package com.garraro.android.listingdetails;

import com.garraro.android.analytics.marketing.ComScoreUseCase;
import com.garraro.android.analytics.marketing.RentalAppsFlyerUseCase;
import com.garraro.android.domain.AppReviewUseCase;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.RecentlyViewedUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.listingdetails.usecase.MultiUnitUseCase;
import com.garraro.android.listingdetails.usecase.SingleUnitUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no built ViewModel and never caches the result of get.
 */
public final class ListingDetailsViewModel_Factory implements Factory<ListingDetailsViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * The home comes through a provider like every other dependency, so the ViewModel receives
   * whichever IHome that binding yields at the moment get runs.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<SingleUnitUseCase> singleUnitUseCaseProvider;

  private final Provider<MultiUnitUseCase> multiUnitUseCaseProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  /**
   * ComposeListingDetailsFragment is also injected with a ListingDetailsEventManager. Whether the
   * fragment and the ViewModel see one instance depends on how that type's provider is bound,
   * since its own factory builds a new manager on each get.
   */
  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * Named tracker here but typed ListingDetailsTracker, the same type the fragment injector sets
   * on the fragment.
   */
  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<ComScoreUseCase> comScoreUseCaseProvider;

  private final Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider;

  /**
   * Stores the fifteen providers without calling any of them, so building the factory does not
   * depend on any dependency being available.
   */
  public ListingDetailsViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<SingleUnitUseCase> singleUnitUseCaseProvider,
      Provider<MultiUnitUseCase> multiUnitUseCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.singleUnitUseCaseProvider = singleUnitUseCaseProvider;
    this.multiUnitUseCaseProvider = multiUnitUseCaseProvider;
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.comScoreUseCaseProvider = comScoreUseCaseProvider;
    this.rentalAppsFlyerUseCaseProvider = rentalAppsFlyerUseCaseProvider;
  }

  /**
   * Each call asks all fifteen providers again and constructs a new ViewModel.
   */
  @Override
  public ListingDetailsViewModel get() {
    // Java evaluates these arguments left to right: statsDUseCaseProvider is read first and
    // rentalAppsFlyerUseCaseProvider last. If, say, the fifth provider throws, the first four have
    // already run and the remaining ten are never called.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), singleUnitUseCaseProvider.get(), multiUnitUseCaseProvider.get(), getContactInfoUseCaseProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), bouncerProvider.get(), displayUtilProvider.get(), trackerProvider.get(), appReviewUseCaseProvider.get(), homeSearchUseCaseProvider.get(), recentlyViewedUseCaseProvider.get(), comScoreUseCaseProvider.get(), rentalAppsFlyerUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on every call, unlike
   * ListingDetailsEventManager_Factory.create, which reuses one.
   */
  public static ListingDetailsViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<SingleUnitUseCase> singleUnitUseCaseProvider,
      Provider<MultiUnitUseCase> multiUnitUseCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<ComScoreUseCase> comScoreUseCaseProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider) {
    return new ListingDetailsViewModel_Factory(statsDUseCaseProvider, homeProvider, singleUnitUseCaseProvider, multiUnitUseCaseProvider, getContactInfoUseCaseProvider, getLaunchRentalInquiryEventUseCaseProvider, listingDetailsEventManagerProvider, bouncerProvider, displayUtilProvider, trackerProvider, appReviewUseCaseProvider, homeSearchUseCaseProvider, recentlyViewedUseCaseProvider, comScoreUseCaseProvider, rentalAppsFlyerUseCaseProvider);
  }

  /**
   * All fifteen parameter types differ, so passing arguments in the wrong order fails to compile
   * rather than wiring the wrong object. Null arguments are passed on to the constructor
   * unchecked.
   */
  public static ListingDetailsViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      SingleUnitUseCase singleUnitUseCase, MultiUnitUseCase multiUnitUseCase,
      GetContactInfoUseCase getContactInfoUseCase,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      ListingDetailsEventManager listingDetailsEventManager, Bouncer bouncer,
      DisplayUtil displayUtil, ListingDetailsTracker tracker, AppReviewUseCase appReviewUseCase,
      HomeSearchUseCase homeSearchUseCase, RecentlyViewedUseCase recentlyViewedUseCase,
      ComScoreUseCase comScoreUseCase, RentalAppsFlyerUseCase rentalAppsFlyerUseCase) {
    // The only constructor call in this class; get and any direct caller of newInstance both go
    // through it.
    return new ListingDetailsViewModel(statsDUseCase, home, singleUnitUseCase, multiUnitUseCase, getContactInfoUseCase, getLaunchRentalInquiryEventUseCase, listingDetailsEventManager, bouncer, displayUtil, tracker, appReviewUseCase, homeSearchUseCase, recentlyViewedUseCase, comScoreUseCase, rentalAppsFlyerUseCase);
  }
}
