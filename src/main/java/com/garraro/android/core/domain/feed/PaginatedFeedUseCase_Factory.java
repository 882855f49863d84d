/*
 * Supplies PaginatedFeedUseCase objects from five providers: the paginated feed repository, the
 * popular-homes use case, FeedSPAO, the clock and Bouncer. The constructor and create() only store
 * them. get() resolves them in that same order and passes them by position to newInstance(), so
 * the argument order there must match the use case constructor exactly.
 */
package com.garraro.android.core.domain.feed;

import com.garraro.android.core.repo.PaginatedFeedRepository;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.persistence.room.spao.FeedSPAO;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class PaginatedFeedUseCase_Factory implements Factory<PaginatedFeedUseCase> {
  private final Provider<PaginatedFeedRepository> paginatedFeedRepositoryProvider;

  private final Provider<PopularHomesUseCase> popularHomesUseCaseProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  /**
   * Injecting a java.time.Clock lets a fixed or offset clock stand in for the system clock.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<Bouncer> bouncerProvider;

  public PaginatedFeedUseCase_Factory(
      Provider<PaginatedFeedRepository> paginatedFeedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<FeedSPAO> feedSPAOProvider, Provider<Clock> clockProvider,
      Provider<Bouncer> bouncerProvider) {
    this.paginatedFeedRepositoryProvider = paginatedFeedRepositoryProvider;
    this.popularHomesUseCaseProvider = popularHomesUseCaseProvider;
    this.feedSPAOProvider = feedSPAOProvider;
    this.clockProvider = clockProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PaginatedFeedUseCase get() {
    // Each provider is resolved once per call, left to right; if one throws, the providers after
    // it are not read and no use case is built.
    return newInstance(paginatedFeedRepositoryProvider.get(), popularHomesUseCaseProvider.get(), feedSPAOProvider.get(), clockProvider.get(), bouncerProvider.get());
  }

  public static PaginatedFeedUseCase_Factory create(
      Provider<PaginatedFeedRepository> paginatedFeedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<FeedSPAO> feedSPAOProvider, Provider<Clock> clockProvider,
      Provider<Bouncer> bouncerProvider) {
    return new PaginatedFeedUseCase_Factory(paginatedFeedRepositoryProvider, popularHomesUseCaseProvider, feedSPAOProvider, clockProvider, bouncerProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies.
   */
  public static PaginatedFeedUseCase newInstance(
      PaginatedFeedRepository paginatedFeedRepository, PopularHomesUseCase popularHomesUseCase,
      FeedSPAO feedSPAO, Clock clock, Bouncer bouncer) {
    return new PaginatedFeedUseCase(paginatedFeedRepository, popularHomesUseCase, feedSPAO, clock, bouncer);
  }
}
