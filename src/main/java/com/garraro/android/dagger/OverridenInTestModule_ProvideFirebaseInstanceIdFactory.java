/*
 * Returns FirebaseInstanceId from OverridenInTestModule.provideFirebaseInstanceId. The factory
 * needs no providers because that module method takes no arguments, and it calls the method on
 * every get().
 */
package com.garraro.android.dagger;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverridenInTestModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final OverridenInTestModule module;

  public OverridenInTestModule_ProvideFirebaseInstanceIdFactory(OverridenInTestModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstanceId get() {
    return provideFirebaseInstanceId(module);
  }

  public static OverridenInTestModule_ProvideFirebaseInstanceIdFactory create(
      OverridenInTestModule module) {
    return new OverridenInTestModule_ProvideFirebaseInstanceIdFactory(module);
  }

  public static FirebaseInstanceId provideFirebaseInstanceId(OverridenInTestModule instance) {
    // A null instance from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstanceId());
  }
}
