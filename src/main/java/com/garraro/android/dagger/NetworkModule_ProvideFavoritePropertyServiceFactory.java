/*
 * Produces a FavoritesService through the module's provideFavoritePropertyService method. Each
 * get() obtains a retrofit builder from the provider and passes it, along with the module, to the
 * static helper, then returns the result once it has passed a non-null check.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.FavoritesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFavoritePropertyServiceFactory implements Factory<FavoritesService> {
    private final NetworkModule module;

    /**
     * Read lazily, so a builder is requested only when get() runs.
     */
    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_ProvideFavoritePropertyServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public FavoritesService get() {
        return provideFavoritePropertyService(module, redfinRetrofitBuilderProvider.get());
    }

    /**
     * Equivalent to calling the constructor; the arguments are stored unchecked.
     */
    public static NetworkModule_ProvideFavoritePropertyServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideFavoritePropertyServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static FavoritesService provideFavoritePropertyService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of letting null reach an injection point.
        return Preconditions.checkNotNullFromProvides(instance.provideFavoritePropertyService(redfinRetrofitBuilder));
    }
}
