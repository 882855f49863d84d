/*
 * Builds BtcOpenToRedfinQuestionTracker instances for Dagger. get() pulls one
 * TrackingController.Factory and one TourUseCase from the two stored providers and passes them to
 * newInstance, which calls the tracker constructor. create is the static entry point that stores
 * the two providers.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BtcOpenToRedfinQuestionTracker_Factory implements Factory<BtcOpenToRedfinQuestionTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcOpenToRedfinQuestionTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcOpenToRedfinQuestionTracker get() {
    // Both providers are asked again on every call, so nothing is cached here. Two get() calls
    // give two trackers unless the providers return shared objects.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcOpenToRedfinQuestionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcOpenToRedfinQuestionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcOpenToRedfinQuestionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcOpenToRedfinQuestionTracker(factory, tourUseCase);
  }
}
