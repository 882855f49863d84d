/*
 * Supplies BtcDoNotServiceViewModel objects built from a TourCheckoutCacheUseCase and the imported
 * BtcDoNotServiceTracker. The providers are stored at construction and read only in get(), which
 * passes one value from each to newInstance, cache use case first.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.doNotService;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceTracker;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcDoNotServiceViewModel_Factory implements Factory<BtcDoNotServiceViewModel> {
  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<BtcDoNotServiceTracker> trackerProvider;

  public BtcDoNotServiceViewModel_Factory(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcDoNotServiceTracker> trackerProvider) {
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BtcDoNotServiceViewModel get() {
    // Reads the providers on every call, so each view model gets whatever the bindings hand out at
    // that moment, whether new or shared.
    return newInstance(tourCheckoutCacheUseCaseProvider.get(), trackerProvider.get());
  }

  public static BtcDoNotServiceViewModel_Factory create(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcDoNotServiceTracker> trackerProvider) {
    // Wraps the two providers without reading them, so nothing is resolved until get().
    return new BtcDoNotServiceViewModel_Factory(tourCheckoutCacheUseCaseProvider, trackerProvider);
  }

  public static BtcDoNotServiceViewModel newInstance(
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, BtcDoNotServiceTracker tracker) {
    return new BtcDoNotServiceViewModel(tourCheckoutCacheUseCase, tracker);
  }
}
