/*
 * Supplies PaginatedFeedRepository objects through Dagger's Factory interface. The feed service,
 * clock and Bouncer providers are stored unresolved, and get asks each one once, in that order,
 * before building a new repository with newInstance.
 */
package com.garraro.feature.feed.ui.repo;

import com.garraro.android.core.net.retrofit.FeedService;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

public final class PaginatedFeedRepository_Factory implements Factory<PaginatedFeedRepository> {
  private final Provider<FeedService> feedServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Bouncer> bouncerProvider;

  public PaginatedFeedRepository_Factory(Provider<FeedService> feedServiceProvider,
      Provider<Clock> clockProvider, Provider<Bouncer> bouncerProvider) {
    // Nothing is resolved here, so the clock and service are fetched fresh from their providers on
    // every get.
    this.feedServiceProvider = feedServiceProvider;
    this.clockProvider = clockProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PaginatedFeedRepository get() {
    // Argument order matches newInstance: service, clock, Bouncer.
    return newInstance(feedServiceProvider.get(), clockProvider.get(), bouncerProvider.get());
  }

  public static PaginatedFeedRepository_Factory create(Provider<FeedService> feedServiceProvider,
      Provider<Clock> clockProvider, Provider<Bouncer> bouncerProvider) {
    return new PaginatedFeedRepository_Factory(feedServiceProvider, clockProvider, bouncerProvider);
  }

  /**
   * Bypasses the providers and builds the repository from ready values.
   */
  public static PaginatedFeedRepository newInstance(FeedService feedService, Clock clock,
      Bouncer bouncer) {
    return new PaginatedFeedRepository(feedService, clock, bouncer);
  }
}
