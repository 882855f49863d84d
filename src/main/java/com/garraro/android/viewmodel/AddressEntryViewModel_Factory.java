/*
 * Builds AddressEntryViewModel from a stats use case and a tour confirmation tracker. Both are
 * pulled from providers on every get, so each call yields a fresh view model, while the
 * dependencies are shared only as far as their own scoping allows.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.tourConfirmation.TourConfirmationRiftTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressEntryViewModel_Factory implements Factory<AddressEntryViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider;

  public AddressEntryViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourConfirmationRiftTrackerProvider = tourConfirmationRiftTrackerProvider;
  }

  @Override
  public AddressEntryViewModel get() {
    // The order here matches newInstance, with stats first and the tracker second, and both types
    // differ, so a swap would fail to compile.
    return newInstance(statsDUseCaseProvider.get(), tourConfirmationRiftTrackerProvider.get());
  }

  public static AddressEntryViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourConfirmationRiftTracker> tourConfirmationRiftTrackerProvider) {
    return new AddressEntryViewModel_Factory(statsDUseCaseProvider, tourConfirmationRiftTrackerProvider);
  }

  /**
   * Performs the one constructor call, so get and direct callers in tests or other factories stay
   * consistent.
   */
  public static AddressEntryViewModel newInstance(StatsDUseCase statsDUseCase,
      TourConfirmationRiftTracker tourConfirmationRiftTracker) {
    return new AddressEntryViewModel(statsDUseCase, tourConfirmationRiftTracker);
  }
}
