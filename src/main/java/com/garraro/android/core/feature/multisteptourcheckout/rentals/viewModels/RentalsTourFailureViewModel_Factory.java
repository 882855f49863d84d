/*
 * Builds RentalsTourFailureViewModel objects from six dependencies, among them the saved state
 * handle, the tour tracker and a Bouncer. create() only stores the providers. Each get() resolves
 * every provider in the constructor's parameter order and passes the results to newInstance, which
 * invokes the constructor, so every get() returns a fresh view model. No resolved dependency is
 * cached in this factory, so whether two view models share an instance depends only on how each
 * provider behaves.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourTracker;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase;
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsTourFailureViewModel_Factory implements Factory<RentalsTourFailureViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  private final Provider<RentalsTourTracker> trackerProvider;

  private final Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

  /**
   * The field name differs from its type. It supplies a GetRentalMoveInDateUseCase, which goes to
   * the constructor as the fifth argument.
   */
  private final Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RentalsTourFailureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<RentalsTourTracker> trackerProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<Bouncer> bouncerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.getCampaignIdUseCaseProvider = getCampaignIdUseCaseProvider;
    this.getPreferredMoveInDateProvider = getPreferredMoveInDateProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RentalsTourFailureViewModel get() {
    // Providers are resolved left to right, so if one throws, the later providers are never asked
    // and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), trackerProvider.get(), getCampaignIdUseCaseProvider.get(), getPreferredMoveInDateProvider.get(), bouncerProvider.get());
  }

  /**
   * This wraps the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public static RentalsTourFailureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<RentalsTourTracker> trackerProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<Bouncer> bouncerProvider) {
    return new RentalsTourFailureViewModel_Factory(savedStateHandleProvider, getLaunchRentalInquiryEventUseCaseProvider, trackerProvider, getCampaignIdUseCaseProvider, getPreferredMoveInDateProvider, bouncerProvider);
  }

  /**
   * This bypasses the providers entirely, so a caller that already holds all six dependencies can
   * build the view model directly.
   */
  public static RentalsTourFailureViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      RentalsTourTracker tracker, GetCampaignIdUseCase getCampaignIdUseCase,
      GetRentalMoveInDateUseCase getPreferredMoveInDate, Bouncer bouncer) {
    return new RentalsTourFailureViewModel(savedStateHandle, getLaunchRentalInquiryEventUseCase, tracker, getCampaignIdUseCase, getPreferredMoveInDate, bouncer);
  }
}
