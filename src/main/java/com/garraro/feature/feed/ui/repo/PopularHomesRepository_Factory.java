/*
 * Supplies PopularHomesRepository objects through Dagger's Factory interface, taking a FeedService
 * from the stored provider on each get and building a new repository from it.
 */
package com.garraro.feature.feed.ui.repo;

import com.garraro.android.core.net.retrofit.FeedService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PopularHomesRepository_Factory implements Factory<PopularHomesRepository> {
  private final Provider<FeedService> feedServiceProvider;

  public PopularHomesRepository_Factory(Provider<FeedService> feedServiceProvider) {
    this.feedServiceProvider = feedServiceProvider;
  }

  @Override
  public PopularHomesRepository get() {
    // One provider lookup and one new repository per call.
    return newInstance(feedServiceProvider.get());
  }

  public static PopularHomesRepository_Factory create(Provider<FeedService> feedServiceProvider) {
    return new PopularHomesRepository_Factory(feedServiceProvider);
  }

  /**
   * Builds a repository from a service already in hand, without a provider.
   */
  public static PopularHomesRepository newInstance(FeedService feedService) {
    return new PopularHomesRepository(feedService);
  }
}
