/*
 * Supplies the CopDebugViewModel key string: get() and provide() both call KeyModule.provide() and
 * reject a null result, and create() returns one shared factory instance.
 */
package com.garraro.android.cop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CopDebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CopDebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CopDebugViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first use of create(), so the instance is built
   * lazily without locking.
   */
  private static final class InstanceHolder {
    private static final CopDebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopDebugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
