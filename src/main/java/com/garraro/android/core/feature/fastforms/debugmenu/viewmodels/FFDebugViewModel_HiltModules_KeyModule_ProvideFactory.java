/*
 * Supplies the constant true from KeyModule.provide() as the map value for FFDebugViewModel's
 * class key, through one shared factory instance.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import dagger.internal.Factory;

public final class FFDebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FFDebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FFDebugViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM creates INSTANCE once, on the first create() call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final FFDebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FFDebugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
