/*
 * Builds PromotionsItemViewModel objects for Dagger from seven stored providers, covering the
 * listing, the rental and inquiry use cases, tracking and the event manager. The constructor and
 * create only keep the providers. get resolves all seven and passes them to newInstance, which
 * calls the view model constructor in the same order.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.model.homes.IHome;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new view model on each get call and caches nothing.
 */
public final class PromotionsItemViewModel_Factory implements Factory<PromotionsItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  /**
   * Supplies the RentalUseCase passed as useCase, the third constructor argument.
   */
  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  /**
   * Its value reaches the view model as the parameter named manager in newInstance.
   */
  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  /**
   * Stores the seven providers without calling any of them. The parameter order matches create,
   * get and newInstance, so a new dependency must go in at the same position in all four.
   */
  public PromotionsItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> useCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
  }

  @Override
  public PromotionsItemViewModel get() {
    // Resolves all seven providers in constructor order on every call, making seven provider calls
    // and then one constructor call. A provider that throws stops the call before the view model
    // is built.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), useCaseProvider.get(), trackerProvider.get(), listingDetailsEventManagerProvider.get(), getContactInfoUseCaseProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, returning a fresh factory on each call.
   */
  public static PromotionsItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider) {
    return new PromotionsItemViewModel_Factory(statsDUseCaseProvider, homeProvider, useCaseProvider, trackerProvider, listingDetailsEventManagerProvider, getContactInfoUseCaseProvider, getLaunchRentalInquiryEventUseCaseProvider);
  }

  /**
   * Lets callers build the view model from ready dependencies, and the arguments go to the
   * constructor unchecked.
   */
  public static PromotionsItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      RentalUseCase useCase, ListingDetailsTracker tracker, ListingDetailsEventManager manager,
      GetContactInfoUseCase getContactInfoUseCase, GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase) {
    return new PromotionsItemViewModel(statsDUseCase, home, useCase, tracker, manager, getContactInfoUseCase, getLaunchRentalInquiryEventUseCase);
  }
}
