/*
 * Supplies a FavoritesService by calling the network module's provideFavoritePropertyService
 * method with a builder from the injected provider. The factory's type and the module method's
 * return type are the same, so requests for FavoritesService resolve through this class. get()
 * fetches the builder lazily and routes through the static helper, which adds a null check.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.FavoritesService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideFavoritePropertyServiceFactory implements Factory<FavoritesService> {
  private final NetworkModule module;

  /**
   * Only read when get() runs, so the builder's creation waits until the service is needed.
   */
  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideFavoritePropertyServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public FavoritesService get() {
    // Each invocation performs a new lookup and module call; this factory does not cache the
    // service.
    return provideFavoritePropertyService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideFavoritePropertyServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideFavoritePropertyServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static FavoritesService provideFavoritePropertyService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // A null from the module becomes a NullPointerException, so consumers never receive a null
    // FavoritesService.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritePropertyService(redfinRetrofitBuilder));
  }
}
