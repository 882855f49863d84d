/*
 * Provides a FeedService by passing a builder from retrofitProvider into
 * FeedServiceModule.INSTANCE on each get(). It applies the same non-null check as the other
 * service factories here.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.FeedService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeedServiceModule_ProvideFeedServiceFactory implements Factory<FeedService> {
  private final Provider<RedfinRetrofitBuilder> retrofitProvider;

  public FeedServiceModule_ProvideFeedServiceFactory(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedService get() {
    // Nothing is cached in this class, so two get() calls make two module calls.
    return provideFeedService(retrofitProvider.get());
  }

  public static FeedServiceModule_ProvideFeedServiceFactory create(
      Provider<RedfinRetrofitBuilder> retrofitProvider) {
    return new FeedServiceModule_ProvideFeedServiceFactory(retrofitProvider);
  }

  public static FeedService provideFeedService(RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // NullPointerException is thrown here if the module yields null.
    return Preconditions.checkNotNullFromProvides(FeedServiceModule.INSTANCE.provideFeedService(redfinRetrofitBuilder));
  }
}
