/*
 * Supplies GoogleApiClientProvider. The Application is resolved from the stored provider on each
 * get() and passed to the provider method on the module's shared INSTANCE.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OverridenInTestModule_ProvideGoogleApiClientProviderFactory implements Factory<GoogleApiClientProvider> {
    private final Provider<Application> applicationProvider;

    public OverridenInTestModule_ProvideGoogleApiClientProviderFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GoogleApiClientProvider get() {
        // Construction never touches the Application; it is resolved only here. The module is
        // asked again on every call.
        return provideGoogleApiClientProvider(applicationProvider.get());
    }

    public static OverridenInTestModule_ProvideGoogleApiClientProviderFactory create(
            Provider<Application> applicationProvider) {
        return new OverridenInTestModule_ProvideGoogleApiClientProviderFactory(applicationProvider);
    }

    public static GoogleApiClientProvider provideGoogleApiClientProvider(Application application) {
        // A null result from the module is rejected with a NullPointerException, so callers never
        // see a null GoogleApiClientProvider.
        return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideGoogleApiClientProvider(application));
    }
}
