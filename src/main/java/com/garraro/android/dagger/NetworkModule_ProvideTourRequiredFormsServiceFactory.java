/*
 * Supplies a TourRequiredFormsService through the module's provideTourRequiredFormsService method.
 * The instance path, get(), resolves a retrofit builder from its provider, while the static path
 * takes the builder directly; both end in the same non-null check.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.TourRequiredFormsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTourRequiredFormsServiceFactory implements Factory<TourRequiredFormsService> {
    private final NetworkModule module;

    /**
     * Its get() is called on every factory get(), so this factory adds no sharing of builders.
     */
    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_ProvideTourRequiredFormsServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public TourRequiredFormsService get() {
        return provideTourRequiredFormsService(module, redfinRetrofitBuilderProvider.get());
    }

    /**
     * Builds a new factory per call, so two calls give two independent factories over the same
     * arguments.
     */
    public static NetworkModule_ProvideTourRequiredFormsServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideTourRequiredFormsServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static TourRequiredFormsService provideTourRequiredFormsService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // A null from the module turns into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideTourRequiredFormsService(redfinRetrofitBuilder));
    }
}
