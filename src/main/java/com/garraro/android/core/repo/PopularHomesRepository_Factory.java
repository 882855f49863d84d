/*
 * Supplies PopularHomesRepository instances to Dagger from a FeedService provider. create stores
 * it, and get fetches the service and passes it through newInstance, which calls the constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.FeedService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularHomesRepository_Factory implements Factory<PopularHomesRepository> {
  private final Provider<FeedService> feedServiceProvider;

  public PopularHomesRepository_Factory(Provider<FeedService> feedServiceProvider) {
    this.feedServiceProvider = feedServiceProvider;
  }

  @Override
  public PopularHomesRepository get() {
    // Each call builds a new repository but asks the same provider, so the service may be shared.
    return newInstance(feedServiceProvider.get());
  }

  public static PopularHomesRepository_Factory create(
      Provider<FeedService> feedServiceProvider) {
    return new PopularHomesRepository_Factory(feedServiceProvider);
  }

  public static PopularHomesRepository newInstance(FeedService feedService) {
    return new PopularHomesRepository(feedService);
  }
}
