/*
 * Supplies RentalsTourFailureViewModel with four dependencies: StatsDUseCase, a SavedStateHandle,
 * GetLaunchRentalInquiryEventUseCase and RentalsTourTracker. The graph calls create with one
 * provider for each, then calls get whenever a view model is needed. get reads every provider at
 * that moment and forwards the values in constructor order to newInstance. The map entry that
 * exposes the view model is declared separately in RentalsTourFailureViewModel_HiltModules.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalsTourFailureViewModel_Factory implements Factory<RentalsTourFailureViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  // Read like the other providers on each get, so the view model receives whichever
  // SavedStateHandle the graph binds when it is created, not one fixed when this factory was made.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  private final Provider<RentalsTourTracker> trackerProvider;

  public RentalsTourFailureViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<RentalsTourTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RentalsTourFailureViewModel get() {
    // All four providers are read in declaration order before the constructor runs; if one of them
    // throws, no view model is created.
    return newInstance(statsDUseCaseProvider.get(), savedStateHandleProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), trackerProvider.get());
  }

  public static RentalsTourFailureViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<RentalsTourTracker> trackerProvider) {
    return new RentalsTourFailureViewModel_Factory(statsDUseCaseProvider, savedStateHandleProvider, getLaunchRentalInquiryEventUseCaseProvider, trackerProvider);
  }

  // Takes the four values directly, so a view model can be built without any providers.
  public static RentalsTourFailureViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedStateHandle savedStateHandle,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      RentalsTourTracker tracker) {
    return new RentalsTourFailureViewModel(statsDUseCase, savedStateHandle, getLaunchRentalInquiryEventUseCase, tracker);
  }
}
