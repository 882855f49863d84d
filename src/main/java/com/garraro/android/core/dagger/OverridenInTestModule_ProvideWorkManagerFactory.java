/*
 * Supplies WorkManager by passing the Application to the provider method on the module's shared
 * INSTANCE. The Application is resolved from its stored provider on each get().
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OverridenInTestModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
    private final Provider<Application> applicationProvider;

    public OverridenInTestModule_ProvideWorkManagerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WorkManager get() {
        // Nothing is cached here, so whether repeated calls return the same WorkManager depends on
        // the module method.
        return provideWorkManager(applicationProvider.get());
    }

    public static OverridenInTestModule_ProvideWorkManagerFactory create(
            Provider<Application> applicationProvider) {
        return new OverridenInTestModule_ProvideWorkManagerFactory(applicationProvider);
    }

    public static WorkManager provideWorkManager(Application application) {
        // A null WorkManager from the module surfaces as a NullPointerException at this point,
        // rather than later in a caller.
        return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideWorkManager(application));
    }
}
