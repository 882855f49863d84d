/*
 * Supplies BtcfOpenToRedfinQuestionTracker objects. It stores providers for a
 * TrackingController.Factory and a TourUseCase, and on each get() call builds a new tracker from
 * the values they return at that moment.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfOpenToRedfinQuestionTracker_Factory implements Factory<BtcfOpenToRedfinQuestionTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfOpenToRedfinQuestionTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcfOpenToRedfinQuestionTracker get() {
    // Both providers are queried on every call, tracking factory first. Any sharing between
    // trackers comes from how those providers are bound, not from this factory.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfOpenToRedfinQuestionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfOpenToRedfinQuestionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * The argument order must match the tracker constructor, because get() and any direct caller
   * pass values straight through.
   */
  public static BtcfOpenToRedfinQuestionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfOpenToRedfinQuestionTracker(factory, tourUseCase);
  }
}
