/*
 * Supplies ComScoreTracker from a Bouncer and a BuildConfigData. Both are resolved through stored
 * providers when get() runs and then passed to the provider method on the module's shared
 * INSTANCE.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.analytics.marketing.ComScoreTracker;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OverridenInTestModule_ProvideComScoreTrackerFactory implements Factory<ComScoreTracker> {
    private final Provider<Bouncer> bouncerProvider;

    private final Provider<BuildConfigData> buildConfigDataProvider;

    public OverridenInTestModule_ProvideComScoreTrackerFactory(Provider<Bouncer> bouncerProvider, Provider<BuildConfigData> buildConfigDataProvider) {
        this.bouncerProvider = bouncerProvider;
        this.buildConfigDataProvider = buildConfigDataProvider;
    }

    @Override
    public ComScoreTracker get() {
        // Both dependencies are fetched fresh on each call, and the factory keeps no tracker
        // between calls, so any reuse depends on the module method.
        return provideComScoreTracker(bouncerProvider.get(), buildConfigDataProvider.get());
    }

    public static OverridenInTestModule_ProvideComScoreTrackerFactory create(Provider<Bouncer> bouncerProvider, Provider<BuildConfigData> buildConfigDataProvider) {
        return new OverridenInTestModule_ProvideComScoreTrackerFactory(bouncerProvider, buildConfigDataProvider);
    }

    public static ComScoreTracker provideComScoreTracker(Bouncer bouncer, BuildConfigData buildConfigData) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException, so
        // callers can rely on getting a non-null tracker.
        return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideComScoreTracker(bouncer, buildConfigData));
    }
}
