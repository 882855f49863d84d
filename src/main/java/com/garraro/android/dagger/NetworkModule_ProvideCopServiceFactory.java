/*
 * Supplies a CopService to the injection graph from the module's provideCopService method, feeding
 * it a retrofit builder obtained from the stored provider on each get().
 */
package com.garraro.android.dagger;

import com.garraro.android.cop.CopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCopServiceFactory implements Factory<CopService> {
    /**
     * The module instance whose provideCopService method is invoked; it is fixed at construction
     * and shared by every get().
     */
    private final NetworkModule module;

    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_ProvideCopServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public CopService get() {
        return provideCopService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_ProvideCopServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideCopServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static CopService provideCopService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // Both the module and the builder arrive as arguments, so this can be called without a
        // factory instance; a null result throws.
        return Preconditions.checkNotNullFromProvides(instance.provideCopService(redfinRetrofitBuilder));
    }
}
