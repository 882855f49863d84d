/*
 * Creates CancelAvailabilityTracesLifecycleObserver objects for Dagger, each wrapping the DDTracer
 * returned by the single provider held since construction. get resolves that provider on each call
 * and hands the tracer to newInstance. Callers that already hold a DDTracer can call newInstance
 * directly and skip the provider.
 */
package com.garraro.android.core.analytics.performance.lifecycle;

import com.garraro.android.core.analytics.performance.DDTracer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelAvailabilityTracesLifecycleObserver_Factory implements Factory<CancelAvailabilityTracesLifecycleObserver> {
  private final Provider<DDTracer> ddTracerProvider;

  public CancelAvailabilityTracesLifecycleObserver_Factory(Provider<DDTracer> ddTracerProvider) {
    this.ddTracerProvider = ddTracerProvider;
  }

  @Override
  public CancelAvailabilityTracesLifecycleObserver get() {
    return newInstance(ddTracerProvider.get());
  }

  public static CancelAvailabilityTracesLifecycleObserver_Factory create(
      Provider<DDTracer> ddTracerProvider) {
    return new CancelAvailabilityTracesLifecycleObserver_Factory(ddTracerProvider);
  }

  public static CancelAvailabilityTracesLifecycleObserver newInstance(DDTracer ddTracer) {
    return new CancelAvailabilityTracesLifecycleObserver(ddTracer);
  }
}
