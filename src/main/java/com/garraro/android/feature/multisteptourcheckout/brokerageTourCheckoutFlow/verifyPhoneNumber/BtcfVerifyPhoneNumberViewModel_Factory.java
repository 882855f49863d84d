/*
 * Supplies BtcfVerifyPhoneNumberViewModel instances for dependency injection from eight providers
 * covering metrics, saved state, verification, login, resources, the phone verification tracker,
 * tour data and the checkout cache. create or the constructor only stores the providers; get
 * resolves all eight at call time and hands them to newInstance, which constructs a new view model
 * each time. Because no provider is called before get, each dependency is whatever its provider
 * returns at that moment.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.VerificationUseCase;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfVerifyPhoneNumberViewModel_Factory implements Factory<BtcfVerifyPhoneNumberViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so each get reads
   * it at call time rather than capturing one when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<BtcfResources> resourcesProvider;

  private final Provider<BtcfVerifyPhoneNumberTracker> trackerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  /**
   * Stores providers only; the parameter order here matches get, create and newInstance.
   */
  public BtcfVerifyPhoneNumberViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<BtcfResources> resourcesProvider,
      Provider<BtcfVerifyPhoneNumberTracker> trackerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
  }

  /**
   * Each call builds a new view model, querying the providers left to right from StatsDUseCase to
   * TourCheckoutCacheUseCase and stopping at the first one that throws.
   */
  @Override
  public BtcfVerifyPhoneNumberViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), savedStateHandleProvider.get(), verificationUseCaseProvider.get(), loginManagerProvider.get(), resourcesProvider.get(), trackerProvider.get(), tourUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get());
  }

  public static BtcfVerifyPhoneNumberViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<BtcfResources> resourcesProvider,
      Provider<BtcfVerifyPhoneNumberTracker> trackerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider) {
    return new BtcfVerifyPhoneNumberViewModel_Factory(statsDUseCaseProvider, savedStateHandleProvider, verificationUseCaseProvider, loginManagerProvider, resourcesProvider, trackerProvider, tourUseCaseProvider, tourCheckoutCacheUseCaseProvider);
  }

  /**
   * Direct construction path from already resolved values; get uses it too, so both paths reach
   * the same constructor call, with arguments passed by position in the order listed.
   */
  public static BtcfVerifyPhoneNumberViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedStateHandle savedStateHandle, VerificationUseCase verificationUseCase,
      LoginManager loginManager, BtcfResources resources, BtcfVerifyPhoneNumberTracker tracker,
      TourUseCase tourUseCase, TourCheckoutCacheUseCase tourCheckoutCacheUseCase) {
    return new BtcfVerifyPhoneNumberViewModel(statsDUseCase, savedStateHandle, verificationUseCase, loginManager, resources, tracker, tourUseCase, tourCheckoutCacheUseCase);
  }
}
