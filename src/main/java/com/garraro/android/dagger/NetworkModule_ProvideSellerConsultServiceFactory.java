/*
 * Creates a SellerConsultService for injection by giving the module's provideSellerConsultService
 * method a retrofit builder from the stored provider, then insisting on a non-null result. The
 * static helper can be used on its own when the caller already holds a module and a builder.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.sellerConsult.SellerConsultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSellerConsultServiceFactory implements Factory<SellerConsultService> {
    private final NetworkModule module;

    /**
     * Resolved once per get() call, and the builder is not held by the factory after the call
     * returns.
     */
    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_ProvideSellerConsultServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public SellerConsultService get() {
        return provideSellerConsultService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_ProvideSellerConsultServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideSellerConsultServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static SellerConsultService provideSellerConsultService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSellerConsultService(redfinRetrofitBuilder));
    }
}
