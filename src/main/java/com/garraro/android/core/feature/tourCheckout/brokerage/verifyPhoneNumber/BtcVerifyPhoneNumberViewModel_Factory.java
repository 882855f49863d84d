/*
 * Supplies BtcVerifyPhoneNumberViewModel instances from six providers: the saved state handle, the
 * verification use case, resources, the screen's tracker, the tour use case and the checkout data.
 * create stores the providers. Each get resolves all six in parameter order and hands them to
 * newInstance, which calls the constructor. Callers holding ready objects can use newInstance
 * directly.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberTracker;
import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcVerifyPhoneNumberViewModel_Factory implements Factory<BtcVerifyPhoneNumberViewModel> {
  /**
   * The handle is resolved on each get call, so every view model receives whatever the provider
   * yields at that moment, not one fixed when this factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcVerifyPhoneNumberTracker> trackerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<BrokerageTourCheckoutData> tourDataProvider;

  public BtcVerifyPhoneNumberViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcVerifyPhoneNumberTracker> trackerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    // None of the providers is checked for null; a missing one fails with a NullPointerException
    // at the first get call.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourDataProvider = tourDataProvider;
  }

  @Override
  public BtcVerifyPhoneNumberViewModel get() {
    // Every call builds a new view model with no caching. The arguments are resolved left to
    // right, from the saved state handle first to the checkout data last.
    return newInstance(savedStateHandleProvider.get(), verificationUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get(), tourUseCaseProvider.get(), tourDataProvider.get());
  }

  public static BtcVerifyPhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<BtcVerifyPhoneNumberTracker> trackerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    return new BtcVerifyPhoneNumberViewModel_Factory(savedStateHandleProvider, verificationUseCaseProvider, resourcesProvider, trackerProvider, tourUseCaseProvider, tourDataProvider);
  }

  public static BtcVerifyPhoneNumberViewModel newInstance(SavedStateHandle savedStateHandle,
      VerificationUseCase verificationUseCase, BtcResources resources,
      BtcVerifyPhoneNumberTracker tracker, TourUseCase tourUseCase,
      BrokerageTourCheckoutData tourData) {
    return new BtcVerifyPhoneNumberViewModel(savedStateHandle, verificationUseCase, resources, tracker, tourUseCase, tourData);
  }
}
