/*
 * Builds PickADateViewModel instances from six injected providers: StatsDUseCase, TourUseCase,
 * HomeUseCase, TourCheckoutCacheUseCase, TourCheckoutStatsDTracker and DateTimeRiftTracker. The
 * constructor only stores the providers, and nothing is resolved until get. get asks each provider
 * for a value in declaration order and passes the six results to newInstance, the single place
 * that calls the view model's constructor. create is a static shortcut for the factory
 * constructor, and newInstance lets a caller that already holds the dependencies skip the
 * providers.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.multisteptourcheckout.brokerage.rifttrackers.DateTimeRiftTracker;
import com.garraro.android.feature.multisteptourcheckout.brokerage.statsdtrackers.TourCheckoutStatsDTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickADateViewModel_Factory implements Factory<PickADateViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<TourCheckoutStatsDTracker> tourCheckoutStatsDTrackerProvider;

  private final Provider<DateTimeRiftTracker> dateTimeRiftTrackerProvider;

  public PickADateViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourCheckoutStatsDTracker> tourCheckoutStatsDTrackerProvider,
      Provider<DateTimeRiftTracker> dateTimeRiftTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.tourCheckoutStatsDTrackerProvider = tourCheckoutStatsDTrackerProvider;
    this.dateTimeRiftTrackerProvider = dateTimeRiftTrackerProvider;
  }

  @Override
  public PickADateViewModel get() {
    // Each call pulls afresh from every provider and returns a new view model. If any provider
    // throws, no view model is built and the exception propagates out of get.
    return newInstance(statsDUseCaseProvider.get(), tourUseCaseProvider.get(), homeUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get(), tourCheckoutStatsDTrackerProvider.get(), dateTimeRiftTrackerProvider.get());
  }

  public static PickADateViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourCheckoutStatsDTracker> tourCheckoutStatsDTrackerProvider,
      Provider<DateTimeRiftTracker> dateTimeRiftTrackerProvider) {
    return new PickADateViewModel_Factory(statsDUseCaseProvider, tourUseCaseProvider, homeUseCaseProvider, tourCheckoutCacheUseCaseProvider, tourCheckoutStatsDTrackerProvider, dateTimeRiftTrackerProvider);
  }

  public static PickADateViewModel newInstance(StatsDUseCase statsDUseCase, TourUseCase tourUseCase,
      HomeUseCase homeUseCase, TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      TourCheckoutStatsDTracker tourCheckoutStatsDTracker, DateTimeRiftTracker dateTimeRiftTracker) {
    // Arguments are positional. Because all six parameter types differ, a misordered call fails to
    // compile rather than silently miswiring a dependency.
    return new PickADateViewModel(statsDUseCase, tourUseCase, homeUseCase, tourCheckoutCacheUseCase, tourCheckoutStatsDTracker, dateTimeRiftTracker);
  }
}
