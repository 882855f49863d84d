/*
 * Produces FeedService objects for Dagger: get() takes a RedfinRetrofitBuilder from the stored
 * provider and hands it to NetworkModule.feedService, whose result is returned.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.FeedService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_FeedServiceFactory implements Factory<FeedService> {
  private final NetworkModule module;

  /**
   * Queried afresh on every get(), so the builder used depends on what this provider returns at
   * that moment.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_FeedServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public FeedService get() {
    return feedService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_FeedServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_FeedServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  /**
   * Static so callers holding a module and a builder can obtain a FeedService without creating a
   * factory; get() delegates here.
   */
  public static FeedService feedService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.feedService(redfinRetrofitBuilder));
  }
}
