/*
 * Supplies BtcfPickVideoAppViewModel to Dagger from six providers: resources, the video app
 * tracker, the email, phone and name validators, and the tour use case. Each get() resolves all
 * six afresh and routes them through newInstance, so no view model is cached and every call
 * returns a new one.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp;

import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfPickVideoAppViewModel_Factory implements Factory<BtcfPickVideoAppViewModel> {
  private final Provider<BtcfResources> resourcesProvider;

  private final Provider<BtcfPickVideoAppTracker> trackerProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  /**
   * All six fields are final and set once. The parameter order here, in create() and in
   * newInstance is the same and matches the view model constructor.
   */
  public BtcfPickVideoAppViewModel_Factory(Provider<BtcfResources> resourcesProvider,
      Provider<BtcfPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcfPickVideoAppViewModel get() {
    // Providers are read in declaration order, and an exception from any of them aborts
    // construction and leaves get() unchanged.
    return newInstance(resourcesProvider.get(), trackerProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), isValidNameUseCaseProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfPickVideoAppViewModel_Factory create(
      Provider<BtcfResources> resourcesProvider,
      Provider<BtcfPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    // Like the constructor, this accepts providers without a null check, so a null one fails only
    // when get() first calls it.
    return new BtcfPickVideoAppViewModel_Factory(resourcesProvider, trackerProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, isValidNameUseCaseProvider, tourUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved values and bypasses the providers, so callers can
   * construct it directly using the same argument order.
   */
  public static BtcfPickVideoAppViewModel newInstance(BtcfResources resources,
      BtcfPickVideoAppTracker tracker, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, IsValidNameUseCase isValidNameUseCase,
      TourUseCase tourUseCase) {
    return new BtcfPickVideoAppViewModel(resources, tracker, isValidEmailUseCase, isValidPhoneUseCase, isValidNameUseCase, tourUseCase);
  }
}
