/*
 * Yields a SaveSearchService via the module's provideSavedSearchService method. Each time, get()
 * takes a retrofit builder from the injected provider and passes it, with the stored module, to
 * the static helper, which returns the service only when it is non-null.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.SaveSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSavedSearchServiceFactory implements Factory<SaveSearchService> {
    private final NetworkModule module;

    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    /**
     * Stores both references as they are, and no call is made on either until get().
     */
    public NetworkModule_ProvideSavedSearchServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public SaveSearchService get() {
        // No result is kept, so each call reaches the module anew.
        return provideSavedSearchService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_ProvideSavedSearchServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideSavedSearchServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static SaveSearchService provideSavedSearchService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // A null result throws a NullPointerException from checkNotNullFromProvides rather than
        // being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideSavedSearchService(redfinRetrofitBuilder));
    }
}
