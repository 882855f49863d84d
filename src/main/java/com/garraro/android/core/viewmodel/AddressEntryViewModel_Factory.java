/*
 * Builds AddressEntryViewModel objects, giving each one a TourConfirmationRiftTracker taken from
 * the stored provider when get() is called.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.feature.tourConfirmation.TourConfirmationRiftTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressEntryViewModel_Factory implements Factory<AddressEntryViewModel> {
  private final Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider;

  public AddressEntryViewModel_Factory(
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    this.tourConfirmationRiftTrackerProvider = tourConfirmationRiftTrackerProvider;
  }

  @Override
  public AddressEntryViewModel get() {
    // Each get() makes a new view model, and whether the tracker is shared depends on what the
    // provider returns.
    return newInstance(tourConfirmationRiftTrackerProvider.get());
  }

  public static AddressEntryViewModel_Factory create(
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    return new AddressEntryViewModel_Factory(tourConfirmationRiftTrackerProvider);
  }

  /**
   * newInstance skips the provider, so a caller can pass a tracker directly.
   */
  public static AddressEntryViewModel newInstance(
      TourConfirmationRiftTracker tourConfirmationRiftTracker) {
    return new AddressEntryViewModel(tourConfirmationRiftTracker);
  }
}
