/*
 * Produces an OutOfAreaService for injection: each get() pulls a retrofit builder from its
 * provider, passes it to the module's outOfAreAService method and returns the result only if it is
 * non-null.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.OutOfAreaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_OutOfAreAServiceFactory implements Factory<OutOfAreaService> {
    private final NetworkModule module;

    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    /**
     * Both arguments are stored as given and neither is checked here, so a null module fails only
     * later, when get() calls through it.
     */
    public NetworkModule_OutOfAreAServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public OutOfAreaService get() {
        return outOfAreAService(module, redfinRetrofitBuilderProvider.get());
    }

    /**
     * Static entry point that simply wraps the constructor, letting callers build the factory
     * without new.
     */
    public static NetworkModule_OutOfAreAServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_OutOfAreAServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static OutOfAreaService outOfAreAService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.outOfAreAService(redfinRetrofitBuilder));
    }
}
