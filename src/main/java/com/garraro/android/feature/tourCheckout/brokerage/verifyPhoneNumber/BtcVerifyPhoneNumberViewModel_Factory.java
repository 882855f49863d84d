/*
 * Assembles BtcVerifyPhoneNumberViewModel from eight injected dependencies: the SavedStateHandle,
 * verification and login logic, string resources, the phone-verification tracker, tour and
 * checkout-cache use cases and a Bouncer. The factory stores one provider per dependency; get
 * resolves them all and passes them to newInstance, which forwards them to the view model's
 * constructor. The static create and newInstance let callers build either the factory or the view
 * model without first holding a factory instance.
 */
package com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.VerificationUseCase;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcVerifyPhoneNumberViewModel_Factory implements Factory<BtcVerifyPhoneNumberViewModel> {
  /**
   * The SavedStateHandle comes from a provider like every other dependency, so each get receives
   * whatever handle that provider returns at the moment of the call rather than one captured when
   * this factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcVerifyPhoneNumberTracker> trackerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public BtcVerifyPhoneNumberViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<BtcResources> resourcesProvider,
      Provider<BtcVerifyPhoneNumberTracker> trackerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public BtcVerifyPhoneNumberViewModel get() {
    // Every argument has a distinct type, so a mismatch with newInstance's parameter order fails
    // to compile instead of silently passing one dependency in another's place.
    return newInstance(savedStateHandleProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), resourcesProvider.get(), trackerProvider.get(), tourUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get(), bouncerProvider.get());
  }

  public static BtcVerifyPhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<BtcResources> resourcesProvider,
      Provider<BtcVerifyPhoneNumberTracker> trackerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new BtcVerifyPhoneNumberViewModel_Factory(savedStateHandleProvider, verificationUseCaseProvider, loginManagerProvider, resourcesProvider, trackerProvider, tourUseCaseProvider, tourCheckoutCacheUseCaseProvider, bouncerProvider);
  }

  public static BtcVerifyPhoneNumberViewModel newInstance(SavedStateHandle savedStateHandle,
      VerificationUseCase verificationUseCase, LoginManager loginManager, BtcResources resources,
      BtcVerifyPhoneNumberTracker tracker, TourUseCase tourUseCase,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, Bouncer bouncer) {
    // A new constructor parameter on the view model must be mirrored here, in get, in create and
    // in this class's constructor and fields, or the calls stop matching.
    return new BtcVerifyPhoneNumberViewModel(savedStateHandle, verificationUseCase, loginManager, resources, tracker, tourUseCase, tourCheckoutCacheUseCase, bouncer);
  }
}
