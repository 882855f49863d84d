package com.garraro.android.core.analytics.performance;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.opentracing.Tracer;

/**
 * Builds DDTracer objects for Dagger by pairing an OpenTracing Tracer with a Bouncer, each taken
 * from its own provider. get resolves both providers on each call and passes the tracer first and
 * the bouncer second to newInstance, which calls the DDTracer constructor. The factory holds only
 * these two providers.
 */
public final class DDTracer_Factory implements Factory<DDTracer> {
  private final Provider<Tracer> datadogTracerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public DDTracer_Factory(Provider<Tracer> datadogTracerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.datadogTracerProvider = datadogTracerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public DDTracer get() {
    return newInstance(datadogTracerProvider.get(), bouncerProvider.get());
  }

  public static DDTracer_Factory create(Provider<Tracer> datadogTracerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new DDTracer_Factory(datadogTracerProvider, bouncerProvider);
  }

  public static DDTracer newInstance(Tracer datadogTracer, Bouncer bouncer) {
    return new DDTracer(datadogTracer, bouncer);
  }
}
