/*
 * Supplies PaginatedFeedRepository instances to Dagger from four providers: the feed service, a
 * java.time Clock, a FeedStatsDTracker and a Bouncer. create holds the providers. get reads one
 * value from each and forwards them to newInstance. newInstance runs the constructor directly for
 * callers that already hold the values.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.analytics.feed.FeedStatsDTracker;
import com.garraro.android.core.net.retrofit.FeedService;
import com.garraro.android.core.util.Bouncer;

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
    // All four providers are consulted on every call, in constructor order. Because the Clock is
    // injected rather than taken from the system, any Clock bound in the graph, such as a fixed
    // one, reaches the repository.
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
