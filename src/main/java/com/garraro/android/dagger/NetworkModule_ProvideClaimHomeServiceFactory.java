/*
 * Hands out a ClaimHomeService by calling the module's provideClaimHomeService with a retrofit
 * builder from the injected provider. The factory holds only these two references and no result,
 * so each get() repeats the whole path.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.ClaimHomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory, so it can be used wherever a Provider<ClaimHomeService> is expected.
 */
public final class NetworkModule_ProvideClaimHomeServiceFactory implements Factory<ClaimHomeService> {
    private final NetworkModule module;

    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_ProvideClaimHomeServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public ClaimHomeService get() {
        return provideClaimHomeService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_ProvideClaimHomeServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideClaimHomeServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static ClaimHomeService provideClaimHomeService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // The non-null check is the only logic added on top of the module call, and a null return
        // becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideClaimHomeService(redfinRetrofitBuilder));
    }
}
