/*
 * Creates the neighborhood info item view model from six providers: the rental use case, the
 * tracker, the state holder, the transportation score use case, the bouncer and the coroutine
 * dispatchers. The factory stores the providers at construction without resolving them. Each get()
 * then resolves all six and forwards them through newInstance to the constructor, so every call
 * produces a separate view model.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.listingdetails.rentals.TransportationScoreUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeighborhoodInfoItemViewModel_Factory implements Factory<NeighborhoodInfoItemViewModel> {
  // The field is named for rentals while the parameter in newInstance is rentalsUseCase. Both
  // carry the same RentalUseCase value.
  private final Provider<RentalUseCase> rentalsUseCaseProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  // Supplies the dispatcher set handed to the view model. It is resolved on each get() like the
  // other dependencies.
  private final Provider<RedfinDispatchers> dispatchersProvider;

  // Stores the six providers as given. No provider is invoked until get() is called.
  public NeighborhoodInfoItemViewModel_Factory(Provider<RentalUseCase> rentalsUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<RedfinDispatchers> dispatchersProvider) {
    this.rentalsUseCaseProvider = rentalsUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.transportationScoreUseCaseProvider = transportationScoreUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NeighborhoodInfoItemViewModel get() {
    // The providers are called left to right in parameter order. If any provider throws, the later
    // ones are skipped and no view model is returned.
    return newInstance(rentalsUseCaseProvider.get(), trackerProvider.get(), ldpStateHolderProvider.get(), transportationScoreUseCaseProvider.get(), bouncerProvider.get(), dispatchersProvider.get());
  }

  public static NeighborhoodInfoItemViewModel_Factory create(
      Provider<RentalUseCase> rentalsUseCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<RedfinDispatchers> dispatchersProvider) {
    // A static alternative to the constructor with identical behaviour. It defers all dependency
    // resolution to get().
    return new NeighborhoodInfoItemViewModel_Factory(rentalsUseCaseProvider, trackerProvider, ldpStateHolderProvider, transportationScoreUseCaseProvider, bouncerProvider, dispatchersProvider);
  }

  // Lets callers pass already-built dependencies and skip the providers. The parameter order is
  // the single contract that get() and the constructor both follow.
  public static NeighborhoodInfoItemViewModel newInstance(RentalUseCase rentalsUseCase,
      ListingDetailsTracker tracker, LDPStateHolder ldpStateHolder,
      TransportationScoreUseCase transportationScoreUseCase, Bouncer bouncer,
      RedfinDispatchers dispatchers) {
    // Forwards the arguments unchanged. A change to the constructor's parameters must also be made
    // here, in get(), in create() and in the fields.
    return new NeighborhoodInfoItemViewModel(rentalsUseCase, tracker, ldpStateHolder, transportationScoreUseCase, bouncer, dispatchers);
  }
}
