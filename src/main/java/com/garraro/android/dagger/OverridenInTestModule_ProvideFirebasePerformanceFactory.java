/*
 * Dagger factory for FirebasePerformance. It needs no inputs, so create hands out one shared
 * factory from a lazily initialized InstanceHolder. Each get still asks the module's static
 * INSTANCE for the value and turns a null into a NullPointerException.
 */
package com.garraro.android.dagger;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverridenInTestModule_ProvideFirebasePerformanceFactory implements Factory<FirebasePerformance> {
  @Override
  public FirebasePerformance get() {
    return provideFirebasePerformance();
  }

  public static OverridenInTestModule_ProvideFirebasePerformanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePerformance provideFirebasePerformance() {
    return Preconditions.checkNotNullFromProvides(OverridenInTestModule.INSTANCE.provideFirebasePerformance());
  }

  private static final class InstanceHolder {
    private static final OverridenInTestModule_ProvideFirebasePerformanceFactory INSTANCE = new OverridenInTestModule_ProvideFirebasePerformanceFactory();
  }
}
