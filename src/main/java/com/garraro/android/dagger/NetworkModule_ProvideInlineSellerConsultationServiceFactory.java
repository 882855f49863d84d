/*
 * Supplies an InlineSellerConsultationService by delegating to the module's
 * provideInlineSellerConsultationService with a retrofit builder. The stored provider is asked for
 * that builder only when get() runs, and the returned service is checked for null before it is
 * handed back.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.InlineSellerConsultationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no cached service, so two get() calls make two module calls.
 */
public final class NetworkModule_ProvideInlineSellerConsultationServiceFactory implements Factory<InlineSellerConsultationService> {
    private final NetworkModule module;

    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_ProvideInlineSellerConsultationServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public InlineSellerConsultationService get() {
        // The builder must be fetched before the module method can run, since it is that method's
        // sole argument.
        return provideInlineSellerConsultationService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_ProvideInlineSellerConsultationServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideInlineSellerConsultationServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static InlineSellerConsultationService provideInlineSellerConsultationService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        return Preconditions.checkNotNullFromProvides(instance.provideInlineSellerConsultationService(redfinRetrofitBuilder));
    }
}
