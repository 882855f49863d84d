/*
 * Creates FloorPlanDetailsViewModel instances for Dagger from six providers: saved state, the home
 * being shown, the share-home and rental-fees CTA use cases, the tracker and the bouncer. get()
 * resolves every provider and hands the values to newInstance, which calls the view model
 * constructor, so each get() returns a new view model. create() is how the component wraps its
 * providers, and newInstance() can be called with values already in hand.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.domain.ShareHomeUseCase;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.GetRentalFeesCtaUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloorPlanDetailsViewModel_Factory implements Factory<FloorPlanDetailsViewModel> {
  /**
   * SavedStateHandle comes from a provider like the other arguments, so each view model receives
   * whatever handle the provider gives at creation time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The home is injected as the IHome interface type, so any bound implementation can back the
   * screen.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<ShareHomeUseCase> shareHomeUseCaseProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  /**
   * The field is named rentalFeesCtaProvider but supplies GetRentalFeesCtaUseCase, passed as the
   * fifth constructor argument.
   */
  private final Provider<GetRentalFeesCtaUseCase> rentalFeesCtaProvider;

  private final Provider<Bouncer> bouncerProvider;

  public FloorPlanDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IHome> homeProvider, Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<GetRentalFeesCtaUseCase> rentalFeesCtaProvider,
      Provider<Bouncer> bouncerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeProvider = homeProvider;
    this.shareHomeUseCaseProvider = shareHomeUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.rentalFeesCtaProvider = rentalFeesCtaProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public FloorPlanDetailsViewModel get() {
    // All six lookups happen on each call; nothing is cached in this factory.
    return newInstance(savedStateHandleProvider.get(), homeProvider.get(), shareHomeUseCaseProvider.get(), trackerProvider.get(), rentalFeesCtaProvider.get(), bouncerProvider.get());
  }

  public static FloorPlanDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<IHome> homeProvider,
      Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<GetRentalFeesCtaUseCase> rentalFeesCtaProvider,
      Provider<Bouncer> bouncerProvider) {
    return new FloorPlanDetailsViewModel_Factory(savedStateHandleProvider, homeProvider, shareHomeUseCaseProvider, trackerProvider, rentalFeesCtaProvider, bouncerProvider);
  }

  public static FloorPlanDetailsViewModel newInstance(SavedStateHandle savedStateHandle, IHome home,
      ShareHomeUseCase shareHomeUseCase, ListingDetailsTracker tracker,
      GetRentalFeesCtaUseCase getRentalFeesCtaUseCase, Bouncer bouncer) {
    return new FloorPlanDetailsViewModel(savedStateHandle, home, shareHomeUseCase, tracker, getRentalFeesCtaUseCase, bouncer);
  }
}
