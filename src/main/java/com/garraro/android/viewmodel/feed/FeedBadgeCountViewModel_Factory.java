/*
 * Supplies FeedBadgeCountViewModel objects to Dagger from three providers: a stats use case, a
 * paginated feed use case and a feed manager. get pulls one value from each and hands them to
 * newInstance, which calls the constructor; create only wraps the providers in a new factory.
 */
package com.garraro.android.viewmodel.feed;

import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.feed.PaginatedFeedUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBadgeCountViewModel_Factory implements Factory<FeedBadgeCountViewModel> {
  /**
   * Providers are kept rather than their values, so each get resolves them afresh.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<PaginatedFeedUseCase> paginatedFeedUseCaseProvider;

  private final Provider<FeedManager> feedManagerProvider;

  public FeedBadgeCountViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PaginatedFeedUseCase> paginatedFeedUseCaseProvider,
      Provider<FeedManager> feedManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.paginatedFeedUseCaseProvider = paginatedFeedUseCaseProvider;
    this.feedManagerProvider = feedManagerProvider;
  }

  @Override
  public FeedBadgeCountViewModel get() {
    // Arguments are resolved left to right; if any provider throws, no view model is built.
    return newInstance(statsDUseCaseProvider.get(), paginatedFeedUseCaseProvider.get(), feedManagerProvider.get());
  }

  public static FeedBadgeCountViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PaginatedFeedUseCase> paginatedFeedUseCaseProvider,
      Provider<FeedManager> feedManagerProvider) {
    return new FeedBadgeCountViewModel_Factory(statsDUseCaseProvider, paginatedFeedUseCaseProvider, feedManagerProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, bypassing the providers.
   */
  public static FeedBadgeCountViewModel newInstance(StatsDUseCase statsDUseCase,
      PaginatedFeedUseCase paginatedFeedUseCase, FeedManager feedManager) {
    return new FeedBadgeCountViewModel(statsDUseCase, paginatedFeedUseCase, feedManager);
  }
}
