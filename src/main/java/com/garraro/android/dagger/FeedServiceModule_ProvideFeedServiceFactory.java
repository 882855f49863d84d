/*
 * Provides FeedService instances: get() fetches a retrofit builder from its provider and delegates
 * to the module's shared INSTANCE, which has a null check on its result.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.FeedService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedServiceModule_ProvideFeedServiceFactory implements Factory<FeedService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public FeedServiceModule_ProvideFeedServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedService get() {
    // The builder is fetched before the module call; any scoping of it depends on the provider
    // passed to the constructor.
    return provideFeedService(retrofitProvider.get());
  }

  public static FeedServiceModule_ProvideFeedServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new FeedServiceModule_ProvideFeedServiceFactory(retrofitProvider);
  }

  public static FeedService provideFeedService(RedfinRetrofitBuilder retrofit) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(FeedServiceModule.INSTANCE.provideFeedService(retrofit));
  }
}
