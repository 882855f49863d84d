/*
 * Supplies an OkHttpClient to the injection graph by passing an OkHttpClientProvider, fetched from
 * the injected provider, to the module's provideOkHttpClient method.
 */
package com.garraro.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    /**
     * Provides the OkHttpClientProvider type, not the client itself, and get() calls it each time
     * before reaching the module.
     */
    private final Provider<OkHttpClientProvider> providerProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
            Provider<OkHttpClientProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module, providerProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
            Provider<OkHttpClientProvider> providerProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, providerProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance,
            OkHttpClientProvider provider) {
        // A null client from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(provider));
    }
}
