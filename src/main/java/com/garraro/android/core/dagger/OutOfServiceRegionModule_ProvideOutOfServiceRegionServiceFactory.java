/*
 * Supplies OutOfServiceRegionService. Each get() resolves a RedfinRetrofitBuilder and hands it to
 * the provider method on the module's shared INSTANCE. The static method gives the same result
 * without needing a factory object.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.OutOfServiceRegionService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OutOfServiceRegionModule_ProvideOutOfServiceRegionServiceFactory implements Factory<OutOfServiceRegionService> {
    private final Provider<RedfinRetrofitBuilder> retrofitProvider;

    public OutOfServiceRegionModule_ProvideOutOfServiceRegionServiceFactory(Provider<RedfinRetrofitBuilder> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OutOfServiceRegionService get() {
        return provideOutOfServiceRegionService(retrofitProvider.get());
    }

    public static OutOfServiceRegionModule_ProvideOutOfServiceRegionServiceFactory create(
            Provider<RedfinRetrofitBuilder> retrofitProvider) {
        return new OutOfServiceRegionModule_ProvideOutOfServiceRegionServiceFactory(retrofitProvider);
    }

    public static OutOfServiceRegionService provideOutOfServiceRegionService(RedfinRetrofitBuilder retrofit) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // consumers never receive a null service. No result is kept, so each call asks the module
        // again.
        return Preconditions.checkNotNullFromProvides(OutOfServiceRegionModule.INSTANCE.provideOutOfServiceRegionService(retrofit));
    }
}
