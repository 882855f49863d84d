/*
 * Builds RentalsTourSelectDateViewModel objects from a SavedStateHandle, the RentalsTourUseCase
 * and the tour tracker. create() stores the three providers without calling them. Each get()
 * resolves all three in order and hands them to newInstance, which calls the constructor, so each
 * call yields a new view model.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourTracker;
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsTourSelectDateViewModel_Factory implements Factory<RentalsTourSelectDateViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RentalsTourUseCase> rentalsTourUseCaseProvider;

  private final Provider<RentalsTourTracker> trackerProvider;

  public RentalsTourSelectDateViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RentalsTourUseCase> rentalsTourUseCaseProvider,
      Provider<RentalsTourTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rentalsTourUseCaseProvider = rentalsTourUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RentalsTourSelectDateViewModel get() {
    // Nothing here caches the use case or the tracker. Whether they are shared across view models
    // depends only on what their providers return.
    return newInstance(savedStateHandleProvider.get(), rentalsTourUseCaseProvider.get(), trackerProvider.get());
  }

  public static RentalsTourSelectDateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RentalsTourUseCase> rentalsTourUseCaseProvider,
      Provider<RentalsTourTracker> trackerProvider) {
    return new RentalsTourSelectDateViewModel_Factory(savedStateHandleProvider, rentalsTourUseCaseProvider, trackerProvider);
  }

  /**
   * This is the direct construction path, for dependencies that are already resolved.
   */
  public static RentalsTourSelectDateViewModel newInstance(SavedStateHandle savedStateHandle,
      RentalsTourUseCase rentalsTourUseCase, RentalsTourTracker tracker) {
    return new RentalsTourSelectDateViewModel(savedStateHandle, rentalsTourUseCase, tracker);
  }
}
