/*
 * Builds PickADateViewModel for Dagger and Hilt from six providers: the StatsD, tour and home use
 * cases, the tour-checkout cache, the tour-checkout StatsD tracker and the date-time rift tracker.
 * create() wraps the providers in a factory. get() resolves every one and passes the results in
 * order to newInstance(), which calls the view model constructor.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.rifttrackers.DateTimeRiftTracker;
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.statsdtrackers.TourCheckoutStatsDTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickADateViewModel_Factory implements Factory<PickADateViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  /**
   * TourCheckoutStatsDTracker's constructor, as its factory shows, takes StatsD timing, the login
   * manager and a Bouncer. Resolving this provider may therefore construct those as well.
   */
  private final Provider<TourCheckoutStatsDTracker> tourCheckoutStatsDTrackerProvider;

  /**
   * DateTimeRiftTracker's constructor takes a TourUseCase of its own. The graph can therefore need
   * TourUseCase twice for one view model: here, through the tracker, and directly through
   * tourUseCaseProvider.
   */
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
    // Providers are resolved in declaration order on every call, so each get() produces a new view
    // model. Any change to the constructor's parameter order must be matched here, in create() and
    // in newInstance().
    return newInstance(statsDUseCaseProvider.get(), tourUseCaseProvider.get(), homeUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get(), tourCheckoutStatsDTrackerProvider.get(), dateTimeRiftTrackerProvider.get());
  }

  public static PickADateViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourCheckoutStatsDTracker> tourCheckoutStatsDTrackerProvider,
      Provider<DateTimeRiftTracker> dateTimeRiftTrackerProvider) {
    return new PickADateViewModel_Factory(statsDUseCaseProvider, tourUseCaseProvider, homeUseCaseProvider, tourCheckoutCacheUseCaseProvider, tourCheckoutStatsDTrackerProvider, dateTimeRiftTrackerProvider);
  }

  public static PickADateViewModel newInstance(StatsDUseCase statsDUseCase,
      TourUseCase tourUseCase, HomeUseCase homeUseCase,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      TourCheckoutStatsDTracker tourCheckoutStatsDTracker,
      DateTimeRiftTracker dateTimeRiftTracker) {
    return new PickADateViewModel(statsDUseCase, tourUseCase, homeUseCase, tourCheckoutCacheUseCase, tourCheckoutStatsDTracker, dateTimeRiftTracker);
  }
}
