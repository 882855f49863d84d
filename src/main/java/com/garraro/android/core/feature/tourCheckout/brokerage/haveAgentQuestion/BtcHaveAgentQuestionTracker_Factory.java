/*
 * Supplies BtcHaveAgentQuestionTracker instances to Dagger, taking a TrackingController.Factory
 * and a TourUseCase from stored providers. Both create-then-get and a direct newInstance call end
 * in the same two-argument constructor call.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion;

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
    // Both providers are looked up again on every call, because this factory caches nothing
    // itself.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcHaveAgentQuestionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcHaveAgentQuestionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcHaveAgentQuestionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcHaveAgentQuestionTracker(factory, tourUseCase);
  }
}
