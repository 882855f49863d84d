/*
 * Supplies the feed settings service by passing a builder from the injected provider to the
 * network module's feedSettingsService method. get() is a thin wrapper over the static helper; the
 * helper can also be called directly with an explicit module and builder. Both fields are final
 * and set once, so one factory always delegates to the same module.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.FeedSettingsService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_FeedSettingsServiceFactory implements Factory<FeedSettingsService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_FeedSettingsServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public FeedSettingsService get() {
    // No caching happens here: two get() calls make two provider lookups and two module calls.
    return feedSettingsService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_FeedSettingsServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_FeedSettingsServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static FeedSettingsService feedSettingsService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException,
    // so a module bug fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.feedSettingsService(redfinRetrofitBuilder));
  }
}
