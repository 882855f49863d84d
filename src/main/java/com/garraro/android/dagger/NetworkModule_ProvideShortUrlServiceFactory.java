/*
 * Supplies a ShortUrlService by calling the module's provideShortUrlService with a retrofit
 * builder drawn from the injected provider, rejecting a null return with a NullPointerException.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.ShortUrlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideShortUrlServiceFactory implements Factory<ShortUrlService> {
    /**
     * Fixed at construction, so every service this factory returns comes from this one module
     * instance.
     */
    private final NetworkModule module;

    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_ProvideShortUrlServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public ShortUrlService get() {
        // Fetches the builder first, since it is the module method's only input, and keeps nothing
        // for the next call.
        return provideShortUrlService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_ProvideShortUrlServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        // Just forwards to the constructor.
        return new NetworkModule_ProvideShortUrlServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static ShortUrlService provideShortUrlService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.provideShortUrlService(redfinRetrofitBuilder));
    }
}
