/*
 * Creates BtcHaveAgentQuestionTracker instances for Dagger by pairing a TrackingController.Factory
 * with a TourUseCase, each taken from its own provider. A new tracker is made on every get call.
 */
package com.garraro.android.feature.tourCheckout.brokerage.haveAgentQuestion;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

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
    // Resolves both providers at call time rather than at construction, so each tracker sees
    // whatever the providers return at that moment.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcHaveAgentQuestionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcHaveAgentQuestionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Argument order matches the tracker constructor: the tracking factory first, then the tour use
   * case.
   */
  public static BtcHaveAgentQuestionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcHaveAgentQuestionTracker(factory, tourUseCase);
  }
}
