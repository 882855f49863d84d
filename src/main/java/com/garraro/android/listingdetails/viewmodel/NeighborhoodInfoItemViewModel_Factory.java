/*
 * Builds NeighborhoodInfoItemViewModel objects for Dagger from five stored providers, resolving
 * none of them until get is called. get fetches a value from each provider and hands them to
 * newInstance, which forwards them unchanged to the view model constructor.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.listingdetails.rentals.TransportationScoreUseCase;
import com.garraro.android.model.homes.IHome;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeighborhoodInfoItemViewModel_Factory implements Factory<NeighborhoodInfoItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  /**
   * Supplies the RentalUseCase that newInstance passes as rentalsUseCase, the third constructor
   * argument.
   */
  private final Provider<RentalUseCase> rentalsUseCaseProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider;

  /**
   * Keeps the providers only, and their order is the order in which get resolves them.
   */
  public NeighborhoodInfoItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> rentalsUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.rentalsUseCaseProvider = rentalsUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.transportationScoreUseCaseProvider = transportationScoreUseCaseProvider;
  }

  @Override
  public NeighborhoodInfoItemViewModel get() {
    // Each call resolves all five providers afresh, making five provider calls and then one
    // constructor call, and returns a new view model.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), rentalsUseCaseProvider.get(), trackerProvider.get(), transportationScoreUseCaseProvider.get());
  }

  /**
   * Same as the constructor, returning a new factory each time.
   */
  public static NeighborhoodInfoItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<RentalUseCase> rentalsUseCaseProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider) {
    return new NeighborhoodInfoItemViewModel_Factory(statsDUseCaseProvider, homeProvider, rentalsUseCaseProvider, trackerProvider, transportationScoreUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies. No checks are
   * added here.
   */
  public static NeighborhoodInfoItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      RentalUseCase rentalsUseCase, ListingDetailsTracker tracker, TransportationScoreUseCase transportationScoreUseCase) {
    return new NeighborhoodInfoItemViewModel(statsDUseCase, home, rentalsUseCase, tracker, transportationScoreUseCase);
  }
}
