/*
 * Supplies OwnerVerificationService by resolving a RedfinRetrofitBuilder on each get() and passing
 * it to the provider method on the module's shared INSTANCE. The static method offers the same
 * path to callers that hold a builder but no factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.OwnerVerificationService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OwnerVerificationServiceModule_ProvideOwnerVerificationServiceFactory implements Factory<OwnerVerificationService> {
    private final Provider<RedfinRetrofitBuilder> retrofitProvider;

    public OwnerVerificationServiceModule_ProvideOwnerVerificationServiceFactory(Provider<RedfinRetrofitBuilder> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OwnerVerificationService get() {
        // The builder is looked up per call, and the factory keeps no service between calls.
        return provideOwnerVerificationService(retrofitProvider.get());
    }

    public static OwnerVerificationServiceModule_ProvideOwnerVerificationServiceFactory create(
            Provider<RedfinRetrofitBuilder> retrofitProvider) {
        return new OwnerVerificationServiceModule_ProvideOwnerVerificationServiceFactory(retrofitProvider);
    }

    public static OwnerVerificationService provideOwnerVerificationService(RedfinRetrofitBuilder retrofit) {
        // A null service from the module is turned into a NullPointerException here, so consumers
        // can assume a non-null result.
        return Preconditions.checkNotNullFromProvides(OwnerVerificationServiceModule.INSTANCE.provideOwnerVerificationService(retrofit));
    }
}
