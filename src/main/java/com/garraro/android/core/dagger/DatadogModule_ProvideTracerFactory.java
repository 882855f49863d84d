/*
 * Hands out an io.opentracing Tracer by delegating to the module object passed at construction. It
 * takes no providers, only that module object.
 */
package com.garraro.android.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.opentracing.Tracer;

public final class DatadogModule_ProvideTracerFactory implements Factory<Tracer> {
  private final DatadogModule module;

  public DatadogModule_ProvideTracerFactory(DatadogModule module) {
    this.module = module;
  }

  @Override
  public Tracer get() {
    return provideTracer(module);
  }

  public static DatadogModule_ProvideTracerFactory create(DatadogModule module) {
    return new DatadogModule_ProvideTracerFactory(module);
  }

  public static Tracer provideTracer(DatadogModule instance) {
    // A null tracer from the module fails here with NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTracer());
  }
}
