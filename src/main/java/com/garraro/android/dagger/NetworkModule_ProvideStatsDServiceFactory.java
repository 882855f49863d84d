/*
 * Produces a StatsDService for injection. Each get() asks the stored provider for a retrofit
 * builder and passes it with the module to the static helper, which calls provideStatsDService and
 * throws a NullPointerException on a null result.
 */
package com.garraro.android.dagger;

import com.garraro.android.feature.statsd.StatsDService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable anywhere a Provider<StatsDService> is needed, since Factory extends Provider.
 */
public final class NetworkModule_ProvideStatsDServiceFactory implements Factory<StatsDService> {
    private final NetworkModule module;

    /**
     * Consulted lazily, only inside get().
     */
    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_ProvideStatsDServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public StatsDService get() {
        return provideStatsDService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_ProvideStatsDServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideStatsDServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static StatsDService provideStatsDService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // This check guarantees that get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideStatsDService(redfinRetrofitBuilder));
    }
}
