/*
 * Builds a FeedBadgeCountViewModel whenever the graph asks for one. It takes a
 * PaginatedFeedManager from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.garraro.android.core.feature.feed.viewModel;

import com.garraro.android.core.modules.feedUi.PaginatedFeedManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedBadgeCountViewModel_Factory implements Factory<FeedBadgeCountViewModel> {
  private final Provider<PaginatedFeedManager> paginatedFeedManagerProvider;

  public FeedBadgeCountViewModel_Factory(
      Provider<PaginatedFeedManager> paginatedFeedManagerProvider) {
    this.paginatedFeedManagerProvider = paginatedFeedManagerProvider;
  }

  @Override
  public FeedBadgeCountViewModel get() {
    // The provider is asked again on every call, so each call builds a new view model, while
    // whether the manager is shared depends on how its provider is scoped.
    return newInstance(paginatedFeedManagerProvider.get());
  }

  public static FeedBadgeCountViewModel_Factory create(
      Provider<PaginatedFeedManager> paginatedFeedManagerProvider) {
    return new FeedBadgeCountViewModel_Factory(paginatedFeedManagerProvider);
  }

  public static FeedBadgeCountViewModel newInstance(PaginatedFeedManager paginatedFeedManager) {
    return new FeedBadgeCountViewModel(paginatedFeedManager);
  }
}
