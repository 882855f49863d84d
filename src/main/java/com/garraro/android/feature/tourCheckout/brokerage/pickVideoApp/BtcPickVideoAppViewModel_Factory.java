/*
 * Builds BtcPickVideoAppViewModel for Dagger from six providers: resources, the screen tracker,
 * three validation use cases for email, phone and name, and the tour use case. create only stores
 * the providers. Each get() resolves them and hands the values to newInstance, which calls the
 * view model constructor. The tracker arrives through its own provider, so it comes from whatever
 * binding the graph holds for BtcPickVideoAppTracker, which BtcPickVideoAppTracker_Factory can
 * supply.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickVideoApp;

import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcPickVideoAppViewModel_Factory implements Factory<BtcPickVideoAppViewModel> {
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcPickVideoAppTracker> trackerProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  /**
   * Only stores the providers and resolves none of them, so creating this factory builds none of
   * the view model's dependencies.
   */
  public BtcPickVideoAppViewModel_Factory(Provider<BtcResources> resourcesProvider,
      Provider<BtcPickVideoAppTracker> trackerProvider,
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
  public BtcPickVideoAppViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // resources first and the tour use case last. A new view model is made on every call.
    return newInstance(resourcesProvider.get(), trackerProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), isValidNameUseCaseProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcPickVideoAppViewModel_Factory create(
      Provider<BtcResources> resourcesProvider,
      Provider<BtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcPickVideoAppViewModel_Factory(resourcesProvider, trackerProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, isValidNameUseCaseProvider, tourUseCaseProvider);
  }

  /**
   * Takes dependencies that are already built, so a caller that holds instances can make the view
   * model without any Provider. The values are passed to the constructor without being checked.
   */
  public static BtcPickVideoAppViewModel newInstance(BtcResources resources,
      BtcPickVideoAppTracker tracker, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, IsValidNameUseCase isValidNameUseCase,
      TourUseCase tourUseCase) {
    return new BtcPickVideoAppViewModel(resources, tracker, isValidEmailUseCase, isValidPhoneUseCase, isValidNameUseCase, tourUseCase);
  }
}
