/*
 * Builds AmenitiesItemViewModel from nine providers: stats, the current IHome, rental use cases
 * for contact info and inquiry events, the listing event manager, a utility wrapper, a tracker and
 * a Bouncer. The constructor only stores them. Each get reads all nine in constructor order and
 * hands the values to newInstance, which alone calls the view model constructor. create gives a
 * static path to the same factory.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.UtilWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenitiesItemViewModel_Factory implements Factory<AmenitiesItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * Read anew on each get, so each view model is tied to the home the provider yields when it is
   * built.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  /**
   * In this factory the utility wrapper comes before the tracker, the reverse of
   * AboutThisPropertyItemViewModel_Factory. Copying argument lists between the two needs care.
   */
  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Assigns fields only, with no calls or null checks; a null provider fails at its first get.
   */
  public AmenitiesItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<UtilWrapper> utilWrapperProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.useCaseProvider = useCaseProvider;
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public AmenitiesItemViewModel get() {
    // Reads providers left to right in constructor order (stats, home, rental use case, contact
    // info, inquiry event, event manager, util, tracker, bouncer). If one throws, the later ones
    // are not read and no view model is returned.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), useCaseProvider.get(), getContactInfoUseCaseProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), utilWrapperProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  /**
   * Static counterpart of the constructor that builds a new factory on each call.
   */
  public static AmenitiesItemViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<UtilWrapper> utilWrapperProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    return new AmenitiesItemViewModel_Factory(statsDUseCaseProvider, homeProvider, useCaseProvider, getContactInfoUseCaseProvider, getLaunchRentalInquiryEventUseCaseProvider, listingDetailsEventManagerProvider, utilWrapperProvider, trackerProvider, bouncerProvider);
  }

  /**
   * Builds the view model from nine ready values without providers. get delegates here, so any
   * change to the constructor's parameters needs this method and get updated together.
   */
  public static AmenitiesItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      RentalUseCase useCase, GetContactInfoUseCase getContactInfoUseCase,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      ListingDetailsEventManager listingDetailsEventManager, UtilWrapper utilWrapper,
      ListingDetailsTracker tracker, Bouncer bouncer) {
    return new AmenitiesItemViewModel(statsDUseCase, home, useCase, getContactInfoUseCase, getLaunchRentalInquiryEventUseCase, listingDetailsEventManager, utilWrapper, tracker, bouncer);
  }
}
