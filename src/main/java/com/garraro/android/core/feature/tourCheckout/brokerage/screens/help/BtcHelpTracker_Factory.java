/*
 * Builds BtcHelpTracker for Dagger from a TrackingController.Factory and a TourUseCase, both held
 * as providers. get() resolves the two providers and passes the values to newInstance, which keeps
 * the constructor's argument order in one place, and create() is the static way to wire the
 * factory.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.help;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcHelpTracker_Factory implements Factory<BtcHelpTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcHelpTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcHelpTracker get() {
    // A fresh tracker is constructed on every call; only its dependencies may be shared, according
    // to their own bindings.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcHelpTracker_Factory create(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcHelpTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcHelpTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcHelpTracker(factory, tourUseCase);
  }
}
