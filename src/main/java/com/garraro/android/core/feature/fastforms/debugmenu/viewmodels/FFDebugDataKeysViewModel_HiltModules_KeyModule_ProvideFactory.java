/*
 * Supplies the constant true from KeyModule.provide() as the map value for
 * FFDebugDataKeysViewModel's class key, through one shared factory instance.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import dagger.internal.Factory;

public final class FFDebugDataKeysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FFDebugDataKeysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FFDebugDataKeysViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM creates INSTANCE once, on the first create() call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final FFDebugDataKeysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FFDebugDataKeysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
