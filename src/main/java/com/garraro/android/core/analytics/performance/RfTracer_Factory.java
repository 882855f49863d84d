/*
 * Creates RfTracer objects for Dagger from a FirebasePerformance provider and a VersionUtil
 * provider stored at construction. Each get call resolves both providers and passes their values,
 * Firebase first, to newInstance, which calls the RfTracer constructor. create and the public
 * constructor both yield a factory over the same two providers. The factory keeps no per-call
 * state.
 */
package com.garraro.android.core.analytics.performance;

import com.google.firebase.perf.FirebasePerformance;
import com.garraro.android.pkg.VersionUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RfTracer_Factory implements Factory<RfTracer> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  private final Provider<VersionUtil> versionUtilProvider;

  public RfTracer_Factory(Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<VersionUtil> versionUtilProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.versionUtilProvider = versionUtilProvider;
  }

  @Override
  public RfTracer get() {
    return newInstance(firebasePerformanceProvider.get(), versionUtilProvider.get());
  }

  public static RfTracer_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<VersionUtil> versionUtilProvider) {
    return new RfTracer_Factory(firebasePerformanceProvider, versionUtilProvider);
  }

  public static RfTracer newInstance(FirebasePerformance firebasePerformance,
      VersionUtil versionUtil) {
    return new RfTracer(firebasePerformance, versionUtil);
  }
}
