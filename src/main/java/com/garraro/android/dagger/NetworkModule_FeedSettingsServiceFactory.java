/*
 * Yields FeedSettingsService from the stored network module instance and a retrofit builder
 * provider. get() resolves the builder, then delegates to the static helper, which invokes the
 * module method and null-checks its result. Module and provider are both final, so one factory
 * always uses the same pair.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.FeedSettingsService;
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_FeedSettingsServiceFactory implements Factory<FeedSettingsService> {
  /**
   * Shared across every get() on this factory.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_FeedSettingsServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public FeedSettingsService get() {
    // The builder is requested on each call rather than once, so scoping of it rests with the
    // provider.
    return feedSettingsService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_FeedSettingsServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_FeedSettingsServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static FeedSettingsService feedSettingsService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // Throws NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.feedSettingsService(redfinRetrofitBuilder));
  }
}
