/*
 * Builds RfTracer objects from a FirebasePerformance provider and a StatsDRepo provider; create
 * wraps the providers, and get resolves both on each call before newInstance passes them to the
 * constructor.
 */
package com.garraro.android.analytics.performance;

import com.google.firebase.perf.FirebasePerformance;
import com.garraro.android.feature.statsd.StatsDRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RfTracer_Factory implements Factory<RfTracer> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  private final Provider<StatsDRepo> statsDRepoProvider;

  public RfTracer_Factory(Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<StatsDRepo> statsDRepoProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.statsDRepoProvider = statsDRepoProvider;
  }

  @Override
  public RfTracer get() {
    // Firebase Performance is resolved before the StatsD repository, and every call constructs a
    // new tracer; whether the dependencies are shared depends on the providers supplied to create.
    return newInstance(firebasePerformanceProvider.get(), statsDRepoProvider.get());
  }

  public static RfTracer_Factory create(Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<StatsDRepo> statsDRepoProvider) {
    return new RfTracer_Factory(firebasePerformanceProvider, statsDRepoProvider);
  }

  public static RfTracer newInstance(FirebasePerformance firebasePerformance, StatsDRepo statsDRepo) {
    return new RfTracer(firebasePerformance, statsDRepo);
  }
}
