/*
 * Supplies BtcPickVideoAppViewModel instances from six providers: resources, the screen's tracker,
 * email, phone and name validators, and the checkout data. create stores the providers in a new
 * factory. get resolves all six and hands them to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with ready objects, which skips the
 * providers entirely.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp.BtcPickVideoAppTracker;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcPickVideoAppViewModel_Factory implements Factory<BtcPickVideoAppViewModel> {
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcPickVideoAppTracker> trackerProvider;

  private final Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider;

  private final Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider;

  private final Provider<IsValidNameUseCase> isValidNameUseCaseProvider;

  private final Provider<BrokerageTourCheckoutData> dataProvider;

  public BtcPickVideoAppViewModel_Factory(Provider<BtcResources> resourcesProvider,
      Provider<BtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<BrokerageTourCheckoutData> dataProvider) {
    // The providers are stored without checks, so a null one fails with a NullPointerException at
    // the first get call, not here.
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.isValidEmailUseCaseProvider = isValidEmailUseCaseProvider;
    this.isValidPhoneUseCaseProvider = isValidPhoneUseCaseProvider;
    this.isValidNameUseCaseProvider = isValidNameUseCaseProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public BtcPickVideoAppViewModel get() {
    // Every call resolves all six providers again, left to right, and constructs a new view model.
    // Whether the tracker or checkout data are shared between view models therefore depends on how
    // those providers are scoped, not on this class.
    return newInstance(resourcesProvider.get(), trackerProvider.get(), isValidEmailUseCaseProvider.get(), isValidPhoneUseCaseProvider.get(), isValidNameUseCaseProvider.get(), dataProvider.get());
  }

  public static BtcPickVideoAppViewModel_Factory create(
      Provider<BtcResources> resourcesProvider, Provider<BtcPickVideoAppTracker> trackerProvider,
      Provider<IsValidEmailUseCase> isValidEmailUseCaseProvider,
      Provider<IsValidPhoneUseCase> isValidPhoneUseCaseProvider,
      Provider<IsValidNameUseCase> isValidNameUseCaseProvider,
      Provider<BrokerageTourCheckoutData> dataProvider) {
    return new BtcPickVideoAppViewModel_Factory(resourcesProvider, trackerProvider, isValidEmailUseCaseProvider, isValidPhoneUseCaseProvider, isValidNameUseCaseProvider, dataProvider);
  }

  public static BtcPickVideoAppViewModel newInstance(BtcResources resources,
      BtcPickVideoAppTracker tracker, IsValidEmailUseCase isValidEmailUseCase,
      IsValidPhoneUseCase isValidPhoneUseCase, IsValidNameUseCase isValidNameUseCase,
      BrokerageTourCheckoutData data) {
    // The arguments go straight through in the order the view model's constructor declares them.
    return new BtcPickVideoAppViewModel(resources, tracker, isValidEmailUseCase, isValidPhoneUseCase, isValidNameUseCase, data);
  }
}
