/*
 * Supplies a PerformanceTracer by resolving a Bouncer from its provider and handing it to the
 * module's providePerformanceTracer, with a null check on the result. No instance is kept, so each
 * get() calls the module again.
 */
package com.garraro.android.dagger;

import com.garraro.android.analytics.performance.PerformanceTracer;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverridenInTestModule_ProvidePerformanceTracerFactory implements Factory<PerformanceTracer> {
  private final OverridenInTestModule module;

  private final Provider<Bouncer> bouncerProvider;

  public OverridenInTestModule_ProvidePerformanceTracerFactory(OverridenInTestModule module,
      Provider<Bouncer> bouncerProvider) {
    this.module = module;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PerformanceTracer get() {
    // The Bouncer is fetched on every call, before the module method runs.
    return providePerformanceTracer(module, bouncerProvider.get());
  }

  public static OverridenInTestModule_ProvidePerformanceTracerFactory create(
      OverridenInTestModule module, Provider<Bouncer> bouncerProvider) {
    return new OverridenInTestModule_ProvidePerformanceTracerFactory(module, bouncerProvider);
  }

  public static PerformanceTracer providePerformanceTracer(OverridenInTestModule instance,
      Bouncer bouncer) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceTracer(bouncer));
  }
}
