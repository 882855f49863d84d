/*
 * Supplies the key string of PopularHomesViewModel_HiltModules.KeyModule as a Dagger Factory.
 * get() calls the static provide(), and create() always returns the same stateless instance.
 */
package com.garraro.android.core.viewmodel.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method returns null, so the key set never receives
    // null.
    return Preconditions.checkNotNullFromProvides(PopularHomesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so the instance is made lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularHomesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
