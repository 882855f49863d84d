/*
 * Creates PopularHomesRepository objects from a FeedService supplied by a Dagger Provider; get()
 * resolves the provider per call and newInstance builds a new repository around the service.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.FeedService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularHomesRepository_Factory implements Factory<PopularHomesRepository> {
  private final Provider<FeedService> feedServiceProvider;

  public PopularHomesRepository_Factory(Provider<FeedService> feedServiceProvider) {
    this.feedServiceProvider = feedServiceProvider;
  }

  @Override
  public PopularHomesRepository get() {
    // A failure inside the provider propagates out of get() unchanged.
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
