/*
 * Produces instances of the question tracker for Dagger from two providers, one for a
 * TrackingController.Factory and one for a TourUseCase. create stores both; get resolves them on
 * every call and hands them to newInstance, which passes them to the tracker's constructor in that
 * order.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcOpenToRedfinQuestionTracker_Factory implements Factory<BtcOpenToRedfinQuestionTracker> {
  /**
   * Holds a provider of TrackingController.Factory, so the tracker is given the factory type
   * rather than a controller.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcOpenToRedfinQuestionTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcOpenToRedfinQuestionTracker get() {
    // Argument order must match newInstance: the tracking factory first, the tour use case second.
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
