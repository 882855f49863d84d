/*
 * Builds BtcfHaveAgentQuestionTracker from a TrackingController.Factory and a TourUseCase, the
 * same two dependencies that BtcfConversionTracker takes. Each get resolves both providers and
 * constructs a new tracker through newInstance. create and newInstance are static shortcuts for
 * building the factory or the tracker directly.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfHaveAgentQuestionTracker_Factory implements Factory<BtcfHaveAgentQuestionTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfHaveAgentQuestionTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  /**
   * Returns a new tracker on every call; nothing here caches the result.
   */
  @Override
  public BtcfHaveAgentQuestionTracker get() {
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfHaveAgentQuestionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfHaveAgentQuestionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  /**
   * Takes already-resolved instances, so a caller can build the tracker without going through
   * providers.
   */
  public static BtcfHaveAgentQuestionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfHaveAgentQuestionTracker(factory, tourUseCase);
  }
}
