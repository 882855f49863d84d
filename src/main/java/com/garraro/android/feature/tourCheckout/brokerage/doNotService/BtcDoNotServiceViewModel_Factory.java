/*
 * Builds BtcDoNotServiceViewModel objects for Dagger from a TourCheckoutCacheUseCase provider and
 * a BtcDoNotServiceTracker provider. get() fetches one value from each and passes them to
 * newInstance, which calls the view model constructor.
 */
package com.garraro.android.feature.tourCheckout.brokerage.doNotService;

import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked"
})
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
    // Java evaluates arguments left to right, so the cache use case is fetched before the tracker.
    // If either provider throws, no view model is built.
    return newInstance(tourCheckoutCacheUseCaseProvider.get(), trackerProvider.get());
  }

  public static BtcDoNotServiceViewModel_Factory create(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcDoNotServiceTracker> trackerProvider) {
    return new BtcDoNotServiceViewModel_Factory(tourCheckoutCacheUseCaseProvider, trackerProvider);
  }

  // The two parameter types differ, so swapping the arguments fails to compile instead of
  // miswiring the view model.
  public static BtcDoNotServiceViewModel newInstance(TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      BtcDoNotServiceTracker tracker) {
    return new BtcDoNotServiceViewModel(tourCheckoutCacheUseCase, tracker);
  }
}
