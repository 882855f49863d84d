/*
 * Builds RentalsTourUserInfoViewModel objects from a SavedStateHandle, the RentalsTourUseCase, a
 * UtilWrapper and the tour tracker. Only providers are stored. Each get() resolves all four at
 * call time and passes them, in constructor order, to newInstance, which calls the constructor, so
 * every get() gives a new view model.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourTracker;
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourUseCase;
import com.garraro.android.core.util.UtilWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsTourUserInfoViewModel_Factory implements Factory<RentalsTourUserInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RentalsTourUseCase> rentalsTourUseCaseProvider;

  /**
   * This field is typed as UtilWrapper, and its value goes to the constructor as the third
   * argument.
   */
  private final Provider<UtilWrapper> phoneNumberUtilProvider;

  private final Provider<RentalsTourTracker> trackerProvider;

  public RentalsTourUserInfoViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RentalsTourUseCase> rentalsTourUseCaseProvider,
      Provider<UtilWrapper> phoneNumberUtilProvider,
      Provider<RentalsTourTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rentalsTourUseCaseProvider = rentalsTourUseCaseProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RentalsTourUserInfoViewModel get() {
    // Resolution runs left to right, so if an earlier provider fails, the later providers are
    // never asked.
    return newInstance(savedStateHandleProvider.get(), rentalsTourUseCaseProvider.get(), phoneNumberUtilProvider.get(), trackerProvider.get());
  }

  /**
   * This only stores the four providers, and none is resolved here.
   */
  public static RentalsTourUserInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RentalsTourUseCase> rentalsTourUseCaseProvider,
      Provider<UtilWrapper> phoneNumberUtilProvider,
      Provider<RentalsTourTracker> trackerProvider) {
    return new RentalsTourUserInfoViewModel_Factory(savedStateHandleProvider, rentalsTourUseCaseProvider, phoneNumberUtilProvider, trackerProvider);
  }

  /**
   * This constructs the view model directly from dependencies already obtained, bypassing the
   * providers.
   */
  public static RentalsTourUserInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      RentalsTourUseCase rentalsTourUseCase, UtilWrapper phoneNumberUtil,
      RentalsTourTracker tracker) {
    return new RentalsTourUserInfoViewModel(savedStateHandle, rentalsTourUseCase, phoneNumberUtil, tracker);
  }
}
