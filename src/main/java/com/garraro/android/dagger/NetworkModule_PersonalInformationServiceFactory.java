/*
 * Builds a PersonalInformationService on demand for the injection graph by combining a stored
 * module with a retrofit builder provider. The static helper does the real work, so it can also be
 * called directly with a builder already in hand, skipping the provider.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.PersonalInformationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_PersonalInformationServiceFactory implements Factory<PersonalInformationService> {
    private final NetworkModule module;

    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_PersonalInformationServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public PersonalInformationService get() {
        // The builder provider is queried again on every call, and nothing is remembered between
        // calls.
        return personalInformationService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_PersonalInformationServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_PersonalInformationServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static PersonalInformationService personalInformationService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // A null from the module method is turned into a NullPointerException here rather than
        // being returned.
        return Preconditions.checkNotNullFromProvides(instance.personalInformationService(redfinRetrofitBuilder));
    }
}
