/*
 * Supplies RentalsTourSelectDateViewModel with five dependencies: StatsDUseCase, a
 * SavedStateHandle, RentalsTourUseCase, RentalsTourTracker and Bouncer. The graph calls create
 * with one provider for each, then calls get whenever a view model is needed. get reads all five
 * providers at that moment and hands the values in constructor order to newInstance. The map entry
 * exposing the view model is declared in RentalsTourSelectDateViewModel_HiltModules.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourTracker;
import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalsTourSelectDateViewModel_Factory implements Factory<RentalsTourSelectDateViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  // Read on each get like the others, so the view model receives the SavedStateHandle the graph
  // binds at creation time rather than one captured when this factory was built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RentalsTourUseCase> rentalsTourUseCaseProvider;

  private final Provider<RentalsTourTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RentalsTourSelectDateViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RentalsTourUseCase> rentalsTourUseCaseProvider,
      Provider<RentalsTourTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rentalsTourUseCaseProvider = rentalsTourUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RentalsTourSelectDateViewModel get() {
    // Providers are read left to right before the constructor runs, so a failure in any of them
    // leaves no partly built view model.
    return newInstance(statsDUseCaseProvider.get(), savedStateHandleProvider.get(), rentalsTourUseCaseProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  public static RentalsTourSelectDateViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RentalsTourUseCase> rentalsTourUseCaseProvider,
      Provider<RentalsTourTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    return new RentalsTourSelectDateViewModel_Factory(statsDUseCaseProvider, savedStateHandleProvider, rentalsTourUseCaseProvider, trackerProvider, bouncerProvider);
  }

  // Takes the five values directly, so tests or other code can build the view model without
  // providers.
  public static RentalsTourSelectDateViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedStateHandle savedStateHandle, RentalsTourUseCase rentalsTourUseCase,
      RentalsTourTracker tracker, Bouncer bouncer) {
    return new RentalsTourSelectDateViewModel(statsDUseCase, savedStateHandle, rentalsTourUseCase, tracker, bouncer);
  }
}
