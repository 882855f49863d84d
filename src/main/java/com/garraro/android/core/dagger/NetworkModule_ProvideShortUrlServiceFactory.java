/*
 * Produces ShortUrlService for Dagger: get() pulls a builder from the stored provider and forwards
 * it, along with the stored module, to the static provideShortUrlService. That static method calls
 * the module and rejects a null result, so injection never receives null from this path.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.ShortUrlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideShortUrlServiceFactory implements Factory<ShortUrlService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideShortUrlServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public ShortUrlService get() {
    // A builder is requested each time, so each call can return a different service object if the
    // module creates new ones.
    return provideShortUrlService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideShortUrlServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideShortUrlServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static ShortUrlService provideShortUrlService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShortUrlService(redfinRetrofitBuilder));
  }
}
