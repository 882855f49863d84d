/*
 * Assembles PaginatedFeedUseCase for Dagger from five providers: the paginated feed repository,
 * the popular-homes use case, FeedSPAO, a java.time Clock and a Bouncer. create() and the
 * constructor only store the providers. get() resolves all five in that order and passes them to
 * newInstance(), which calls the use case constructor with the same ordering.
 */
package com.garraro.android.domain.feed;

import com.garraro.android.persistence.room.spao.FeedSPAO;
import com.garraro.android.repo.PaginatedFeedRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PaginatedFeedUseCase_Factory implements Factory<PaginatedFeedUseCase> {
  private final Provider<PaginatedFeedRepository> paginatedFeedRepositoryProvider;

  private final Provider<PopularHomesUseCase> popularHomesUseCaseProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  /**
   * The Clock is injected rather than read from the system, so whichever Clock the graph binds
   * decides the time the use case sees.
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
    // Java evaluates these provider calls left to right, so the dependencies are resolved in
    // parameter order. The five values must line up with newInstance()'s parameters; because every
    // type differs, a misordering fails to compile.
    return newInstance(paginatedFeedRepositoryProvider.get(), popularHomesUseCaseProvider.get(), feedSPAOProvider.get(), clockProvider.get(), bouncerProvider.get());
  }

  public static PaginatedFeedUseCase_Factory create(
      Provider<PaginatedFeedRepository> paginatedFeedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<FeedSPAO> feedSPAOProvider,
      Provider<Clock> clockProvider,
      Provider<Bouncer> bouncerProvider) {
    return new PaginatedFeedUseCase_Factory(paginatedFeedRepositoryProvider, popularHomesUseCaseProvider, feedSPAOProvider, clockProvider, bouncerProvider);
  }

  public static PaginatedFeedUseCase newInstance(
      PaginatedFeedRepository paginatedFeedRepository,
      PopularHomesUseCase popularHomesUseCase,
      FeedSPAO feedSPAO,
      Clock clock,
      Bouncer bouncer) {
    return new PaginatedFeedUseCase(paginatedFeedRepository, popularHomesUseCase, feedSPAO, clock, bouncer);
  }
}
