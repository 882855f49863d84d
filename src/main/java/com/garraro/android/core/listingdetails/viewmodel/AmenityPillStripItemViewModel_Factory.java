/*
 * Builds AmenityPillStripItemViewModel from four providers: LDPStateHolder, RentalUseCase,
 * ListingDetailsTracker and Bouncer. The create method packages the providers into a factory. The
 * get method resolves them and forwards the values to newInstance, which calls the constructor
 * directly. newInstance can also be called on its own when the four dependencies are already
 * resolved.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmenityPillStripItemViewModel_Factory implements Factory<AmenityPillStripItemViewModel> {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so building the factory
   * constructs no dependency.
   */
  public AmenityPillStripItemViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public AmenityPillStripItemViewModel get() {
    // The providers are resolved left to right on every call, matching the constructor's parameter
    // order. Reordering the constructor's parameters means changing this call, create and
    // newInstance together.
    return newInstance(ldpStateHolderProvider.get(), useCaseProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  public static AmenityPillStripItemViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<RentalUseCase> useCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    return new AmenityPillStripItemViewModel_Factory(ldpStateHolderProvider, useCaseProvider, trackerProvider, bouncerProvider);
  }

  public static AmenityPillStripItemViewModel newInstance(LDPStateHolder ldpStateHolder,
      RentalUseCase useCase, ListingDetailsTracker tracker, Bouncer bouncer) {
    return new AmenityPillStripItemViewModel(ldpStateHolder, useCase, tracker, bouncer);
  }
}
