/*
 * Supplies PaginatedFeedManagerImpl objects through Dagger's Factory interface. The five providers
 * are stored unresolved, and get asks each one once and hands the values to newInstance, so each
 * call returns a new manager. The same FeedSPAO, Clock and Bouncer types are also injected into
 * other feed classes through their own providers, so whether they share instances depends on how
 * those bindings are scoped.
 */
package com.garraro.feature.feed.ui.logic;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.persistence.room.spao.FeedSPAO;
import com.garraro.feature.feed.ui.repo.PaginatedFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

public final class PaginatedFeedManagerImpl_Factory implements Factory<PaginatedFeedManagerImpl> {
  private final Provider<PaginatedFeedRepository> paginatedFeedRepositoryProvider;

  private final Provider<PopularHomesUseCase> popularHomesUseCaseProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Bouncer> bouncerProvider;

  public PaginatedFeedManagerImpl_Factory(
      Provider<PaginatedFeedRepository> paginatedFeedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<FeedSPAO> feedSPAOProvider, Provider<Clock> clockProvider,
      Provider<Bouncer> bouncerProvider) {
    // Nothing is resolved while the factory is built, so a failing dependency surfaces only when
    // get is called.
    this.paginatedFeedRepositoryProvider = paginatedFeedRepositoryProvider;
    this.popularHomesUseCaseProvider = popularHomesUseCaseProvider;
    this.feedSPAOProvider = feedSPAOProvider;
    this.clockProvider = clockProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PaginatedFeedManagerImpl get() {
    // The arguments follow newInstance's order: repository, popular homes use case, SPAO, clock,
    // Bouncer. Java evaluates them left to right, so the providers are queried in that sequence.
    return newInstance(paginatedFeedRepositoryProvider.get(), popularHomesUseCaseProvider.get(), feedSPAOProvider.get(), clockProvider.get(), bouncerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static PaginatedFeedManagerImpl_Factory create(
      Provider<PaginatedFeedRepository> paginatedFeedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<FeedSPAO> feedSPAOProvider, Provider<Clock> clockProvider,
      Provider<Bouncer> bouncerProvider) {
    return new PaginatedFeedManagerImpl_Factory(paginatedFeedRepositoryProvider, popularHomesUseCaseProvider, feedSPAOProvider, clockProvider, bouncerProvider);
  }

  /**
   * Builds the manager directly from resolved values and bypasses the providers.
   */
  public static PaginatedFeedManagerImpl newInstance(
      PaginatedFeedRepository paginatedFeedRepository,
      PopularHomesUseCase popularHomesUseCase, FeedSPAO feedSPAO, Clock clock, Bouncer bouncer) {
    return new PaginatedFeedManagerImpl(paginatedFeedRepository, popularHomesUseCase, feedSPAO, clock, bouncer);
  }
}
