/*
 * Hands out a StreetViewService by routing a retrofit builder from the stored provider into the
 * module's provideStreetViewService method. The factory keeps only its two constructor arguments,
 * so each get() repeats the fetch and the module call.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.StreetViewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideStreetViewServiceFactory implements Factory<StreetViewService> {
    private final NetworkModule module;

    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    /**
     * There are no null checks on entry, so a null module or provider surfaces as a
     * NullPointerException only when get() runs.
     */
    public NetworkModule_ProvideStreetViewServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public StreetViewService get() {
        return provideStreetViewService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_ProvideStreetViewServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideStreetViewServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static StreetViewService provideStreetViewService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // A null return from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideStreetViewService(redfinRetrofitBuilder));
    }
}
