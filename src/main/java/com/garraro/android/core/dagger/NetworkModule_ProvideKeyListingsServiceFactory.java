/*
 * Supplies KeyListingsService from a held NetworkModule and a RedfinRetrofitBuilder provider.
 * get() fetches the builder and delegates to the static provideKeyListingsService. That method
 * calls the module's instance method and rejects a null result with a NullPointerException.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.android.core.net.retrofit.tour.KeyListingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideKeyListingsServiceFactory implements Factory<KeyListingsService> {
  /**
   * The module is stored directly rather than behind a provider, so the same module object is used
   * for every call.
   */
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideKeyListingsServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public KeyListingsService get() {
    return provideKeyListingsService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideKeyListingsServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideKeyListingsServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static KeyListingsService provideKeyListingsService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyListingsService(redfinRetrofitBuilder));
  }
}
