/*
 * Yields a QuestionnaireService for injection through the module's
 * provideBrokerageOnboardingService method. A call to get() fetches a retrofit builder from the
 * stored provider and hands it, with the stored module, to the static helper, which refuses a null
 * result.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.QuestionnaireService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideBrokerageOnboardingServiceFactory implements Factory<QuestionnaireService> {
    private final NetworkModule module;

    /**
     * Supplies the builder argument; it is dereferenced only inside get(), never in the
     * constructor.
     */
    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_ProvideBrokerageOnboardingServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public QuestionnaireService get() {
        return provideBrokerageOnboardingService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_ProvideBrokerageOnboardingServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_ProvideBrokerageOnboardingServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static QuestionnaireService provideBrokerageOnboardingService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // Passing null for instance throws a NullPointerException at the method call, and a null
        // return from the module throws one from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideBrokerageOnboardingService(redfinRetrofitBuilder));
    }
}
