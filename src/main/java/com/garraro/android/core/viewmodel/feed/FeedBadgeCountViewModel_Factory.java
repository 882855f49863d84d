/*
 * Builds FeedBadgeCountViewModel instances for Dagger from three providers held in final fields.
 * Each get() call draws one StatsDUseCase, one PaginatedFeedUseCase and one FeedManager from those
 * providers and passes them to newInstance, which calls the view model constructor. The static
 * create method builds the factory itself from the same three providers.
 */
package com.garraro.android.core.viewmodel.feed;

import com.garraro.android.core.domain.feed.FeedManager;
import com.garraro.android.core.domain.feed.PaginatedFeedUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBadgeCountViewModel_Factory implements Factory<FeedBadgeCountViewModel> {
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
    // The providers are read on every call rather than at construction, so each get() builds a new
    // view model. The argument order here must match the constructor's parameter order.
    return newInstance(statsDUseCaseProvider.get(), paginatedFeedUseCaseProvider.get(), feedManagerProvider.get());
  }

  public static FeedBadgeCountViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PaginatedFeedUseCase> paginatedFeedUseCaseProvider,
      Provider<FeedManager> feedManagerProvider) {
    return new FeedBadgeCountViewModel_Factory(statsDUseCaseProvider, paginatedFeedUseCaseProvider, feedManagerProvider);
  }

  /**
   * Because it is static, code that already holds the three dependencies can build the view model
   * without going through providers.
   */
  public static FeedBadgeCountViewModel newInstance(StatsDUseCase statsDUseCase,
      PaginatedFeedUseCase paginatedFeedUseCase, FeedManager feedManager) {
    return new FeedBadgeCountViewModel(statsDUseCase, paginatedFeedUseCase, feedManager);
  }
}
