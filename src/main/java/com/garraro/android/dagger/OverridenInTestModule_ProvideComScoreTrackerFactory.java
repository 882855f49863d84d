/*
 * Dagger factory that produces a ComScoreTracker from a Bouncer. get resolves the Bouncer provider
 * on each call and hands it to the module's static INSTANCE. create only wraps the provider, and
 * the static provideComScoreTracker is the direct path for an already-resolved Bouncer. A null
 * tracker triggers a NullPointerException.
 */
package com.garraro.android.dagger;

import com.garraro.android.analytics.marketing.ComScoreTracker;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverridenInTestModule_ProvideComScoreTrackerFactory implements Factory<ComScoreTracker> {
  private final Provider<Bouncer> bouncerProvider;

  public OverridenInTestModule_ProvideComScoreTrackerFactory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public ComScoreTracker get() {
    return provideComScoreTracker(bouncerProvider.get());
  }

  public static OverridenInTestModule_ProvideComScoreTrackerFactory create(
      Provider<Bouncer> bouncerProvider) {
    return new OverridenInTestModule_ProvideComScoreTrackerFactory(bouncerProvider);
  }

  public static ComScoreTracker provideComScoreTracker(Bouncer bouncer) {
    return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideComScoreTracker(bouncer));
  }
}
