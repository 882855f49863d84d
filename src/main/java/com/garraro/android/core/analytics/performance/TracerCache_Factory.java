/*
 * Builds TracerCache objects for Dagger around an RfTracer taken from the held provider. That
 * provider is resolved again on each get call, so each call returns a new cache.
 */
package com.garraro.android.core.analytics.performance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TracerCache_Factory implements Factory<TracerCache> {
  private final Provider<RfTracer> tracerProvider;

  public TracerCache_Factory(Provider<RfTracer> tracerProvider) {
    this.tracerProvider = tracerProvider;
  }

  @Override
  public TracerCache get() {
    return newInstance(tracerProvider.get());
  }

  public static TracerCache_Factory create(Provider<RfTracer> tracerProvider) {
    return new TracerCache_Factory(tracerProvider);
  }

  public static TracerCache newInstance(RfTracer tracer) {
    return new TracerCache(tracer);
  }
}
