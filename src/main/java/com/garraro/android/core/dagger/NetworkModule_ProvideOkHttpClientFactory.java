/*
 * Supplies the OkHttpClient by handing an OkHttpClientProvider to the network module's
 * provideOkHttpClient method. Unlike its neighbours, this factory depends on no builder, only on
 * the client provider. get() fetches that provider value on demand and delegates to the static
 * helper, which checks the returned client for null.
 */
package com.garraro.android.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Yields the OkHttpClientProvider instance passed to the module; it is queried only inside
   * get().
   */
  private final Provider<OkHttpClientProvider> providerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClientProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call repeats the lookup and the module call, so whether one client is shared is decided
    // outside this class.
    return provideOkHttpClient(module, providerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClientProvider> providerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, providerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      OkHttpClientProvider provider) {
    // A null client from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(provider));
  }
}
