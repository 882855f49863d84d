/*
 * Creates PtcPickVideoAppViewModel for Dagger from five injected dependencies: the checkout
 * resources, the video-app tracker and three validation use cases for email, phone and name. It
 * needs no runtime arguments, so it implements the plain Factory interface, and the view model is
 * bound straight into Hilt's map, unlike the pick-date view model. get() reads every provider once
 * and passes the values to newInstance.
 */
package com.garraro.android.feature.tourCheckout.partner.pickVideoApp;

import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.feature.tourCheckout.partner.PtcResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PtcPickVideoAppViewModel_Factory implements Factory<PtcPickVideoAppViewModel> {
  private final Provider<PtcResources> resourcesProvider;

  private final Provider<PtcPickVideoAppTracker> trackerProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  public PtcPickVideoAppViewModel_Factory(Provider<PtcResources> resourcesProvider,
      Provider<PtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
  }

  @Override
  public PtcPickVideoAppViewModel get() {
    // Each call resolves every provider again, so the validators and the tracker are shared across
    // view models only if their bindings are scoped.
    return newInstance(resourcesProvider.get(), trackerProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), isValidNameUseCaseProvider.get());
  }

  public static PtcPickVideoAppViewModel_Factory create(Provider<PtcResources> resourcesProvider,
      Provider<PtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider) {
    return new PtcPickVideoAppViewModel_Factory(resourcesProvider, trackerProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, isValidNameUseCaseProvider);
  }

  /**
   * The argument order follows the view model constructor: resources and tracker first, then the
   * email, phone and name validators.
   */
  public static PtcPickVideoAppViewModel newInstance(PtcResources resources,
      PtcPickVideoAppTracker tracker, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, IsValidNameUseCase isValidNameUseCase) {
    return new PtcPickVideoAppViewModel(resources, tracker, isValidEmailUseCase, isValidPhoneUseCase, isValidNameUseCase);
  }
}
