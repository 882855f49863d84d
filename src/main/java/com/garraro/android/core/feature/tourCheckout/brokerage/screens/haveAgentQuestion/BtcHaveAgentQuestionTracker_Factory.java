/*
 * Supplies BtcHaveAgentQuestionTracker instances to Dagger by combining a
 * TrackingController.Factory and a TourUseCase. get() reads both providers and passes the values
 * through newInstance, which keeps the constructor argument order in one place, while create()
 * wraps the providers in a new factory.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcHaveAgentQuestionTracker_Factory implements Factory<BtcHaveAgentQuestionTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcHaveAgentQuestionTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BtcHaveAgentQuestionTracker get() {
    // Each call constructs a new tracker; only the dependencies may be shared, according to their
    // own bindings.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcHaveAgentQuestionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcHaveAgentQuestionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcHaveAgentQuestionTracker newInstance(
      TrackingController.Factory factory, TourUseCase tourUseCase) {
    return new BtcHaveAgentQuestionTracker(factory, tourUseCase);
  }
}
