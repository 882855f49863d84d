/*
 * Builds BtcfDoNotServiceViewModel objects for Dagger from three providers: StatsDUseCase,
 * TourCheckoutCacheUseCase and the BtcfDoNotServiceTracker. The constructor only stores them. Each
 * get() resolves all three and passes them through newInstance to the view model's constructor, so
 * every call yields a separate view model.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService;

import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BtcfDoNotServiceViewModel_Factory implements Factory<BtcfDoNotServiceViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  // Supplies the tracker type that BtcfDoNotServiceTracker_Factory constructs.
  private final Provider<BtcfDoNotServiceTracker> trackerProvider;

  public BtcfDoNotServiceViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcfDoNotServiceTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BtcfDoNotServiceViewModel get() {
    // Order must match the constructor: stats, cache use case, tracker. The three types differ, so
    // a swap is caught at compile time.
    return newInstance(statsDUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get(), trackerProvider.get());
  }

  // Static entry point that wraps the three providers in a new factory instance.
  public static BtcfDoNotServiceViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<BtcfDoNotServiceTracker> trackerProvider) {
    return new BtcfDoNotServiceViewModel_Factory(statsDUseCaseProvider, tourCheckoutCacheUseCaseProvider, trackerProvider);
  }

  // Lets callers holding the three dependencies build the view model directly, without providers.
  public static BtcfDoNotServiceViewModel newInstance(StatsDUseCase statsDUseCase,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase, BtcfDoNotServiceTracker tracker) {
    return new BtcfDoNotServiceViewModel(statsDUseCase, tourCheckoutCacheUseCase, tracker);
  }
}
