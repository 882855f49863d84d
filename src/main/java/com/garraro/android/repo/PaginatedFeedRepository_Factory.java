/*
 * Builds PaginatedFeedRepository objects from four dependencies: a FeedService, a java.time Clock,
 * a FeedStatsDTracker and a Bouncer. Each is held as a Provider, so nothing is resolved until
 * get() runs. get() then fetches one value from each provider and passes them in constructor order
 * to newInstance. Every get() creates a new repository; create() builds the factory itself, and
 * newInstance serves callers that already hold the four values.
 */
package com.garraro.android.repo;

import com.garraro.android.analytics.feed.FeedStatsDTracker;
import com.garraro.android.net.retrofit.FeedService;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class PaginatedFeedRepository_Factory implements Factory<PaginatedFeedRepository> {
  private final Provider<FeedService> feedServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<FeedStatsDTracker> feedStatsDTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public PaginatedFeedRepository_Factory(Provider<FeedService> feedServiceProvider,
      Provider<Clock> clockProvider, Provider<FeedStatsDTracker> feedStatsDTrackerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.feedServiceProvider = feedServiceProvider;
    this.clockProvider = clockProvider;
    this.feedStatsDTrackerProvider = feedStatsDTrackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PaginatedFeedRepository get() {
    // Providers are asked in argument order, feed service first and bouncer last; an exception
    // from any of them stops construction.
    return newInstance(feedServiceProvider.get(), clockProvider.get(), feedStatsDTrackerProvider.get(), bouncerProvider.get());
  }

  public static PaginatedFeedRepository_Factory create(Provider<FeedService> feedServiceProvider,
      Provider<Clock> clockProvider, Provider<FeedStatsDTracker> feedStatsDTrackerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new PaginatedFeedRepository_Factory(feedServiceProvider, clockProvider, feedStatsDTrackerProvider, bouncerProvider);
  }

  public static PaginatedFeedRepository newInstance(FeedService feedService, Clock clock,
      FeedStatsDTracker feedStatsDTracker, Bouncer bouncer) {
    return new PaginatedFeedRepository(feedService, clock, feedStatsDTracker, bouncer);
  }
}
