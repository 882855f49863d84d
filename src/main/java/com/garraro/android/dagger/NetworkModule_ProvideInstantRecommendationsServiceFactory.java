/*
 * Provides an InstantRecommendationsService for injection. The work is split between the instance
 * method get() and the static helper: get() resolves the retrofit builder from its provider, and
 * the helper calls the module's provideInstantRecommendationsService with it and throws if the
 * result is null.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.InstantRecommendationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideInstantRecommendationsServiceFactory implements Factory<InstantRecommendationsService> {
    private final NetworkModule module;

    /**
     * Holds a provider rather than a builder, so building this factory does not require a builder
     * to exist yet.
     */
    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_ProvideInstantRecommendationsServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public InstantRecommendationsService get() {
        return provideInstantRecommendationsService(module, redfinRetrofitBuilderProvider.get());
    }

    /**
     * Static factory method mirroring the constructor, with no extra checks.
     */
    public static NetworkModule_ProvideInstantRecommendationsServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideInstantRecommendationsServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static InstantRecommendationsService provideInstantRecommendationsService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.provideInstantRecommendationsService(redfinRetrofitBuilder));
    }
}
