/*
 * Supplies FirebasePerformance from the module's shared INSTANCE and needs no dependencies of its
 * own. create() always returns the same stateless factory object.
 */
package com.garraro.android.core.dagger;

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

    /**
     * Holder-class idiom: the single factory is built lazily, and thread safely, when create()
     * first touches this class.
     */
    private static final class InstanceHolder {
        static final OverridenInTestModule_ProvideFirebasePerformanceFactory INSTANCE = new OverridenInTestModule_ProvideFirebasePerformanceFactory();
    }
}
