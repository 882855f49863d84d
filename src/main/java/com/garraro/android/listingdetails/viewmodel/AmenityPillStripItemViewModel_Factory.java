/*
 * Builds AmenityPillStripItemViewModel instances for Dagger from four providers held as fields.
 * The constructor and create() only store the providers and resolve none of them. Each get() asks
 * every provider for a value and hands the values to newInstance, which calls the view model's
 * constructor directly. Nothing is cached here, so each get() yields a new view model.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.model.homes.IHome;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenityPillStripItemViewModel_Factory implements Factory<AmenityPillStripItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  public AmenityPillStripItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> useCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AmenityPillStripItemViewModel get() {
    // The providers are resolved only here, once per call. The argument order must match
    // newInstance's parameters: stats use case, home, rental use case, tracker.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), useCaseProvider.get(), trackerProvider.get());
  }

  public static AmenityPillStripItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<ListingDetailsTracker> trackerProvider) {
    return new AmenityPillStripItemViewModel_Factory(statsDUseCaseProvider, homeProvider, useCaseProvider, trackerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without wrapping
   * them in providers.
   */
  public static AmenityPillStripItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      RentalUseCase useCase, ListingDetailsTracker tracker) {
    return new AmenityPillStripItemViewModel(statsDUseCase, home, useCase, tracker);
  }
}
