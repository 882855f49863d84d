/*
 * Supplies AppsFlyerTracker to Dagger. It resolves an Application, a Bouncer, a HeaderService and
 * a BuildConfigData from stored providers and passes them to the provider method on the module's
 * shared INSTANCE. The providers are fixed at construction, and values are fetched only when get()
 * runs.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.core.service.HeaderService;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OverridenInTestModule_ProvideAppsFlyerTrackerFactory implements Factory<AppsFlyerTracker> {
    private final Provider<Application> applicationProvider;

    private final Provider<Bouncer> bouncerProvider;

    private final Provider<HeaderService> headerServiceProvider;

    private final Provider<BuildConfigData> buildConfigDataProvider;

    /**
     * Stores the four providers without calling them, so constructing this factory triggers no
     * dependency creation.
     */
    public OverridenInTestModule_ProvideAppsFlyerTrackerFactory(Provider<Application> applicationProvider, Provider<Bouncer> bouncerProvider, Provider<HeaderService> headerServiceProvider, Provider<BuildConfigData> buildConfigDataProvider) {
        this.applicationProvider = applicationProvider;
        this.bouncerProvider = bouncerProvider;
        this.headerServiceProvider = headerServiceProvider;
        this.buildConfigDataProvider = buildConfigDataProvider;
    }

    @Override
    public AppsFlyerTracker get() {
        // All four dependencies are resolved on every call, left to right. Nothing is cached here,
        // so repeated calls ask the module for a tracker each time.
        return provideAppsFlyerTracker(applicationProvider.get(), bouncerProvider.get(), headerServiceProvider.get(), buildConfigDataProvider.get());
    }

    public static OverridenInTestModule_ProvideAppsFlyerTrackerFactory create(Provider<Application> applicationProvider, Provider<Bouncer> bouncerProvider, Provider<HeaderService> headerServiceProvider, Provider<BuildConfigData> buildConfigDataProvider) {
        return new OverridenInTestModule_ProvideAppsFlyerTrackerFactory(applicationProvider, bouncerProvider, headerServiceProvider, buildConfigDataProvider);
    }

    public static AppsFlyerTracker provideAppsFlyerTracker(Application application, Bouncer bouncer, HeaderService headerService, BuildConfigData buildConfigData) {
        // A null from the module becomes a NullPointerException here, rather than a null tracker
        // reaching its consumers.
        return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideAppsFlyerTracker(application, bouncer, headerService, buildConfigData));
    }
}
