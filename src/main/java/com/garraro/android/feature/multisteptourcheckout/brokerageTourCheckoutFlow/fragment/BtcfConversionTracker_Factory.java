/*
 * Supplies BtcfConversionTracker instances to Dagger by taking a TrackingController.Factory and a
 * TourUseCase from their providers and passing both to the tracker's constructor. The factory
 * keeps no state beyond the two providers.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment;

import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.TourUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfConversionTracker_Factory implements Factory<BtcfConversionTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BtcfConversionTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  /**
   * Resolves both providers on every call, in the constructor's parameter order, and builds a new
   * tracker each time; nothing here caches the result.
   */
  @Override
  public BtcfConversionTracker get() {
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get());
  }

  public static BtcfConversionTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider, Provider<TourUseCase> tourUseCaseProvider) {
    return new BtcfConversionTracker_Factory(factoryProvider, tourUseCaseProvider);
  }

  public static BtcfConversionTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase) {
    return new BtcfConversionTracker(factory, tourUseCase);
  }
}
