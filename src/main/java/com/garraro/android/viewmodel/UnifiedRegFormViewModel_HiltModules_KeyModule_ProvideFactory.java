/*
 * Supplies the key string from UnifiedRegFormViewModel_HiltModules.KeyModule as a Dagger Factory.
 * get() and the static provide() both defer to KeyModule.provide(), and create() returns one
 * shared instance.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnifiedRegFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnifiedRegFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create() call, so the single instance is created
    // lazily. The JVM's class initialization makes it thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null key therefore fails here, not later in the set.
    return Preconditions.checkNotNullFromProvides(UnifiedRegFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UnifiedRegFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnifiedRegFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
