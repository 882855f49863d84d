/*
 * Supplies RiftBatchController. At get() time it resolves a RiftBatchQueue, an Application, a
 * Bouncer and an AnalyticsUseCase from stored providers. It passes them, in that order, to the
 * provider method on the module's shared INSTANCE. The providers are set once, through the
 * constructor or create(), and are never replaced.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import com.garraro.android.core.analytics.RiftBatchController;
import com.garraro.android.core.analytics.RiftBatchQueue;
import com.garraro.android.core.domain.AnalyticsUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OverridenInTestModule_ProvideRiftBatchControllerFactory implements Factory<RiftBatchController> {
    private final Provider<RiftBatchQueue> riftBatchQueueProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<Bouncer> bouncerProvider;

    private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

    /**
     * Only stores the four providers; none of them is resolved until get() runs.
     */
    public OverridenInTestModule_ProvideRiftBatchControllerFactory(Provider<RiftBatchQueue> riftBatchQueueProvider, Provider<Application> applicationProvider, Provider<Bouncer> bouncerProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        this.riftBatchQueueProvider = riftBatchQueueProvider;
        this.applicationProvider = applicationProvider;
        this.bouncerProvider = bouncerProvider;
        this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    }

    @Override
    public RiftBatchController get() {
        // Each call fetches all four dependencies and asks the module again, because the factory
        // keeps no controller. The argument order here must stay in step with
        // provideRiftBatchController, which takes the queue first and the Application second.
        return provideRiftBatchController(riftBatchQueueProvider.get(), applicationProvider.get(), bouncerProvider.get(), analyticsUseCaseProvider.get());
    }

    public static OverridenInTestModule_ProvideRiftBatchControllerFactory create(Provider<RiftBatchQueue> riftBatchQueueProvider, Provider<Application> applicationProvider, Provider<Bouncer> bouncerProvider, Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
        return new OverridenInTestModule_ProvideRiftBatchControllerFactory(riftBatchQueueProvider, applicationProvider, bouncerProvider, analyticsUseCaseProvider);
    }

    public static RiftBatchController provideRiftBatchController(RiftBatchQueue riftBatchQueue, Application application, Bouncer bouncer, AnalyticsUseCase analyticsUseCase) {
        // checkNotNullFromProvides throws NullPointerException if the module yields null, so
        // callers never receive a null controller.
        return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideRiftBatchController(riftBatchQueue, application, bouncer, analyticsUseCase));
    }
}
