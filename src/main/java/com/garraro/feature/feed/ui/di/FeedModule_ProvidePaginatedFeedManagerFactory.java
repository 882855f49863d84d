package com.garraro.feature.feed.ui.di;

import com.garraro.android.core.modules.feedUi.PaginatedFeedManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.persistence.room.spao.FeedSPAO;
import com.garraro.feature.feed.ui.logic.PopularHomesUseCase;
import com.garraro.feature.feed.ui.repo.PaginatedFeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedModule_ProvidePaginatedFeedManagerFactory implements Factory<PaginatedFeedManager> {
  private final Provider<PaginatedFeedRepository> paginatedFeedRepositoryProvider;

  private final Provider<PopularHomesUseCase> popularHomesUseCaseProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Bouncer> bouncerProvider;

  public FeedModule_ProvidePaginatedFeedManagerFactory(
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
  public PaginatedFeedManager get() {
    return providePaginatedFeedManager(paginatedFeedRepositoryProvider.get(), popularHomesUseCaseProvider.get(), feedSPAOProvider.get(), clockProvider.get(), bouncerProvider.get());
  }

  public static FeedModule_ProvidePaginatedFeedManagerFactory create(
      Provider<PaginatedFeedRepository> paginatedFeedRepositoryProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<FeedSPAO> feedSPAOProvider, Provider<Clock> clockProvider,
      Provider<Bouncer> bouncerProvider) {
    return new FeedModule_ProvidePaginatedFeedManagerFactory(paginatedFeedRepositoryProvider, popularHomesUseCaseProvider, feedSPAOProvider, clockProvider, bouncerProvider);
  }

  public static PaginatedFeedManager providePaginatedFeedManager(
      PaginatedFeedRepository paginatedFeedRepository, PopularHomesUseCase popularHomesUseCase,
      FeedSPAO feedSPAO, Clock clock, Bouncer bouncer) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.providePaginatedFeedManager(paginatedFeedRepository, popularHomesUseCase, feedSPAO, clock, bouncer));
  }
}
